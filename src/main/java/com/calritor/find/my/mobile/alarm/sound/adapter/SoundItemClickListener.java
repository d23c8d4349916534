/*
 * Click listener holding only a SoundListViewHolder; each click passes that holder and the view to
 * the static SoundListAdapter.onItemClick.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.view.View;

/** Lambda class — extracted from {@link SoundListAdapter}. */
public final class SoundItemClickListener implements View.OnClickListener {
    public final SoundListAdapter.SoundListViewHolder handler;

    public SoundItemClickListener(SoundListAdapter.SoundListViewHolder handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        SoundListAdapter.onItemClick(handler, v);
    }
}
