/*
 * Click handler bound to a single BatteryAlertService; every clicked view is forwarded with that
 * service to the static BatteryAlertService.onViewClick.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.view.View;

public final class BatteryAlertServiceClickListener implements View.OnClickListener {
    public final BatteryAlertService service;

    public BatteryAlertServiceClickListener(BatteryAlertService service) {
        this.service = service;
    }

    @Override
    public final void onClick(View it) {
        BatteryAlertService.onViewClick(this.service, it);
    }
}
