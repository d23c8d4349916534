/*
 * Click handler bound to one ChargerDetectionServiceActivty; each click sends that activity and
 * the clicked view to the static ChargerDetectionServiceActivty.onFinishClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class ChargerDetectionServiceActivityFinishClickListener implements View.OnClickListener {
    public final ChargerDetectionServiceActivty activity;

    public ChargerDetectionServiceActivityFinishClickListener(ChargerDetectionServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChargerDetectionServiceActivty.onFinishClick(this.activity, it);
    }
}
