/*
 * Stateless task whose run calls the static ChildProtectServiceLock.removeLockViewStatic.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

public final class ChildProtectServiceLockRunnable implements Runnable {
    @Override
    public final void run() {
        ChildProtectServiceLock.removeLockViewStatic();
    }
}
