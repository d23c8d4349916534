/*
 * Implements the SmileRating f_2 callback: each call to a forwards its int and boolean, together
 * with the activity and dialog captured at construction, to CommonUtils.smileRatingChanged.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.app.Activity;
import android.app.Dialog;

import com.hsalf.smilerating.SmileRating;

public final class SmileRatingChangeListener implements SmileRating.f_2 {
    public final Activity activity;
    public final Dialog dialog;

    public SmileRatingChangeListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void a(int i, boolean bl) {
        CommonUtils.smileRatingChanged(activity, dialog, i, bl);
    }
}
