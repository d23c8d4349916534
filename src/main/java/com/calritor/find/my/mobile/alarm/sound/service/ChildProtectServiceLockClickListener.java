/*
 * Click handler bound to one ChildProtectServiceLock; each click sends that service and the
 * clicked view to the static ChildProtectServiceLock.onUnlockButton.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.view.View;

public final class ChildProtectServiceLockClickListener implements View.OnClickListener {
    public final ChildProtectServiceLock service;

    public ChildProtectServiceLockClickListener(ChildProtectServiceLock service) {
        this.service = service;
    }

    @Override
    public final void onClick(View it) {
        ChildProtectServiceLock.onUnlockButton(this.service, it);
    }
}
