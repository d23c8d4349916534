package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.receiver.WhistleNotificationReciver
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService

/**
 * Whistle settings: the reminder notification (IS_WHISTLE_NOTIFY, posted by
 * WhistleNotificationReciver) and listening only while the phone is locked
 * (IS_WHISTLE_NOTIFY_ONLY_WHEN_LOCKED, read by ClapWhistleFlashService). As on the clap settings
 * screen, changes are stored only when back's dialog saves them.
 */
class WhistleSettingActivity : AppCompatActivity() {
    private lateinit var notifySwitch: SwitchCompat
    private lateinit var smartSwitch: SwitchCompat
    private var settingsChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whistle_setting)
        notifySwitch = findViewById(R.id.switch_whistle_notify)
        notifySwitch.isChecked = PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_WHISTLE_NOTIFY, false)
        smartSwitch = findViewById(R.id.switch_whistle_smart)
        smartSwitch.isChecked = PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_WHISTLE_NOTIFY_ONLY_WHEN_LOCKED, false)
        notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            settingsChanged = true
            // From Android 13 the reminder needs POST_NOTIFICATIONS; a refusal turns it back off.
            if (isChecked && Build.VERSION.SDK_INT >= 33 && !CommonUtils.hasAllPermissions(this, listOf(Manifest.permission.POST_NOTIFICATIONS))) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATIONS)
            }
        }
        smartSwitch.setOnCheckedChangeListener { _, _ -> settingsChanged = true }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_NOTIFICATIONS && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            notifySwitch.isChecked = false
        }
    }

    /** With unsaved changes, asks whether to save them; otherwise leaves at once. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!settingsChanged) {
            finish()
            return
        }
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_save_changes)
        dialog.findViewById<TextView>(R.id.tvDialogTitle).setText(R.string.save_changes_title)
        dialog.findViewById<TextView>(R.id.tvDialogMessage).setText(R.string.save_changes_message)
        dialog.findViewById<TextView>(R.id.tvDialogOk).setOnClickListener(WhistleDialogClickListener(dialog, this))
        dialog.findViewById<TextView>(R.id.tvDialogCancel).setOnClickListener(WhistleDialogResetClickListener(dialog, this))
        dialog.show()
    }

    /**
     * Stores the switches, schedules the reminder broadcast as the clap settings do, and restarts
     * a running whistle detection, which reads only-when-locked when it starts.
     */
    private fun saveSettings() {
        PrefsStore.putBoolean2(this, PrefsStore.IS_WHISTLE_NOTIFY, notifySwitch.isChecked)
        PrefsStore.putBoolean2(this, PrefsStore.IS_WHISTLE_NOTIFY_ONLY_WHEN_LOCKED, smartSwitch.isChecked)
        val reminder = PendingIntent.getBroadcast(applicationContext, 2, Intent(applicationContext, WhistleNotificationReciver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), reminder)
        if (PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_WHISTLE_SERVICE_START, false)) {
            val service = Intent(this, ClapWhistleFlashService::class.java)
            stopService(service)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WhistleSettingServiceLauncher.startForeground(this, service)
            else startService(service)
        }
    }

    companion object {
        private const val REQUEST_NOTIFICATIONS = 53

        /** Save in the save-changes dialog. */
        @JvmStatic
        fun onWhistleDialogClick(dialog: Dialog, activity: WhistleSettingActivity, view: View?) {
            dialog.dismiss()
            activity.saveSettings()
            activity.finish()
        }

        /** Exit in the save-changes dialog: the stored settings stay as they were. */
        @JvmStatic
        fun onWhistleDialogReset(dialog: Dialog, activity: WhistleSettingActivity, view: View?) {
            dialog.dismiss()
            activity.finish()
        }
    }
}
