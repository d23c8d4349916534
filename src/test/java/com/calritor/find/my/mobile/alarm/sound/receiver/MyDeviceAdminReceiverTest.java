package com.calritor.find.my.mobile.alarm.sound.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.admin.DeviceAdminReceiver;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.Environment;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.activity.IntruderImageActivity;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Device admin: a wrong screen-unlock attempt is passed on in the app as detected_password_failed,
 * where the intruder selfie takes its photo.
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

    @Test
    public void failedUnlocksWithSelfieOnLeavePhotosInTheAlbum() throws Exception {
        Application app = selfieOn();
        for (int i = 0; i < 3; i++) {
            attempt(app, DeviceAdminReceiver.ACTION_PASSWORD_FAILED);
        }

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = shadowOf(shadowOf(manager).getNotification(13389).contentIntent).getSavedIntent();
        assertEquals(IntruderImageActivity.class.getName(), opens.getComponent().getClassName());
        IntruderImageActivity album = Robolectric.buildActivity(IntruderImageActivity.class).setup().get();
        RecyclerView list = album.findViewById(R.id.rv_allImages);
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void successWithOnlyFailedChosenLeavesNoPhoto() {
        Application app = selfieOn();
        attempt(app, DeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED);

        assertNull(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/.intruders").list());
    }

    private static Application selfieOn() {
        Application app = RuntimeEnvironment.getApplication();
        for (String key : new String[]{"IntruderSelfie", "SaveInStorage", "SendNotification"}) {
            PrefsHelper.putBoolean(app, key, true);
        }
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        return app;
    }

    private static void attempt(Application app, String action) {
        Intent attempt = new Intent(action);
        attempt.setComponent(new ComponentName(app, MyDeviceAdminReceiver.class));
        app.sendBroadcast(attempt);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
