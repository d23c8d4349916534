package com.calritor.find.my.mobile.alarm.sound.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.core.app.NotificationCompat
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.activity.IntruderImageActivity
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsHelper
import java.io.File

/**
 * Takes the intruder photo with the front camera on each unlock attempt MyDeviceAdminReceiver
 * passes on, as the intruder settings say. It works on the context it was registered with, since
 * LocalBroadcastManager hands every receiver the context the manager was first made with.
 */
class IntruderSelfieReceiver(private val app: Context) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val failed = intent.action == MyDeviceAdminReceiver.ACTION_PASSWORD_FAILED
        if (!PrefsHelper.getBoolean(app, CommonUtils.INTRUDER_SELFIE, false) ||
            !(failed || PrefsHelper.getBoolean(app, CommonUtils.EVERY_ATTEMPTS, false))) return
        val info = Camera.CameraInfo()
        val front = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: return
        try {
            val camera = Camera.open(front)
            // A still needs a running preview; nothing shows it.
            camera.setPreviewTexture(SurfaceTexture(0))
            camera.startPreview()
            camera.takePicture(null, null) { data, taken ->
                taken.release()
                onPicture(data)
            }
        } catch (e: Exception) {
            Log.e("IntruderSelfie", "camera: " + e.message)
        }
    }

    private fun onPicture(data: ByteArray) {
        if (PrefsHelper.getBoolean(app, CommonUtils.SAVE_IN_STORAGE, false)) {
            val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/.intruders")
            dir.mkdirs()
            // "<text>,<millis>.jpg": IntruderImageActivity reads the date from the name.
            File(dir, "Intruder," + System.currentTimeMillis() + ".jpg").writeBytes(data)
        }
        if (PrefsHelper.getBoolean(app, CommonUtils.SEND_NOTIFICATION, false)) {
            val appName = app.getString(AppResources.StringIds.appName)
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel("$appName ChannelIdIntruder", "$appName Channel", NotificationManager.IMPORTANCE_DEFAULT))
            }
            val album = Intent(app, IntruderImageActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val open = PendingIntent.getActivity(app, 0, album, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // IntruderImageActivity clears this id when it comes to the front.
            manager.notify(CommonUtils.REQUEST_CODE_NOTIFICATION, NotificationCompat.Builder(app, "$appName ChannelIdIntruder")
                .setSmallIcon(AppResources.ThemeAdapter.smallIcon)
                .setContentTitle(appName)
                .setContentText(app.getString(R.string.intruder_detected))
                .setAutoCancel(true)
                .setContentIntent(open).build())
        }
    }
}
