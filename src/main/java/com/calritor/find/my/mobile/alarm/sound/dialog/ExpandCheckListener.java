/*
 * Checked-change listener that passes the stored RepeatDialog, the toggled button and its new
 * checked state to the static RepeatDialog.dispatchWednesdayChecked.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.widget.CompoundButton;

public final class ExpandCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RepeatDialog controller;

    public ExpandCheckListener(RepeatDialog controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RepeatDialog.dispatchWednesdayChecked(this.controller, buttonView, isChecked);
    }
}
