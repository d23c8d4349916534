/*
 * Checked-change listener that forwards each change, with the stored RepeatDialog, the button and
 * its state, to the static RepeatDialog.dispatchMondayChecked.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.widget.CompoundButton;

public final class FlagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RepeatDialog controller;

    public FlagCheckListener(RepeatDialog controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RepeatDialog.dispatchMondayChecked(this.controller, buttonView, isChecked);
    }
}
