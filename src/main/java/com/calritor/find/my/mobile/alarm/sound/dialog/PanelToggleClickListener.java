/*
 * Click listener that sends the stored TextInputDialog and the clicked view to the static
 * TextInputDialog.handleCancel on each click.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.view.View;

public final class PanelToggleClickListener implements View.OnClickListener {
    public final TextInputDialog controller;

    public PanelToggleClickListener(TextInputDialog controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        TextInputDialog.handleCancel(this.controller, view);
    }
}
