/*
 * Stateless touch listener that forwards each view and event to BatteryAlertService.onAlertTouch
 * and returns its answer as the consumed flag.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.view.MotionEvent;
import android.view.View;

public final class BatteryAlertServiceTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return BatteryAlertService.onAlertTouch(view, event);
    }
}
