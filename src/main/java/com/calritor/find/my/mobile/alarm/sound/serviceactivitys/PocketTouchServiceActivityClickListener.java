/*
 * Click handler bound to one PocketTouchServiceActivty; each click forwards that activity and the
 * clicked view to the static PocketTouchServiceActivty.onButtonClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class PocketTouchServiceActivityClickListener implements View.OnClickListener {
    public final PocketTouchServiceActivty activity;

    public PocketTouchServiceActivityClickListener(PocketTouchServiceActivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        PocketTouchServiceActivty.onButtonClick(this.activity, it);
    }
}
