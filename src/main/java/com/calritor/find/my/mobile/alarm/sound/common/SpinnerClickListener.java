/*
 * Holds one spinner so that a view click can pass it and the clicked view to
 * CommonUtils.performSpinnerClick.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.view.View;
import android.widget.Spinner;

public final class SpinnerClickListener implements View.OnClickListener {
    public final Spinner spinner;

    public SpinnerClickListener(Spinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.performSpinnerClick(spinner, view);
    }
}
