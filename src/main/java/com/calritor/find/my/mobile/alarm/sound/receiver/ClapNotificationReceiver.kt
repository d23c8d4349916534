/*
 * Shows or clears the clap notification each time a broadcast arrives, following a stored
 * clap-notify flag. Each call first builds the notification and, on Android O and later, registers
 * its channel. It then reads the flag: when it is on, notification id 122 is posted, and when it
 * is off, id 122 is cancelled. The same broadcast therefore also removes a notification that is
 * already showing.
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
import com.calritor.find.my.mobile.alarm.sound.activity.ClapToFindActivity
import com.calritor.find.my.mobile.alarm.sound.announce.EmptyActionHelper
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore

class ClapNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        Log.e("NotificationReceiver", "receive")
        val notificationManager: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        val defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        // Tapping the notification opens ClapToFindActivity with the fromNoti extra. CLEAR_TOP
        // closes any activities stacked above an existing instance instead of putting a new copy
        // on top.
        val intent1 = Intent(context, ClapToFindActivity::class.java)
        intent1.putExtra("fromNoti", "")
        intent1.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val CODE_PUSH_NOTIFICATION = 2
        val pendingIntent = PendingIntent.getActivity(context, CODE_PUSH_NOTIFICATION, intent1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The channel id is the app name plus " ChannelIdClap" and must equal the id created
        // below. On Android O and later, a notification posted to a channel that does not exist is
        // not shown.
        val builder = NotificationCompat.Builder(context, context.resources.getString(AppResources.StringIds.appName)+" ChannelIdClap")
                .setSmallIcon(AppResources.ThemeAdapter.smallIcon)
                .setContentTitle(context.getString(AppResources.StringIds.appName))
                .setContentText(context.getString(AppResources.StringIds.notificationText))
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent).setVibrate(longArrayOf(1000,1000,1000,1000,1000))

        // Creating a channel whose id already exists does not reset the user's settings for it, so
        // this can run on every broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            EmptyActionHelper.doNothing()
            val channel = NotificationChannel(context.resources.getString(AppResources.StringIds.appName)+" ChannelIdClap",
                    context.resources.getString(AppResources.StringIds.appName)+" Channel",
                    NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager!!.createNotificationChannel(channel)

        }
        Log.e("TAG", "onReceive: caadsfldfsgfgh====>" + PrefsStore.getBoolean2(context, PrefsStore.IS_CLAP_NOTIFY)
        )
        val isOption = PrefsStore.getBooleanWithDefault(context, PrefsStore.IS_CLAP_NOTIFY,false)
        if(isOption) {
             notificationManager!!.notify(122, builder.build())
        }
        else {
             notificationManager!!.cancel(122)
        }
    }


}
