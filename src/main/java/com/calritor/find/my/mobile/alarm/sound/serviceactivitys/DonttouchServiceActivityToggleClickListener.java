/*
 * Click handler bound to one DonttouchServiceActivity; every click sends that activity and the
 * clicked view to the static DonttouchServiceActivity.onToggleClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class DonttouchServiceActivityToggleClickListener implements View.OnClickListener {
    public final DonttouchServiceActivity activity;

    public DonttouchServiceActivityToggleClickListener(DonttouchServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        DonttouchServiceActivity.onToggleClick(this.activity, it);
    }
}
