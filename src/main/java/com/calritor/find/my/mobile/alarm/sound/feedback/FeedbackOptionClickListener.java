/*
 * Click listener bound to one fixed position: each click passes the handler, that position and the
 * clicked view to the static FeedbackOptionHandler.handleOptionClick, so one handler can serve
 * many rows.
 */
package com.calritor.find.my.mobile.alarm.sound.feedback;

import android.view.View;

import androidx.annotation.NonNull;

public final class FeedbackOptionClickListener implements View.OnClickListener {
    public final FeedbackOptionHandler handler;
    public final int position;

    public FeedbackOptionClickListener(@NonNull FeedbackOptionHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(@NonNull View v) {
        FeedbackOptionHandler.handleOptionClick(handler, position, v);
    }
}
