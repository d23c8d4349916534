/*
 * Shows or clears the whistle notification on each broadcast, following a stored whistle-notify
 * flag. Each call builds the notification, registers its channel on Android O and later, and then
 * posts id 1 when the flag is on or cancels id 1 when it is off. Clap notifications use id 122 and
 * their own channel, so both notifications can be shown at once.
 */
package com.calritor.find.my.mobile.alarm.sound.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.activity.WhistleToFindActivity
import com.calritor.find.my.mobile.alarm.sound.announce.EmptyActionHelper
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore

class WhistleNotificationReciver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        Log.e("NotificationReceiver", "receive")
        val notificationManager: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        // Tapping the notification opens WhistleToFindActivity with the fromNoti extra and closes
        // any activities above an existing instance.
        val intent1 = Intent(context, WhistleToFindActivity::class.java)
        intent1.putExtra("fromNoti", "")
        intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val CODE_PUSH_NOTIFICATION = 2
        // Request code 2 is also used by the clap receiver, but the target activities differ, so
        // the system keeps the two PendingIntents separate. Apps targeting Android 12 and later
        // must set a mutability flag such as FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(context, CODE_PUSH_NOTIFICATION, intent1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The channel id must equal the one created below. The vibration pattern alternates off
        // and on in milliseconds: wait 1 s, vibrate 1 s, pause 1 s, vibrate 1 s, pause 1 s. On O
        // and later, the channel's settings decide sound and vibration instead.
        val builder = NotificationCompat.Builder(context, context.resources.getString(AppResources.StringIds.appName)+" ChannelIdWhistle")
                .setSmallIcon(AppResources.ThemeAdapter.smallIcon)
                .setContentTitle(context.getString(AppResources.StringIds.appName))
                .setContentText(context.getString(AppResources.StringIds.notificationText))
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent).setVibrate(longArrayOf(1000,1000,1000,1000,1000))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            EmptyActionHelper.doNothing()

            val channel = NotificationChannel(context.resources.getString(AppResources.StringIds.appName)+" ChannelIdWhistle",
                    context.resources.getString(AppResources.StringIds.appName)+" Channel",
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager!!.createNotificationChannel(channel)

        }

        if (PrefsStore.getBoolean2(context, PrefsStore.IS_WHISTLE_NOTIFY)) {
            notificationManager!!.notify(1, builder.build())

        } else {
            notificationManager!!.cancel(1)

        }
    }


}
