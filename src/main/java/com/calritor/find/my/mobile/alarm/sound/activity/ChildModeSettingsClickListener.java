/*
 * Click listener bound to one ChildModeSettingsActivity; each click calls the activity's static
 * onSettingsClick with that activity and the clicked view, and nothing else is kept here.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.view.View;

/** Lambda class — extracted from {@link ChildModeSettingsActivity}. */
public final class ChildModeSettingsClickListener implements View.OnClickListener {
    public final ChildModeSettingsActivity activity;

    public ChildModeSettingsClickListener(ChildModeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChildModeSettingsActivity.onSettingsClick(activity, v);
    }
}
