/*
 * Click handler tied to one AppBlockService that sends each clicked view, together with that
 * service, to the static AppBlockService.onViewClick.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.view.View;

public final class AppBlockServiceClickListener implements View.OnClickListener {
    public final AppBlockService service;

    public AppBlockServiceClickListener(AppBlockService service) {
        this.service = service;
    }

    @Override
    public final void onClick(View it) {
        AppBlockService.onViewClick(this.service, it);
    }
}
