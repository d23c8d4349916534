/*
 * Holds one dialog so that a view click can pass it and the clicked view to
 * CommonUtils.dialogViewClick.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.app.Dialog;
import android.view.View;

public final class DialogViewClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogViewClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.dialogViewClick(dialog, view);
    }
}
