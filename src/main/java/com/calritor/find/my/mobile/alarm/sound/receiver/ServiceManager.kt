/*
 * Starts the message and call alert services after a boot broadcast. onReceive stores the context
 * in a field before calling startServicesOnBoot, which reads that field, so this order must be
 * kept. The message path starts the accessibility service only when the system lists it as
 * enabled. The call path either restarts the lock-only alert service after a one-second pause or
 * starts the flash alert service if it is not running.
 */
package com.calritor.find.my.mobile.alarm.sound.receiver

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.accessibility.AccessibilityManager
import com.calritor.find.my.mobile.alarm.sound.accessibility.NotificationAccessibilityService
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.service.AlertServiceLock
import com.calritor.find.my.mobile.alarm.sound.service.FlashAlertService

class ServiceManager : BroadcastReceiver() {
    private val bootAction = "android.intent.action.BOOT_COMPLETED"
    /**
     * Set on each onReceive and read by the helpers below, including the delayed lock-service
     * start one second later.
     */
    var context: Context? = null
    /**
     * Middle segment of the accessibility service id. It must match the subpackage that holds
     * NotificationAccessibilityService.
     */
    var serviceType = "accessibility"

    private fun startServicesOnBoot() {
        if (PrefsStore.getBoolean2(context, PrefsStore.IS_MSG_SERVICE_START)) {
                // The id takes the short form, for example
                // "com.calritor.find.my.mobile.alarm.sound/.accessibility.NotificationAccessibilityService",
                // because getId abbreviates classes inside the package.
                if (isAccessibilityServiceEnabled(context, context!!.getPackageName() + "/." + serviceType + "." + NotificationAccessibilityService::class.java.simpleName)) {
                    context!!.startService(Intent(context, NotificationAccessibilityService::class.java))

            }
        }
        if (PrefsStore.getBoolean2(context, PrefsStore.IS_CALL_SERVICE_START)) {
            // With the locked-only option, the lock service is stopped and then started again a
            // second later through startAlertLockService, so a running instance is replaced rather
            // than left as it is.
            if (PrefsStore.getBooleanWithDefault(context, PrefsStore.IS_ONLY_WHEN_LOCKED,false)) {
                    context!!.stopService(Intent(context, AlertServiceLock::class.java))
                    val activeReceiver = this
                    Handler(Looper.getMainLooper()).postDelayed(
                            {
                                activeReceiver.startAlertLockService()
                            },
                            1000)
            } else {
                    // Otherwise, FlashAlertService is started with isScreenOff set to false unless
                    // it is already running, in the foreground on Android O and later.
                    if (!CommonUtils.isServiceRunning(FlashAlertService::class.java, context!!)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val serviceIntent = Intent(context,
                                    FlashAlertService::class.java)
                            serviceIntent.putExtra("isScreenOff", false)
                            context!!.startForegroundService(serviceIntent)
                        } else {
                            val service = Intent(context,
                                    FlashAlertService::class.java)
                            service.putExtra("isScreenOff", false)
                            context!!.startService(service)
                        }
                    }
            }
        }
    }

    private fun startAlertLockService() {
        // Skips the start when the lock service is already running; on O and later it is started
        // in the foreground.
        if (!CommonUtils.isServiceRunning(AlertServiceLock::class.java, context!!)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val serviceIntent = Intent(context,
                        AlertServiceLock::class.java)
                context!!.startForegroundService(serviceIntent)
            } else {
                val serviceIntent = Intent(context,
                        AlertServiceLock::class.java)
                context!!.startService(serviceIntent)
            }
        }
    }


    fun isAccessibilityServiceEnabled(context: Context?, id: String): Boolean {
        val am = context!!.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // FEEDBACK_ALL_MASK lists enabled services of every feedback type, so the match depends
        // only on the id string.
        for (serviceInfo in am
                .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            Log.e("ACCESSIBILITY_SERVICE", serviceInfo.id)
            // Exact, case-sensitive comparison, so an id written in the full rather than the short
            // form would not match.
            if (id == serviceInfo.id) {
                return true
            }
        }
        return false
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Log.e("ServiceManager", "onReceive")
        this.context = context
        // The intent is assumed to be non-null. Any action other than boot completed, compared
        // ignoring case, does nothing.
        if (intent!!.action.equals(bootAction, ignoreCase = true)) {
            Log.e("ServiceManager", "BOOT_ACTION")
            startServicesOnBoot()
        }
    }
}
