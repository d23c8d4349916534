/*
 * Adapts ChildProtectionServiceActivity's static clearSecurityAnswerAction to a
 * View.OnClickListener: the activity is bound at construction and handed over, with the clicked
 * view, on every click.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

public final class ChildProtectionClickClearAnswer implements View.OnClickListener {

    public final ChildProtectionServiceActivity activity;

    public ChildProtectionClickClearAnswer(ChildProtectionServiceActivity childProtectionServiceActivity) {
        this.activity = childProtectionServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        ChildProtectionServiceActivity.clearSecurityAnswerAction(this.activity, view);
    }
}
