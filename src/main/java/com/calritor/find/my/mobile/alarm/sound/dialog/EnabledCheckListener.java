/*
 * Checked-change listener that forwards the toggled button and its new state, together with the
 * stored RepeatDialog, to the static RepeatDialog.dispatchSundayChecked.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.widget.CompoundButton;

public final class EnabledCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RepeatDialog controller;

    public EnabledCheckListener(RepeatDialog controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RepeatDialog.dispatchSundayChecked(this.controller, buttonView, isChecked);
    }
}
