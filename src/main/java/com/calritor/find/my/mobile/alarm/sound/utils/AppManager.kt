package com.calritor.find.my.mobile.alarm.sound.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.Share
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * What the charger-detection screen uses of Share and CommonUtils, under the names it calls.
 */
object AppManager {
    interface PermissionCallback {
        fun onNotificationPermissionDisabled()
        fun onOverlayPermissionCheck()
        fun onPermissionDenied()
    }

    interface PinEntryCallback {
        fun onSubmitClick(view: View)
        fun onPinDismissed()
    }

    /** Drawing over other apps is a permission granted in settings from Android 6. */
    fun requiresRuntimePermission() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    fun requestRuntimePermission(activity: Activity, requestCode: Int) =
        Share.checkDrawOverlayPermission(activity, requestCode)

    fun prepare(context: Context) = Share.setChargerDefaultSharedPrefs(context)

    fun isAdsEnabled(context: Context) = Share.isNeedToAdShow(context)

    fun setAdShowing(showing: Boolean) {
        CommonUtils.isAdShow = showing
    }

    fun trackClick() = CommonUtils.updateClickTime()

    fun logEvent(name: String, analytics: FirebaseAnalytics) = Share.sendFirebaseEvent(name, analytics)

    /** Share.isOPPO's answer: not needed, granted, or not granted (its settings screen opens). */
    fun checkNotificationPermission(context: Context, callback: PermissionCallback) =
        Share.isOPPO(context, object : Share.OnOPPOStickyServiceListener {
            override fun onOPPODetectionFailed() = callback.onPermissionDenied()
            override fun onNotificationPermissionEnabled() = callback.onOverlayPermissionCheck()
            override fun onNotificationPermissionDisabled() = callback.onNotificationPermissionDisabled()
        })

    fun setPinRequired(required: Boolean) {
        CommonUtils.hasPendingRequest = required
    }

    fun getAccountKey(): String = Share.BACKUP_QUESTION
    fun getPinKey(): String = Share.BACKUP_QUESTION

    fun showPinDialog(activity: Activity, callback: PinEntryCallback) =
        Share.setSecurityStep(activity, object : Share.OnDialogClickListener {
            override fun onSubmitClick(v: View) = callback.onSubmitClick(v)
            override fun onDismissClick() = callback.onPinDismissed()
        })

    fun trackPinView(activity: Activity) = Share.show_Rate_Dialog(activity)
}
