/*
 * Runnable that passes its stored view to ViewExtensionsKt.refreshView when run, so that call can
 * be posted for later.
 */
package com.calritor.find.my.mobile.alarm.sound.extension;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewRefreshTask implements Runnable {
    public final View view;

    public ViewRefreshTask(@NonNull View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ViewExtensionsKt.refreshView(view);
    }
}
