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
import com.calritor.find.my.mobile.alarm.sound.service.DontTouchAlarmServiceNew

/**
 * Arms the don't-touch alarm through CountDownActivity (which starts DontTouchAlarmServiceNew) or
 * disarms it, and sets its flash and its PIN stop (a PIN is made first in SecurityPinActivity).
 */
class DontTouchPhoneActivity : AppCompatActivity() {
    companion object {
        private var currentActivity: Activity? = null

        @JvmStatic
        fun getActivity(): Activity? = currentActivity
    }

    private lateinit var flashSwitch: SwitchCompat
    private lateinit var pinSwitch: SwitchCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dont_touch_phone)
        currentActivity = this
        CommonUtils.incrementOpenCount(this, "DontTouchPhoneActivity")
        flashSwitch = findViewById(R.id.switch_flash)
        pinSwitch = findViewById(R.id.switch_pin_lock)
        findViewById<Button>(R.id.btn_activate).setOnClickListener {
            if (isArmed()) {
                stopService(Intent(this, DontTouchAlarmServiceNew::class.java))
                PrefsStore.putBoolean2(this, PrefsStore.SP_IS_ALARM_ACTIVE, false)
                refresh()
            } else {
                startActivity(Intent(this, CountDownActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun isArmed() = PrefsStore.getBooleanWithDefault(this, PrefsStore.SP_IS_ALARM_ACTIVE, false)

    private fun refresh() {
        findViewById<Button>(R.id.btn_activate).setText(if (isArmed()) R.string.deactivate else R.string.activate)
        flashSwitch.setOnCheckedChangeListener(null)
        flashSwitch.isChecked = PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_FLASH_ON, false)
        flashSwitch.setOnCheckedChangeListener { _, isChecked -> PrefsStore.putBoolean2(this, PrefsStore.IS_FLASH_ON, isChecked) }
        pinSwitch.setOnCheckedChangeListener(null)
        pinSwitch.isChecked = PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_DONTOUCH_SECURE_LOCK, false)
        pinSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && PrefsStore.getStringWithDefault(this, PrefsStore.PIN_FOR_ALL, "").isEmpty()) {
                pinSwitch.isChecked = false
                startActivity(Intent(this, SecurityPinActivity::class.java).putExtra("isFrom", "DontTouch"))
            } else {
                PrefsStore.putBoolean2(this, PrefsStore.IS_DONTOUCH_SECURE_LOCK, isChecked)
            }
        }
    }

    override fun onDestroy() {
        if (currentActivity === this) currentActivity = null
        super.onDestroy()
    }
}
