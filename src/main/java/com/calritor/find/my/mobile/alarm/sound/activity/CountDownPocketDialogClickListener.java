/*
 * Dialog button listener that keeps a CountDownPocketActivity and forwards the dialog and the
 * pressed button's code to PermissionResultHandler.onOpenSettingsClick.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.content.DialogInterface;

/** Lambda class — extracted from {@link CountDownPocketActivity}. */
public final class CountDownPocketDialogClickListener implements DialogInterface.OnClickListener {
    public final CountDownPocketActivity activity;

    public CountDownPocketDialogClickListener(CountDownPocketActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The int is the DialogInterface button code, such as BUTTON_POSITIVE, or the item index
        // when the dialog shows a list.
        CountDownPocketActivity.PermissionResultHandler.onOpenSettingsClick(activity, dialogInterface, i);
    }
}
