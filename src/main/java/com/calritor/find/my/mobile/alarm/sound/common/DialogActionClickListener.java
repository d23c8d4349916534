/*
 * Holds one dialog so that a view click can pass it and the clicked view to
 * CommonUtils.dismissDialogSafelyClick.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.app.Dialog;
import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogActionClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.dismissDialogSafelyClick(dialog, view);
    }
}
