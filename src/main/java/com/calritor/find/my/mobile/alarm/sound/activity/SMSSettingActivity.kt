package com.calritor.find.my.mobile.alarm.sound.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.announce.SpeechAnnouncer
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.Share
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore
import com.calritor.find.my.mobile.alarm.sound.dialog.RepeatPickerDialog
import com.calritor.find.my.mobile.alarm.sound.dialog.TextInputDialog

/**
 * SMS announce settings, the SMS side of CallerSettingActivity: the texts spoken before and after
 * the sender (text_sms_before, text_after_sms) and the repeat count (last_repeat_sms), which
 * MessageReceiver and the accessibility service read, and a preview that speaks them once.
 */
class SMSSettingActivity : AppCompatActivity() {
    private lateinit var prefs: PreferenceStore
    private var announcer: SpeechAnnouncer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_setting)
        prefs = PreferenceStore(this)
        Share.lastRepeat_no_sms = prefs.getInt("last_repeat_sms")
        val repeatView = findViewById<TextView>(R.id.tv_rpt_time_sms)
        repeatView.text = if (Share.lastRepeat_no_sms == 0) getString(R.string.last_repeat_tv_value)
        else getString(R.string.last) + " " + Share.lastRepeat_no_sms + " " + getString(R.string.times)
        repeatView.setOnClickListener {
            // The shared dialog-open flag stops repeated taps from stacking dialogs.
            if (!CommonUtils.isDialogShowing) {
                CommonUtils.isDialogShowing = true
                RepeatPickerDialog(this, "SMS", repeatView).show()
            }
        }
        bindText(R.id.tv_before_sms, "text_sms_before", R.string.default_sms_before, R.string.SMS_BEFORE)
        bindText(R.id.tv_after_sms, "text_after_sms", R.string.default_sms_after, R.string.SMS_AFTER)
        findViewById<TextView>(R.id.tv_sms_preview).setOnClickListener {
            val msg = "${smsText("text_sms_before", R.string.default_sms_before)} your friend ${smsText("text_after_sms", R.string.default_sms_after)}"
            // Spoken with the voice settings AnnounceService uses for the real announcement.
            announcer?.applySpeakerSettings(this, prefs.getIntWithDefault("speaker_volume", 10),
                prefs.getFloat("pitch_sound", 1.5f), prefs.getFloat("speed_control", 1.0f))
            announcer?.speakWithRepeat(msg, 1)
        }
        announcer = SpeechAnnouncer(application)
    }

    /** A text not set yet is the default MessageReceiver speaks. */
    private fun smsText(key: String, defaultText: Int): String = prefs.getString(key).ifEmpty { getString(defaultText) }

    /** Shows one stored text; a tap edits it in TextInputDialog, which stores it and shows it here. */
    private fun bindText(viewId: Int, key: String, defaultText: Int, title: Int) {
        val view = findViewById<TextView>(viewId)
        view.text = smsText(key, defaultText)
        view.setOnClickListener {
            if (!CommonUtils.isDialogShowing) {
                CommonUtils.isDialogShowing = true
                TextInputDialog(this, view.text.toString(), getString(title), view).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        announcer?.stopSpeaking()
    }
}
