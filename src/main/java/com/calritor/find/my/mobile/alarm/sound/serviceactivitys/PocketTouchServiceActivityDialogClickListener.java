/*
 * Click handler that captures a PocketTouchServiceActivty and a PreferenceStore, then passes both,
 * followed by the clicked view, to PocketTouchServiceActivty.onDialogClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

public final class PocketTouchServiceActivityDialogClickListener implements View.OnClickListener {
    public final PocketTouchServiceActivty activity;

    /**
     * Fixed when the listener is built, so onDialogClick receives this same store on every click.
     */
    public final PreferenceStore settings;

    public PocketTouchServiceActivityDialogClickListener(PocketTouchServiceActivty activity, PreferenceStore settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void onClick(View it) {
        PocketTouchServiceActivty.onDialogClick(this.activity, this.settings, it);
    }
}
