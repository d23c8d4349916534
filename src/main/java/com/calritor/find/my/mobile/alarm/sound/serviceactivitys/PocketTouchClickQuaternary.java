/*
 * One of four PocketTouch click listeners. This one routes every click, with its view and the
 * activity fixed at construction, to the static onQuaternaryClick.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class PocketTouchClickQuaternary implements View.OnClickListener {

    public final PocketTouchServiceActivty activity;

    public PocketTouchClickQuaternary(PocketTouchServiceActivty pocketTouchServiceActivty) {
        this.activity = pocketTouchServiceActivty;
    }

    @Override
    public final void onClick(View view) {
        PocketTouchServiceActivty.onQuaternaryClick(this.activity, view);
    }
}
