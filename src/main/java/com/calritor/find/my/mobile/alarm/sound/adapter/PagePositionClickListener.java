/*
 * Click listener holding a ToneListAdapter and one row position; each click calls
 * ToneListAdapter.onToneClick with the adapter, the position and the view.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.view.View;

/** Lambda class — extracted from {@link ToneListAdapter}. */
public final class PagePositionClickListener implements View.OnClickListener {
    public final ToneListAdapter adapter;
    /**
     * Set once in the constructor, so later clicks report this same index.
     */
    public final int position;

    public PagePositionClickListener(ToneListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ToneListAdapter.onToneClick(adapter, position, view);
    }
}
