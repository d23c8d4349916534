/*
 * Click listener for one list row: it captures the adapter, an AudioUtils instance and the row
 * position when created, and sends all three with the view to AudioListAdapter.onAudioClick.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.view.View;

import com.calritor.find.my.mobile.alarm.sound.utils.AudioUtils;

/** Lambda class — extracted from {@link AudioListAdapter}. */
public final class AudioItemClickListener implements View.OnClickListener {
    public final AudioListAdapter adapter;
    public final AudioUtils utils;
    /**
     * Fixed when the listener is built, so a click reports the position the row had at that time.
     */
    public final int position;

    public AudioItemClickListener(AudioListAdapter adapter, AudioUtils utils, int position) {
        this.adapter = adapter;
        this.utils = utils;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AudioListAdapter.onAudioClick(adapter, utils, position, view);
    }
}
