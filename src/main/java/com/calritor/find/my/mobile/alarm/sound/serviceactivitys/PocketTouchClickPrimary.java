/*
 * Click listener bound to a PocketTouchServiceActivty. Each click is forwarded unchanged, with the
 * clicked view, to that class's static onPrimaryClick along with the bound activity.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class PocketTouchClickPrimary implements View.OnClickListener {

    public final PocketTouchServiceActivty activity;

    public PocketTouchClickPrimary(PocketTouchServiceActivty pocketTouchServiceActivty) {
        this.activity = pocketTouchServiceActivty;
    }

    @Override
    public final void onClick(View view) {
        PocketTouchServiceActivty.onPrimaryClick(this.activity, view);
    }
}
