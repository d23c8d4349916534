package com.calritor.find.my.mobile.alarm.sound.appbloack.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.extension.config
import com.calritor.find.my.mobile.alarm.sound.utils.isQuickBlockAppLaunchEnable
import com.calritor.find.my.mobile.alarm.sound.utils.isQuickBlockNotificationEnable

/**
 * Quick-block modes: block the launch of the chosen apps, block their notifications. Quick block
 * turns itself off on its next resume when both are off.
 */
class AppBlockSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_block_settings)
        findViewById<SwitchCompat>(R.id.swBlockAppLaunch).apply {
            isChecked = config.isAppLaunchEnabled()
            setOnCheckedChangeListener { _, checked ->
                PrefsStore.putBoolean(this@AppBlockSettingsActivity, isQuickBlockAppLaunchEnable, checked)
            }
        }
        findViewById<SwitchCompat>(R.id.swBlockNotification).apply {
            isChecked = config.isNotificationEnabled()
            setOnCheckedChangeListener { _, checked ->
                PrefsStore.putBoolean(this@AppBlockSettingsActivity, isQuickBlockNotificationEnable, checked)
            }
        }
    }
}
