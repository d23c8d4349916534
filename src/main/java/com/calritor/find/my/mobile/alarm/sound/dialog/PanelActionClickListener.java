/*
 * Click listener that passes the stored RepeatPickerDialog and the clicked view to the static
 * RepeatPickerDialog.onCancelClick.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.view.View;

public final class PanelActionClickListener implements View.OnClickListener {
    public final RepeatPickerDialog helper;

    public PanelActionClickListener(RepeatPickerDialog helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onClick(View it) {
        RepeatPickerDialog.onCancelClick(this.helper, it);
    }
}
