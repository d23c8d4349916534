/*
 * Click listener that passes the stored dialog and the clicked view to the static
 * SoundListAdapter.onDismissClick on every click.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SoundListAdapter.onDismissClick(this.dialog, view);
    }
}
