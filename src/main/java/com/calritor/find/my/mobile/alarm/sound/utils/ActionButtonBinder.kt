package com.calritor.find.my.mobile.alarm.sound.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent
import com.example.app.ads.helper.purchase.PurchaseHelper

/**
 * The "play quiz" button: shown while ads are on; a tap logs the event and opens qurekaUrl.
 */
object ActionButtonBinder {
    fun setupActionButton(activity: Activity, view: ImageView, name: String? = null) {
        if (!PurchaseHelper(activity).isPurchased()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.setOnClickListener {
            activity.logEvent(playQuizEvent + (name ?: ""))
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(qurekaUrl)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
