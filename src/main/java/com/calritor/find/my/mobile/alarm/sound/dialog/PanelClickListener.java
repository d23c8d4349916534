/*
 * Click listener that passes the stored RepeatPickerDialog and the clicked view to the static
 * RepeatPickerDialog.onSaveClick.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.view.View;

public final class PanelClickListener implements View.OnClickListener {
    public final RepeatPickerDialog helper;

    public PanelClickListener(RepeatPickerDialog helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onClick(View it) {
        RepeatPickerDialog.onSaveClick(this.helper, it);
    }
}
