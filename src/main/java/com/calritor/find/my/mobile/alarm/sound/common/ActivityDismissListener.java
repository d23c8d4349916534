/*
 * Relays a dialog's dismissal to CommonUtils.activityDismiss, passing the activity captured at
 * construction along with the dismissed dialog.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;

    public ActivityDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CommonUtils.activityDismiss(activity, dialog);
    }
}
