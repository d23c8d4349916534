/*
 * Relays a dialog button press to DialogActions.onContextPositive, adding the context captured at
 * construction to the dialog and button index the framework supplies.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.content.Context;
import android.content.DialogInterface;

public final class ContextDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ContextDialogClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogActions.onContextPositive(context, dialog, which);
    }
}
