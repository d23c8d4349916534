/*
 * Stateless touch listener that forwards each touch to FeedbackActivity.emailTouchBridge and
 * returns its boolean as the consumed flag.
 */
package com.calritor.find.my.mobile.alarm.sound.feedback;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public final class FeedbackSecondTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        return FeedbackActivity.emailTouchBridge(v, event);
    }
}
