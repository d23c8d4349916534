/*
 * Holds a check box, a dialog and an activity from construction, so that each view click can pass
 * all three and the clicked view to CommonUtils.checkBoxClick.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxDialogClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final Dialog dialog;
    public final Activity activity;

    public CheckBoxDialogClickListener(CheckBox checkBox, Dialog dialog, Activity activity) {
        this.checkBox = checkBox;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.checkBoxClick(checkBox, dialog, activity, view);
    }
}
