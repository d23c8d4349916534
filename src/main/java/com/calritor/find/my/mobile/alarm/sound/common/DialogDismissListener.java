/*
 * A stateless dismiss listener that forwards the dismissed dialog to
 * CommonUtils.questionDismissListener and adds no logic of its own.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        CommonUtils.questionDismissListener(dialog);
    }
}
