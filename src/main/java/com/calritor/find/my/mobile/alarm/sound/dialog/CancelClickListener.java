/*
 * Click listener that hands each click, with the stored dialog and PrivacyPolicyDialog plus the
 * clicked view, to the static PrivacyPolicyDialog.declineClick and holds no further state.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PrivacyPolicyDialog helper;

    public CancelClickListener(Dialog dialog, PrivacyPolicyDialog helper) {
        super();
        this.dialog = dialog;
        this.helper = helper;
    }

    @Override
    public final void onClick(View it) {
        PrivacyPolicyDialog.declineClick(this.dialog, this.helper, it);
    }
}
