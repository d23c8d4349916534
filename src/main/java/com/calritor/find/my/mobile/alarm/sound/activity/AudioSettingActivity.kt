package com.calritor.find.my.mobile.alarm.sound.activity

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore

/**
 * The announcer's speaker volume (a media-stream step), pitch and speed (0.1 to 2.0, in tenths),
 * with AnnounceService's defaults 10, 1.5 and 1.0.
 */
class AudioSettingActivity : AppCompatActivity() {
    private lateinit var prefs: PreferenceStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_setting)
        prefs = PreferenceStore(this)
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        bind(R.id.sb_speaker_volume, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            prefs.getIntWithDefault(CommonUtils.SPEAKER_VOLUME, 10)) { prefs.putInt(CommonUtils.SPEAKER_VOLUME, it) }
        bind(R.id.sb_pitch, 20, Math.round(prefs.getFloat(CommonUtils.PITCH_SOUND, 1.5f) * 10)) {
            prefs.putFloat(CommonUtils.PITCH_SOUND, tenths(it))
        }
        bind(R.id.sb_speed, 20, Math.round(prefs.getFloat(CommonUtils.SPEED_CONTROL, 1.0f) * 10)) {
            prefs.putFloat(CommonUtils.SPEED_CONTROL, tenths(it))
        }
    }

    private fun tenths(progress: Int): Float = maxOf(progress, 1) / 10f

    private fun bind(id: Int, max: Int, value: Int, save: (Int) -> Unit) {
        val seekBar = findViewById<SeekBar>(id)
        seekBar.max = max
        seekBar.progress = value
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                save(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
