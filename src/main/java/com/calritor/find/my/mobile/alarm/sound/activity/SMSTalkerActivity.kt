package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.announce.AnnounceService
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore

/**
 * Turns the spoken announcement of incoming SMS on and off (read by MessageReceiver and the
 * accessibility service); announcing needs the SMS and contacts permissions.
 */
class SMSTalkerActivity : AppCompatActivity() {
    private val smsPermissions = listOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS)
    private lateinit var prefs: PreferenceStore
    private lateinit var announceSwitch: SwitchCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_talker)
        prefs = PreferenceStore(this)
        announceSwitch = findViewById(R.id.switch_sms_announce)
        announceSwitch.isChecked = prefs.getBoolean(CommonUtils.SMS_ANNOUNCE)
        announceSwitch.setOnCheckedChangeListener { _, isChecked -> setAnnounce(isChecked) }
        val contentSwitch = findViewById<SwitchCompat>(R.id.switch_sms_content)
        contentSwitch.isChecked = prefs.getBoolean(CommonUtils.SMS_CONTENT_ANNOUNCE)
        contentSwitch.setOnCheckedChangeListener { _, isChecked ->
            prefs.putBoolean(CommonUtils.SMS_CONTENT_ANNOUNCE, isChecked)
        }
        findViewById<TextView>(R.id.tv_sms_settings).setOnClickListener {
            startActivity(Intent(this, SMSSettingActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }

    private fun setAnnounce(on: Boolean) {
        if (on && !CommonUtils.hasAllPermissions(this, smsPermissions)) {
            ActivityCompat.requestPermissions(this, smsPermissions.toTypedArray(), REQUEST_SMS_PERMISSIONS)
            return
        }
        prefs.putBoolean(CommonUtils.SMS_ANNOUNCE, on)
        // AnnounceService also speaks caller names, so it keeps running while that is on.
        if (!on && !prefs.getBoolean("caller_name_announce")) {
            stopService(Intent(this, AnnounceService::class.java))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_SMS_PERMISSIONS) return
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (granted) prefs.putBoolean(CommonUtils.SMS_ANNOUNCE, true) else announceSwitch.isChecked = false
    }

    companion object {
        private const val REQUEST_SMS_PERMISSIONS = 41
    }
}
