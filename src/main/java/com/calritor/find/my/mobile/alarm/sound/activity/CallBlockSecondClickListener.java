/*
 * Click listener that keeps a CallBlockActivity and hands each click to the static onSecondClick
 * in the nested CallBlockInputHandler, passing the activity and the view.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.view.View;

/** Lambda class — extracted from {@link CallBlockActivity}. */
public final class CallBlockSecondClickListener implements View.OnClickListener {
    public final CallBlockActivity activity;

    public CallBlockSecondClickListener(CallBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CallBlockActivity.CallBlockInputHandler.onSecondClick(activity, v);
    }
}
