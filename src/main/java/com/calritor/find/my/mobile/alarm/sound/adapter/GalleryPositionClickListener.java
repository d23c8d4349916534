/*
 * Click listener holding a RepeatAdapter and one row position; each click calls
 * RepeatAdapter.onRepeatClick with the adapter, the position and the view.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.view.View;

/** Lambda class — extracted from {@link RepeatAdapter}. */
public final class GalleryPositionClickListener implements View.OnClickListener {
    public final RepeatAdapter adapter;
    /**
     * Set once in the constructor and never updated.
     */
    public final int position;

    public GalleryPositionClickListener(RepeatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        RepeatAdapter.onRepeatClick(adapter, position, v);
    }
}
