/*
 * Click listener bound to a PocketTouchServiceActivty. Each click passes that activity and the
 * clicked view straight to the static onSecondaryClick, with no checks of its own.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class PocketTouchClickSecondary implements View.OnClickListener {

    public final PocketTouchServiceActivty activity;

    public PocketTouchClickSecondary(PocketTouchServiceActivty pocketTouchServiceActivty) {
        this.activity = pocketTouchServiceActivty;
    }

    @Override
    public final void onClick(View view) {
        PocketTouchServiceActivty.onSecondaryClick(this.activity, view);
    }
}
