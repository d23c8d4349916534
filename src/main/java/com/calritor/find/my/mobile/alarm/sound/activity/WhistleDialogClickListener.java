/*
 * Click listener that holds both a Dialog and a WhistleSettingActivity; each click passes the
 * dialog, the activity and the view, in that order, to the static onWhistleDialogClick.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.app.Dialog;
import android.view.View;

/** Lambda class — extracted from {@link WhistleSettingActivity}. */
public final class WhistleDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final WhistleSettingActivity activity;

    public WhistleDialogClickListener(Dialog dialog, WhistleSettingActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WhistleSettingActivity.onWhistleDialogClick(dialog, activity, v);
    }
}
