package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Passes each click to BreakDurationDialog.onCancel, along with the stored dialog.
 */
public final class ShowClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ShowClickListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        BreakDurationDialog.onCancel(this.dialog);
    }
}
