/*
 * Dialog button listener that forwards each click, together with the activity it was built with,
 * to FeedbackActivity.PermissionResultHandler.openSettingsBridge, passing the dialog and the
 * clicked button index through unchanged.
 */
package com.calritor.find.my.mobile.alarm.sound.feedback;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class FeedbackDialogActivityListener implements DialogInterface.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackDialogActivityListener(@NonNull FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull DialogInterface dialog, int which) {
        FeedbackActivity.PermissionResultHandler.openSettingsBridge(activity, dialog, which);
    }
}
