/*
 * Click listener that forwards every click to the static PermissionDialog2.dispatchPositiveClick,
 * passing the dialog and PermissionDialog2 captured at construction along with the clicked view.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class ConfirmActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PermissionDialog2 helper;

    public ConfirmActionClickListener(Dialog dialog, PermissionDialog2 helper) {
        super();
        this.dialog = dialog;
        this.helper = helper;
    }

    @Override
    public final void onClick(View it) {
        PermissionDialog2.dispatchPositiveClick(this.dialog, this.helper, it);
    }
}
