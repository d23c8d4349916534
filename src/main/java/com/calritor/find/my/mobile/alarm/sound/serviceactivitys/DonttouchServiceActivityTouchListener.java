/*
 * Stateless touch listener that forwards each view and event to
 * DonttouchServiceActivity.onViewTouch and returns its consumed flag.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.MotionEvent;
import android.view.View;

public final class DonttouchServiceActivityTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return DonttouchServiceActivity.onViewTouch(view, event);
    }
}
