/*
 * Click listener that forwards each click to the static RepeatDialog.dispatchConfirmClick, passing
 * the controller first, then the stored dialog, then the clicked view.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class ControllerDialogClickListener implements View.OnClickListener {
    public final RepeatDialog controller;

    public final Dialog dialog;

    public ControllerDialogClickListener(RepeatDialog controller, Dialog dialog) {
        super();
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RepeatDialog.dispatchConfirmClick(this.controller, this.dialog, view);
    }
}
