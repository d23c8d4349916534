/*
 * Dismiss listener that passes the stored ConfirmDialog and the dismissed DialogInterface to the
 * static ConfirmDialog.handleDismiss whenever the dialog it is set on closes.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.content.DialogInterface;

public final class ResetDismissListener implements DialogInterface.OnDismissListener {
    public final ConfirmDialog helper;

    public ResetDismissListener(ConfirmDialog helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        ConfirmDialog.handleDismiss(this.helper, it);
    }
}
