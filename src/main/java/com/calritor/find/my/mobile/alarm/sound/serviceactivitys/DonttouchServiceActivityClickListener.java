/*
 * Click handler bound to one DonttouchServiceActivity; each click sends that activity and the
 * clicked view to the static DonttouchServiceActivity.onButtonClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class DonttouchServiceActivityClickListener implements View.OnClickListener {
    public final DonttouchServiceActivity activity;

    public DonttouchServiceActivityClickListener(DonttouchServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        DonttouchServiceActivity.onButtonClick(this.activity, it);
    }
}
