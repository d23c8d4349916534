package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Passes each click to SubscriptionDialog.onWatchVideo, along with the controller and the
 * layout captured at construction.
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final SubscriptionDialog controller;

    public final ConstraintLayout layout;

    public LayoutClickListener(SubscriptionDialog controller, ConstraintLayout layout) {
        super();
        this.controller = controller;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionDialog.onWatchVideo(this.controller, this.layout);
    }
}
