/*
 * The clicked view is not passed on; onSubscribe receives only the controller, so every view
 * sharing one instance triggers the same call with the same argument.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.view.View;

/**
 * Passes each click to SubscriptionDialog.onSubscribe, along with the stored controller.
 */
public final class SectionActionClickListener implements View.OnClickListener {
    public final SubscriptionDialog controller;

    public SectionActionClickListener(SubscriptionDialog controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionDialog.onSubscribe(this.controller);
    }
}
