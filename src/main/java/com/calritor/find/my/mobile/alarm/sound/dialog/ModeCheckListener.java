/*
 * Checked-change listener that forwards each change, with the stored RepeatDialog, the button and
 * its state, to the static RepeatDialog.dispatchSaturdayChecked.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.widget.CompoundButton;

public final class ModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RepeatDialog controller;

    public ModeCheckListener(RepeatDialog controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RepeatDialog.dispatchSaturdayChecked(this.controller, buttonView, isChecked);
    }
}
