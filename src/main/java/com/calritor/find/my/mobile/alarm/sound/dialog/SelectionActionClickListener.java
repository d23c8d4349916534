/*
 * Click listener that forwards each click to the static SoundListAdapter.onSelectionAction,
 * passing the dialog and adapter captured at construction along with the clicked view.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class SelectionActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    
    public final SoundListAdapter helper;

    public SelectionActionClickListener(Dialog dialog, SoundListAdapter helper) {
        super();
        this.dialog = dialog;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        SoundListAdapter.onSelectionAction(this.dialog, this.helper, view);
    }
}
