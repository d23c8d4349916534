/*
 * Checked-change listener that passes the SoundListAdapter and dialog given at construction, plus
 * the toggled button and its new state, to the static SoundListAdapter.onSelectionChecked; it
 * keeps no state of its own.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.widget.CompoundButton;

public final class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SoundListAdapter helper;
    
    public final Dialog dialog;

    public SelectionCheckListener(SoundListAdapter helper, Dialog dialog) {
        super();
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SoundListAdapter.onSelectionChecked(this.helper, this.dialog, buttonView, isChecked);
    }
}
