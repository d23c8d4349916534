/*
 * Click listener that holds a CallBlockActivity and passes each click, with the clicked view, to
 * the activity's static onFirstClick method.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.view.View;

/** Lambda class — extracted from {@link CallBlockActivity}. */
public final class CallBlockFirstClickListener implements View.OnClickListener {
    public final CallBlockActivity activity;

    public CallBlockFirstClickListener(CallBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CallBlockActivity.onFirstClick(activity, v);
    }
}
