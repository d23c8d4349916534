/*
 * A stateless dialog button listener that forwards the dialog and the button index to
 * DialogActions.onPositive.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogActions.onPositive(dialog, which);
    }
}
