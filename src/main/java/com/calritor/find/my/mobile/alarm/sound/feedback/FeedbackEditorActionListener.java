/*
 * Editor-action listener that forwards each action on its text field, plus the activity it holds,
 * to FeedbackActivity.nameEditorActionBridge and returns that method's boolean as the consumed
 * flag.
 */
package com.calritor.find.my.mobile.alarm.sound.feedback;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FeedbackEditorActionListener implements TextView.OnEditorActionListener {
    public final FeedbackActivity activity;

    public FeedbackEditorActionListener(@NonNull FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(@NonNull TextView view, int actionId, KeyEvent event) {
        return FeedbackActivity.nameEditorActionBridge(activity, view, actionId, event);
    }
}
