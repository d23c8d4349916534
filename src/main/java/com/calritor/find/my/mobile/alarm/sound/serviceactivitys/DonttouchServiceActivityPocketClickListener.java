/*
 * Click handler bound to one DonttouchServiceActivity; each click forwards that activity and the
 * clicked view to the static DonttouchServiceActivity.onPocketClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class DonttouchServiceActivityPocketClickListener implements View.OnClickListener {
    public final DonttouchServiceActivity activity;

    public DonttouchServiceActivityPocketClickListener(DonttouchServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        DonttouchServiceActivity.onPocketClick(this.activity, it);
    }
}
