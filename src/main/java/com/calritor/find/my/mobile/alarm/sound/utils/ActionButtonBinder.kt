package com.calritor.find.my.mobile.alarm.sound.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.calritor.find.my.mobile.alarm.sound.common.NetworkHelper
import com.calritor.find.my.mobile.alarm.sound.common.Share
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent

/**
 * The "play quiz" button of the screens: shown while ads are on and the device is online; a tap
 * logs "<screen>PlayQuiz" and opens the quiz page in the browser.
 */
object ActionButtonBinder {
    fun setupActionButton(context: Context, button: View, screen: String = context.javaClass.simpleName) {
        val shown = Share.isNeedToAdShow(context) && NetworkHelper.isOnline(context)
        button.visibility = if (shown) View.VISIBLE else View.GONE
        button.setOnClickListener {
            logEvent(context, screen + playQuizEvent)
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qurekaUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    fun bindActionButton(context: Context, button: View) = setupActionButton(context, button)
    fun bind(context: Context, button: View, screen: String = context.javaClass.simpleName) =
        setupActionButton(context, button, screen)
}

fun setupActionButton(button: View) = ActionButtonBinder.setupActionButton(button.context, button)
