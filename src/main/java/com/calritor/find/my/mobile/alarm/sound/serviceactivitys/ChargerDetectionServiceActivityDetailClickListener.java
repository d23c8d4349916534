/*
 * Click handler bound to one ChargerDetectionServiceActivty; every click hands that activity and
 * the clicked view to the static ChargerDetectionServiceActivty.onDetailClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class ChargerDetectionServiceActivityDetailClickListener implements View.OnClickListener {
    public final ChargerDetectionServiceActivty activity;

    public ChargerDetectionServiceActivityDetailClickListener(ChargerDetectionServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ChargerDetectionServiceActivty.onDetailClick(this.activity, it);
    }
}
