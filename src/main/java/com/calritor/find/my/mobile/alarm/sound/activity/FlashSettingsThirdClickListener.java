/*
 * Third of three click listeners built around a FlashSettingsActivity.SettingsDialog; this one
 * routes each click and its view to the static SettingsDialog.onThirdOptionClick.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.view.View;

/** Lambda class — extracted from {@link FlashSettingsActivity.SettingsDialog}. */
public final class FlashSettingsThirdClickListener implements View.OnClickListener {
    public final FlashSettingsActivity.SettingsDialog handler;

    public FlashSettingsThirdClickListener(FlashSettingsActivity.SettingsDialog handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        FlashSettingsActivity.SettingsDialog.onThirdOptionClick(handler, v);
    }
}
