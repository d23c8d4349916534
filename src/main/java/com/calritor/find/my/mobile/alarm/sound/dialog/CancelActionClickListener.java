/*
 * Click listener that passes each click, together with the dialog and LockDurationDialog given at
 * construction, to the static LockDurationDialog.resetClick, keeping no other state.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class CancelActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LockDurationDialog helper;

    public CancelActionClickListener(Dialog dialog, LockDurationDialog helper) {
        super();
        this.dialog = dialog;
        this.helper = helper;
    }

    @Override
    public final void onClick(View it) {
        LockDurationDialog.resetClick(this.dialog, this.helper, it);
    }
}
