/*
 * Click listener with the same two fields as WhistleDialogClickListener; each click passes the
 * dialog, the activity and the view, in that order, to the static onWhistleDialogReset.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.app.Dialog;
import android.view.View;

/** Lambda class — extracted from {@link WhistleSettingActivity}. */
public final class WhistleDialogResetClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final WhistleSettingActivity activity;

    public WhistleDialogResetClickListener(Dialog dialog, WhistleSettingActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        WhistleSettingActivity.onWhistleDialogReset(dialog, activity, v);
    }
}
