/*
 * Time-set callback for a TimePickerDialog that passes the picker, the chosen hour and the minute
 * to ChildModeSettingsActivity.applyTime, together with the stored activity.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/** Lambda class — extracted from {@link ChildModeSettingsActivity}. */
public final class ChildModeTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final ChildModeSettingsActivity activity;

    public ChildModeTimeSetListener(ChildModeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view1, int hr, int min) {
        // TimePickerDialog reports hr as 0 to 23 and min as 0 to 59, even when the picker shows a
        // 12-hour clock.
        ChildModeSettingsActivity.applyTime(activity, view1, hr, min);
    }
}
