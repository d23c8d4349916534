package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.view.View;

/**
 * Passes each click to SubscriptionDialog.onClose, along with the stored controller.
 */
public final class SectionClickListener implements View.OnClickListener {
    public final SubscriptionDialog controller;

    public SectionClickListener(SubscriptionDialog controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionDialog.onClose(this.controller);
    }
}
