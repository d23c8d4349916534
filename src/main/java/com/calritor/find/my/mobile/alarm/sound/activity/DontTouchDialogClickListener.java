/*
 * Click listener that holds a Dialog rather than an activity and passes it, with the clicked view,
 * to DontTouchPhoneActivity.onDialogClick on every click.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.app.Dialog;
import android.view.View;

/** Lambda class — extracted from {@link DontTouchPhoneActivity}. */
public final class DontTouchDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DontTouchDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DontTouchPhoneActivity.onDialogClick(dialog, v);
    }
}
