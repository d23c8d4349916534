package com.calritor.find.my.mobile.alarm.sound.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.service.ClapWhistleFlashService

/**
 * Whistle detection on and off (IS_WHISTLE_SERVICE_START, served by ClapWhistleFlashService,
 * which shares its microphone with clap detection) and its flash (IS_WHISTLE_FLASH).
 */
class WhistleToFindActivity : AppCompatActivity() {
    private lateinit var whistleSwitch: SwitchCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whistle_to_find)
        CommonUtils.incrementOpenCount(this, "WhistleToFindActivity")
        whistleSwitch = findViewById(R.id.switch_whistle)
        whistleSwitch.isChecked = PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_WHISTLE_SERVICE_START, false)
        showState()
        whistleSwitch.setOnCheckedChangeListener { _, isChecked -> if (isChecked) startWhistleFlow() else setWhistle(false) }
        val flashSwitch = findViewById<SwitchCompat>(R.id.switch_whistle_flash)
        flashSwitch.isChecked = PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_WHISTLE_FLASH, false)
        flashSwitch.setOnCheckedChangeListener { _, isChecked -> PrefsStore.putBoolean2(this, PrefsStore.IS_WHISTLE_FLASH, isChecked) }
        findViewById<TextView>(R.id.tv_whistle_info).setOnClickListener {
            startActivity(Intent(this, InfoActivity::class.java).putExtra("infoname", "whistle"))
        }
        findViewById<TextView>(R.id.tv_whistle_settings).setOnClickListener {
            startActivity(Intent(this, WhistleSettingActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    /** Stopping an alarm turns detection off while this screen is away, so it shows the stored state again. */
    override fun onResume() {
        super.onResume()
        whistleSwitch.isChecked = PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_WHISTLE_SERVICE_START, false)
        showState()
    }

    /** The alert covers the screen, so drawing over apps comes first, then the microphone. */
    private fun startWhistleFlow() {
        if (!CommonUtils.canDrawOverlays(this, REQUEST_OVERLAY)) return
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
            return
        }
        setWhistle(true)
    }

    private fun setWhistle(on: Boolean) {
        PrefsStore.putBoolean2(this, PrefsStore.IS_WHISTLE_SERVICE_START, on)
        val service = Intent(this, ClapWhistleFlashService::class.java)
        // The service picks its detectors when it starts, so it restarts for the new set.
        stopService(service)
        if (on || PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_CLAP_SERVICE_START, false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(service) else startService(service)
        }
        showState()
    }

    private fun showState() {
        whistleSwitch.setText(if (whistleSwitch.isChecked) R.string.whistle_service_on else R.string.whistle_service_off)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OVERLAY) {
            if (Settings.canDrawOverlays(this)) startWhistleFlow()
            else whistleSwitch.isChecked = false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_RECORD_AUDIO) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) setWhistle(true)
        else whistleSwitch.isChecked = false
    }

    companion object {
        private const val REQUEST_OVERLAY = 51
        private const val REQUEST_RECORD_AUDIO = 52
    }
}
