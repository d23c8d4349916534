/*
 * Stateless audio-focus listener that passes every focus-change code it receives to
 * ChildProtectServiceLock.noOpDelegate.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.media.AudioManager;

public final class ChildProtectServiceLockFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        ChildProtectServiceLock.noOpDelegate(focusChange);
    }
}
