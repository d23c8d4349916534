/*
 * Click handler bound to one ChargerDetectionServiceActivty; each click forwards that activity and
 * the clicked view to the static ChargerDetectionServiceActivty.onStartClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class ChargerDetectionServiceActivityStartClickListener implements View.OnClickListener {
    public final ChargerDetectionServiceActivty activity;

    public ChargerDetectionServiceActivityStartClickListener(ChargerDetectionServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {ChargerDetectionServiceActivty.onStartClick(this.activity, it);
    }
}
