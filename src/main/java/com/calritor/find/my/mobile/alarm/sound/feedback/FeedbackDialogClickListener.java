/*
 * Stateless dialog button listener that forwards the dialog and the clicked button index to
 * FeedbackActivity.PermissionResultHandler.onDialogCancelBridge on every click.
 */
package com.calritor.find.my.mobile.alarm.sound.feedback;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        FeedbackActivity.PermissionResultHandler.onDialogCancelBridge(dialog, which);
    }
}
