/*
 * Click listener that carries a SoundListViewHolder, its SoundListAdapter and one SoundItemHolder,
 * and forwards all three with the clicked view to SoundListAdapter.onItemAltClick;
 * SoundItemBindClickListener has the same fields but calls onItemBindClick.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.view.View;

import app.history.SoundItemHolder;

/** Lambda class — extracted from {@link SoundListAdapter}. */
public final class SoundItemAltClickListener implements View.OnClickListener {
    public final SoundListAdapter.SoundListViewHolder handler;
    public final SoundListAdapter adapter;
    public final SoundItemHolder holder;

    public SoundItemAltClickListener(SoundListAdapter.SoundListViewHolder handler, SoundListAdapter adapter, SoundItemHolder holder) {
        this.handler = handler;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        SoundListAdapter.onItemAltClick(handler, adapter, holder, v);
    }
}
