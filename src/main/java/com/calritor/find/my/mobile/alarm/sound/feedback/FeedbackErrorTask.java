/*
 * Runnable carrying an activity and the exception it was built with, so
 * FeedbackActivity.ShareRetrofitCoroutine.handleShareErrorBridge gets both once the task is posted
 * and run.
 */
package com.calritor.find.my.mobile.alarm.sound.feedback;

import androidx.annotation.NonNull;

public final class FeedbackErrorTask implements Runnable {
    public final FeedbackActivity activity;
    public final Exception error;

    public FeedbackErrorTask(@NonNull FeedbackActivity activity, @NonNull Exception error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        FeedbackActivity.ShareRetrofitCoroutine.handleShareErrorBridge(activity, error);
    }
}
