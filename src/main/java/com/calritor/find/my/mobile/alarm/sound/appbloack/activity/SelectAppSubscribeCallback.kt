/*
 * Handles the answer from the limit dialog: true logs "AppBlockSubscribe" and opens the monthly
 * subscription screen, while false does nothing.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.activity

import android.content.Intent
import com.calritor.find.my.mobile.alarm.sound.activity.SubscriptionMonthlyActivity
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent

class SelectAppSubscribeCallback(private val activity: SelectAppActivity) : (Boolean) -> Unit {
    override fun invoke(isSubscribe: Boolean) {
        if (isSubscribe) {
            logEvent(activity,"AppBlockSubscribe")
            activity.startActivity(Intent(activity, SubscriptionMonthlyActivity::class.java))
        }
    }
}
