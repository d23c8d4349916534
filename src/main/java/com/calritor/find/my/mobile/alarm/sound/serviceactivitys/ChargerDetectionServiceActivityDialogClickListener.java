/*
 * Click handler that captures a ChargerDetectionServiceActivty and a PreferenceStore, then passes
 * both, followed by the clicked view, to ChargerDetectionServiceActivty.onDialogClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

public final class ChargerDetectionServiceActivityDialogClickListener implements View.OnClickListener {
    public final ChargerDetectionServiceActivty activity;

    /**
     * Captured when the listener is built, so onDialogClick sees this same store on every click.
     */
    public final PreferenceStore settings;

    public ChargerDetectionServiceActivityDialogClickListener(ChargerDetectionServiceActivty activity, PreferenceStore settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void onClick(View it) {
        ChargerDetectionServiceActivty.onDialogClick(this.activity, this.settings, it);
    }
}
