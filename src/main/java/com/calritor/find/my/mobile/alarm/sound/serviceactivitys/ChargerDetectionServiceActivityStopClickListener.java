/*
 * Click handler bound to one ChargerDetectionServiceActivty; every click passes that activity and
 * the clicked view to the static ChargerDetectionServiceActivty.onStopClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class ChargerDetectionServiceActivityStopClickListener implements View.OnClickListener {
    public final ChargerDetectionServiceActivty activity;

    public ChargerDetectionServiceActivityStopClickListener(ChargerDetectionServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChargerDetectionServiceActivty.onStopClick(this.activity, it);
    }
}
