/*
 * Click listener that passes the stored dialog and DialogNavigator, along with the clicked view,
 * to the static DialogNavigator.navigate on each click.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class NavigateClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final DialogNavigator navigator;

    public NavigateClickListener(Dialog dialog, DialogNavigator navigator) {
        super();
        this.dialog = dialog;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        DialogNavigator.navigate(this.dialog, this.navigator, view);
    }
}
