/*
 * Checked-change listener that hands the stored RepeatDialog, the toggled button and its new state
 * to the static RepeatDialog.dispatchThursdayChecked.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.widget.CompoundButton;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RepeatDialog controller;

    public ItemCheckListener(RepeatDialog controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RepeatDialog.dispatchThursdayChecked(this.controller, buttonView, isChecked);
    }
}
