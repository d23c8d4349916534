/*
 * Puts ChildProtectionServiceActivity.showNewPinPromptAction behind a Runnable, passing the
 * activity supplied at construction into the call each time run executes.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

public final class ChildProtectionRunNewPinPrompt implements Runnable {

    public final ChildProtectionServiceActivity activity;

    public ChildProtectionRunNewPinPrompt(ChildProtectionServiceActivity childProtectionServiceActivity) {
        this.activity = childProtectionServiceActivity;
    }

    @Override
    public final void run() {
        ChildProtectionServiceActivity.showNewPinPromptAction(this.activity);
    }
}
