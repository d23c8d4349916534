/*
 * Click listener that forwards each click to the static ConfirmDialog.handleCancel, passing the
 * dialog and ConfirmDialog given at construction plus the clicked view.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class ResetActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ConfirmDialog helper;

    public ResetActionClickListener(Dialog dialog, ConfirmDialog helper) {
        super();
        this.dialog = dialog;
        this.helper = helper;
    }

    @Override
    public final void onClick(View it) {
        ConfirmDialog.handleCancel(this.dialog, this.helper, it);
    }
}
