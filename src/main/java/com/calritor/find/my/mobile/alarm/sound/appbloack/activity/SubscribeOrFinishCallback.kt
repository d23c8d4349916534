/*
 * Handles a confirm dialog's answer when leaving app selection. True logs the subscribe event and
 * opens the monthly subscription screen. False returns the selected app list and the lock flag to
 * the caller and closes the activity.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.activity

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.calritor.find.my.mobile.alarm.sound.activity.SubscriptionMonthlyActivity
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent

class SubscribeOrFinishCallback(private val activity: SelectAppActivity) : (Boolean) -> Unit {
    override fun invoke(isSubscribe: Boolean) {
        if (isSubscribe) {
            logEvent(activity, "AppBlockSubscribe")
            activity.startActivity(Intent(activity, SubscriptionMonthlyActivity::class.java))
        } else {
            val returnIntent = Intent()
            returnIntent.putExtra("selectedAppList", activity.getSelectedAppList())
            returnIntent.putExtra("isLockUnlock", activity.isLockUnlock())
            // The result has to be set before finish() so that the caller receives these extras.
            activity.setResult(RESULT_OK, returnIntent)
            activity.finish()
        }
    }
}
