/*
 * Debounces clicks: onClick passes to onSingleClick only when more than one second has passed
 * since the previous click.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.os.SystemClock;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private long mLastClickTime;
    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // Updated even for dropped clicks, so steady rapid tapping keeps being ignored.
        mLastClickTime = currentClickTime;

        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return;
        onSingleClick(v);
    }
}
