/*
 * Wraps ChildProtectionServiceActivity's static onFingerprintRetryAction as a click listener, so
 * each click passes the activity fixed at construction together with the clicked view.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class ChildProtectionClickFingerprintRetry implements View.OnClickListener {

    public final ChildProtectionServiceActivity activity;

    public ChildProtectionClickFingerprintRetry(ChildProtectionServiceActivity childProtectionServiceActivity) {
        this.activity = childProtectionServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        ChildProtectionServiceActivity.onFingerprintRetryAction(this.activity, view);
    }
}
