/*
 * Click listener holding a PocketTouchServiceActivty. Every click is sent, together with the
 * clicked view, to the static onTertiaryClick of that class, unchanged.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class PocketTouchClickTertiary implements View.OnClickListener {

    public final PocketTouchServiceActivty activity;

    public PocketTouchClickTertiary(PocketTouchServiceActivty pocketTouchServiceActivty) {
        this.activity = pocketTouchServiceActivty;
    }

    @Override
    public final void onClick(View view) {
        PocketTouchServiceActivty.onTertiaryClick(this.activity, view);
    }
}
