/*
 * Relays a dialog button press to DialogActions.onContextNegative, adding the context captured at
 * construction to the dialog and button index the framework supplies.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.content.Context;
import android.content.DialogInterface;

public final class ContextDialogNegativeListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ContextDialogNegativeListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogActions.onContextNegative(context, dialog, which);
    }
}
