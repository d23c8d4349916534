/*
 * Runnable that passes its stored view to ViewExtensionsKt.updateView when run, so that call can
 * be posted for later.
 */
package com.calritor.find.my.mobile.alarm.sound.extension;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewUpdateTask implements Runnable {
    public final View view;

    public ViewUpdateTask(@NonNull View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ViewExtensionsKt.updateView(view);
    }
}
