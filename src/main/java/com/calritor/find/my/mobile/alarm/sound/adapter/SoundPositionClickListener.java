/*
 * Click listener holding a SoundGridAdapter and one cell position; each click calls
 * SoundGridAdapter.onSoundClick with the adapter, the position and the view.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.view.View;

/** Lambda class — extracted from {@link SoundGridAdapter}. */
public final class SoundPositionClickListener implements View.OnClickListener {
    public final SoundGridAdapter adapter;
    /**
     * Set once in the constructor and never updated.
     */
    public final int position;

    public SoundPositionClickListener(SoundGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SoundGridAdapter.onSoundClick(adapter, position, v);
    }
}
