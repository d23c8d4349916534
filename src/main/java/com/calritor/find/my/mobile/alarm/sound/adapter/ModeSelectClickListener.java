/*
 * Click listener that keeps a HistoryItem and a SliderAdapter and passes both, the item first,
 * with the clicked view to the static SliderAdapter.onSliderClick.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.view.View;

import app.history.HistoryItem;

/** Lambda class — extracted from {@link SliderAdapter}. */
public final class ModeSelectClickListener implements View.OnClickListener {
    public final HistoryItem modeHolder;
    public final SliderAdapter adapter;

    public ModeSelectClickListener(HistoryItem modeHolder, SliderAdapter adapter) {
        this.modeHolder = modeHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        SliderAdapter.onSliderClick(modeHolder, adapter, v);
    }
}
