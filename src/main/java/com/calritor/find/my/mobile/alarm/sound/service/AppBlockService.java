package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import com.calritor.find.my.mobile.alarm.sound.R;

/**
 * Quick block: while it runs, AppBlockServiceHelper checks every second which app is in front; a
 * selected app is covered by the block overlay, whose button sends the user home.
 */
public class AppBlockService extends Service {
    static final long CHECK_INTERVAL_MS = 1000;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final AppBlockServiceRunnable check = new AppBlockServiceRunnable(this);
    private View blockView;
    String blockedPackage;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = ServiceNotification.build(this, "Service running in background...");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            AppBlockServiceForeground.startForeground(this, ServiceNotification.ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(ServiceNotification.ID, notification);
        }
        handler.removeCallbacks(check);
        handler.post(check);
        return START_STICKY;
    }

    void scheduleNextCheck() {
        handler.postDelayed(check, CHECK_INTERVAL_MS);
    }

    void showBlockView(String packageName) {
        blockedPackage = packageName;
        if (blockView != null) {
            return;
        }
        blockView = AlertOverlay.inflate(this, R.layout.layout_app_block);
        blockView.findViewById(R.id.btnCloseBlockedApp).setOnClickListener(new AppBlockServiceClickListener(this));
        AlertOverlay.show(this, blockView);
    }

    void hideBlockView() {
        AlertOverlay.hide(this, blockView);
        blockView = null;
        blockedPackage = null;
    }

    public static void onViewClick(AppBlockService service, View view) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(home);
        service.hideBlockView();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        hideBlockView();
        stopForeground(true);
        super.onDestroy();
    }
}
