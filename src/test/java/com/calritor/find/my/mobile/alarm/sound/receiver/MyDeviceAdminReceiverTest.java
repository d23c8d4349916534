package com.calritor.find.my.mobile.alarm.sound.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Device admin: a wrong screen-unlock attempt is passed on in the app as detected_password_failed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDeviceAdminReceiverTest {
    @Test
    public void failedUnlockIsPassedOn() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter(MyDeviceAdminReceiver.ACTION_PASSWORD_FAILED));

        Intent failed = new Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        failed.setComponent(new ComponentName(app, MyDeviceAdminReceiver.class));
        app.sendBroadcast(failed);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, heard.size());
    }
}
