/*
 * Click listener that forwards every click to the static DialogNavigator.navigateSecondary,
 * passing the dialog and navigator captured at construction and the clicked view.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class NavigateSecondaryClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final DialogNavigator navigator;

    public NavigateSecondaryClickListener(Dialog dialog, DialogNavigator navigator) {
        super();
        this.dialog = dialog;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        DialogNavigator.navigateSecondary(this.dialog, this.navigator, view);
    }
}
