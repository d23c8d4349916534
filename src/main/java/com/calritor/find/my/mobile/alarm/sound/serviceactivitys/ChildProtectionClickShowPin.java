/*
 * Click listener that binds a ChildProtectionServiceActivity and, on each click, calls its static
 * showPinLayoutAction with that activity and the clicked view.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class ChildProtectionClickShowPin implements View.OnClickListener {

    public final ChildProtectionServiceActivity activity;

    public ChildProtectionClickShowPin(ChildProtectionServiceActivity childProtectionServiceActivity) {
        this.activity = childProtectionServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        ChildProtectionServiceActivity.showPinLayoutAction(this.activity, view);
    }
}
