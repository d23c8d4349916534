/*
 * Posts a notification each time the broadcast arrives, and tapping it opens the home screen. The
 * notification ID comes from a counter kept in shared preferences. onReceive reads it at the
 * start, uses it as the ID, then increments it and writes it back. Each alarm therefore gets a new
 * ID, and earlier notifications stay instead of being replaced.
 */
package com.calritor.find.my.mobile.alarm.sound.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.history.HistoryRecord
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.activity.MainHomeActivity
import java.util.Locale

class AlarmReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Mirrors the stored "noti_count". It is reloaded from preferences on every receive, so
         * its in-memory value between calls does not matter.
         */
        private var notiCount: Int = 0
        private val cachedItems: ArrayList<HistoryRecord> = ArrayList()
    }

    /**
     * Returns true when the package manager finds the named package, and false when it throws
     * NameNotFoundException.
     */
    private fun isPackageInstalled(context: Context, uri: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        return try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    @Suppress("NAME_SHADOWING")
    override fun onReceive(context: Context, intent: Intent?) {
        val loadNotiCount = context.getSharedPreferences("clap_to_find_phone_shared_prefs", Context.MODE_PRIVATE)
        notiCount = loadNotiCount.getInt("noti_count", 0)

        val currentTimeMillis: Long = System.currentTimeMillis()
        val notificationManager: NotificationManager?
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val intent = Intent(context, MainHomeActivity::class.java)
        // CLEAR_TOP brings an existing home activity forward and removes the activities above it
        // instead of stacking another copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with UPDATE_CURRENT reuses one pending intent for all notifications. Apps
        // targeting Android 12 or later must state a mutability flag such as IMMUTABLE.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val mBuilder = Build.VERSION.SDK_INT.let {
            NotificationCompat.Builder(context, context.resources.getString(R.string.appName) + " ChannelId")
                .setSmallIcon(R.mipmap.smallIcon)
                .setContentTitle(context.getText(R.string.appName))
                .setContentText("Click here to open " + context.getText(R.string.appName).toString().lowercase(Locale.getDefault()))
                .setSound(soundUri)
                .setWhen(currentTimeMillis)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
        }
        // Channels exist only from Android O, and the builder's channel ID must match the ID
        // created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel =
                NotificationChannel(context.resources.getString(R.string.appName) + " ChannelId",
                    context.resources.getString(R.string.appName) + " Channel",
                    importance)
            notificationManager!!.createNotificationChannel(notificationChannel)
        }
        notificationManager!!.notify(notiCount, mBuilder.build())
        notiCount++
        val saveNotiCount = loadNotiCount.edit()
        saveNotiCount.putInt("noti_count", notiCount)
        // commit() writes synchronously, so the incremented count is stored before onReceive
        // returns.
        saveNotiCount.commit()
    }

}
