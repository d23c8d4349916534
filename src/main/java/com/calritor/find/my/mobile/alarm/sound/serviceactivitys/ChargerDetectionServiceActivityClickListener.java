/*
 * Click handler bound to one ChargerDetectionServiceActivty at construction; each click sends that
 * activity and the clicked view to the static ChargerDetectionServiceActivty.onButtonClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class ChargerDetectionServiceActivityClickListener implements View.OnClickListener {
    public final ChargerDetectionServiceActivty activity;

    public ChargerDetectionServiceActivityClickListener(ChargerDetectionServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChargerDetectionServiceActivty.onButtonClick(this.activity, it);
    }
}
