package com.calritor.find.my.mobile.alarm.sound.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.calritor.find.my.mobile.alarm.sound.extension.Config;
import com.calritor.find.my.mobile.alarm.sound.extension.ConfigKt;

/**
 * Quick block's notification access: while quick block and "block app notifications" are on, the
 * notifications that the selected apps post are removed.
 */
public class AppBlockNotificationService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Config config = ConfigKt.getConfig(this);
        if (config.isQuickBlockEnabled() && config.isNotificationEnabled()
                && AppBlockServiceHelper.isSelected(config.getSelectedAppListForQuickBlock(), sbn.getPackageName())) {
            cancelNotification(sbn.getKey());
        }
    }
}
