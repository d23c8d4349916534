/*
 * Stateless touch listener that forwards each view and event to
 * ClapWhistleFlashService.onAlertTouch and returns its consumed flag.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.view.MotionEvent;
import android.view.View;

public final class ClapWhistleFlashServiceTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return ClapWhistleFlashService.onAlertTouch(view, event);
    }
}
