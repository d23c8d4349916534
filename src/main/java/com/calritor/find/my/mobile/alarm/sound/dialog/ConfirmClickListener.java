/*
 * Click listener that holds only a dialog and passes it, with the clicked view, to the static
 * PermissionDialog2.dispatchNegativeClick.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ConfirmClickListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        PermissionDialog2.dispatchNegativeClick(this.dialog, it);
    }
}
