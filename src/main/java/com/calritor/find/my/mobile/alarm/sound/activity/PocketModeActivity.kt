package com.calritor.find.my.mobile.alarm.sound.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.service.PocketTouchAlarmServiceNew

/**
 * Arms the pocket alarm through CountDownPocketActivity (which starts PocketTouchAlarmServiceNew)
 * or disarms it, and sets its PIN stop (a PIN is made first in SecurityPinActivity).
 */
class PocketModeActivity : AppCompatActivity() {
    companion object {
        var activity: Activity? = null
    }

    private lateinit var pinSwitch: SwitchCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pocket_mode)
        activity = this
        CommonUtils.incrementOpenCount(this, "PocketModeActivity")
        pinSwitch = findViewById(R.id.switch_pin_lock)
        findViewById<Button>(R.id.btn_activate).setOnClickListener {
            if (isArmed()) {
                stopService(Intent(this, PocketTouchAlarmServiceNew::class.java))
                PrefsStore.putBoolean2(this, PrefsStore.IS_ALARM_ACTIVE_POCKET_MODE, false)
                refresh()
            } else {
                startActivity(Intent(this, CountDownPocketActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun isArmed() = PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_ALARM_ACTIVE_POCKET_MODE, false)

    private fun refresh() {
        findViewById<Button>(R.id.btn_activate).setText(if (isArmed()) R.string.deactivate else R.string.activate)
        pinSwitch.setOnCheckedChangeListener(null)
        pinSwitch.isChecked = PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_POCKET_SECURE_LOCK, false)
        pinSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && PrefsStore.getStringWithDefault(this, PrefsStore.PIN_FOR_ALL, "").isEmpty()) {
                pinSwitch.isChecked = false
                startActivity(Intent(this, SecurityPinActivity::class.java).putExtra("isFrom", "pocketmode"))
            } else {
                PrefsStore.putBoolean2(this, PrefsStore.IS_POCKET_SECURE_LOCK, isChecked)
            }
        }
    }

    override fun onDestroy() {
        if (activity === this) activity = null
        super.onDestroy()
    }
}
