/*
 * Click listener that sends every click, with the stored dialog and the clicked view, to the
 * static RepeatDialog.dispatchDismissClick.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogShowClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogShowClickListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RepeatDialog.dispatchDismissClick(this.dialog, view);
    }
}
