/*
 * Click handler bound to one DonttouchServiceActivity; every click passes that activity and the
 * clicked view to the static DonttouchServiceActivity.onFinishClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class DonttouchServiceActivityFinishClickListener implements View.OnClickListener {
    public final DonttouchServiceActivity activity;

    public DonttouchServiceActivityFinishClickListener(DonttouchServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        DonttouchServiceActivity.onFinishClick(this.activity, it);
    }
}
