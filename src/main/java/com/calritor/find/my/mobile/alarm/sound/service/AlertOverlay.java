package com.calritor.find.my.mobile.alarm.sound.service;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

/**
 * The full-screen alarm overlay the services draw over other apps (needs the overlay permission).
 */
final class AlertOverlay {
    private AlertOverlay() {
    }

    static View inflate(Context context, int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    static boolean show(Context context, View view) {
        int type = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_SYSTEM_ERROR : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        try {
            ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
            return true;
        } catch (Exception e) {
            Log.e("AlertOverlay", "show: " + e.getMessage());
            return false;
        }
    }

    static void hide(Context context, View view) {
        if (view == null) {
            return;
        }
        try {
            ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        } catch (Exception e) {
            Log.e("AlertOverlay", "hide: " + e.getMessage());
        }
    }
}
