/*
 * Runnable carrying an activity and a response object, so
 * FeedbackActivity.ShareRetrofitCoroutine.handleShareResponseBridge receives both when it runs;
 * the response is stored as given, with no non-null annotation.
 */
package com.calritor.find.my.mobile.alarm.sound.feedback;

import androidx.annotation.NonNull;

import retrofit2.b0_2;

public final class FeedbackResultTask implements Runnable {
    public final FeedbackActivity activity;
    public final b0_2 response;

    public FeedbackResultTask(@NonNull FeedbackActivity activity, b0_2 response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void run() {
        FeedbackActivity.ShareRetrofitCoroutine.handleShareResponseBridge(activity, response);
    }
}
