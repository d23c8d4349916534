package com.calritor.find.my.mobile.alarm.sound.activity

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.TimePicker
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.dialog.BreakDurationDialog
import com.calritor.find.my.mobile.alarm.sound.dialog.RepeatDialog
import com.calritor.find.my.mobile.alarm.sound.extension.getChildModePrefs
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent
import com.calritor.find.my.mobile.alarm.sound.utils.breakTime
import com.calritor.find.my.mobile.alarm.sound.utils.breakTimeSetEvent
import com.calritor.find.my.mobile.alarm.sound.utils.isNoBreakEnable
import com.calritor.find.my.mobile.alarm.sound.utils.isShowOnlyTimer
import com.calritor.find.my.mobile.alarm.sound.utils.lockModeEnableEvent
import com.calritor.find.my.mobile.alarm.sound.utils.noBreakTimeEvent
import com.calritor.find.my.mobile.alarm.sound.utils.repeatAlertSetEvent
import com.calritor.find.my.mobile.alarm.sound.utils.setTimeAlertEvent
import com.calritor.find.my.mobile.alarm.sound.utils.showOnlyTimerEvent
import java.util.Calendar

/**
 * Child-mode options read by ChildProtectServiceLock: break length, no-break, show-only-timer,
 * lock mode, the repeat days and the lock start time.
 */
class ChildModeSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_child_mode_settings)
        for (id in intArrayOf(R.id.iv_back, R.id.ll_break_time, R.id.ll_repeat_alert, R.id.ll_start_time,
            R.id.sw_no_break, R.id.sw_show_only_timer, R.id.sw_lock_mode)) {
            findViewById<View>(id).setOnClickListener(ChildModeSettingsClickListener(this))
        }
    }

    override fun onResume() {
        super.onResume()
        showSettings()
    }

    override fun onClick(v: View?) {
        onSettingsClick(this, v)
    }

    private fun showSettings() {
        val prefs = getChildModePrefs(this)
        findViewById<TextView>(R.id.tv_break_time).text = prefs.breakTime
        findViewById<TextView>(R.id.tv_start_time).text = "${prefs.startHour}:${prefs.startMinute.padStart(2, '0')} ${prefs.startAmPm}"
        findViewById<CompoundButton>(R.id.sw_no_break).isChecked = prefs.isLockDisabled
        findViewById<CompoundButton>(R.id.sw_show_only_timer).isChecked = prefs.isAlertSuppressed
        findViewById<CompoundButton>(R.id.sw_lock_mode).isChecked = prefs.isLockEnable
    }

    private fun setFlag(key: String, value: Boolean) = PrefsStore.putBoolean2(this, key, value)

    companion object {
        @JvmStatic
        fun onSettingsClick(activity: ChildModeSettingsActivity, v: View?) {
            when (v?.id) {
                R.id.iv_back -> activity.finish()
                R.id.ll_break_time -> BreakDurationDialog(activity) { seconds ->
                    logEvent(activity, breakTimeSetEvent)
                    PrefsStore.putString2(activity, breakTime, seconds)
                    activity.showSettings()
                }
                R.id.ll_repeat_alert -> RepeatDialog(activity) { logEvent(activity, repeatAlertSetEvent) }
                R.id.ll_start_time -> {
                    val c = Calendar.getInstance()
                    TimePickerDialog(activity, ChildModeTimeSetListener(activity),
                        c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show()
                }
                R.id.sw_no_break -> {
                    logEvent(activity, noBreakTimeEvent)
                    activity.setFlag(isNoBreakEnable, (v as CompoundButton).isChecked)
                }
                R.id.sw_show_only_timer -> {
                    logEvent(activity, showOnlyTimerEvent)
                    activity.setFlag(isShowOnlyTimer, (v as CompoundButton).isChecked)
                }
                R.id.sw_lock_mode -> {
                    logEvent(activity, lockModeEnableEvent)
                    if ((v as CompoundButton).isChecked && PrefsStore.getStringWithDefault(activity, PrefsStore.PIN_FOR_ALL, "").isEmpty()) {
                        v.isChecked = false
                        activity.startActivity(Intent(activity, SecurityPinActivity::class.java).putExtra("isFrom", "childMode"))
                    } else {
                        getChildModePrefs(activity).setChildModeSecureLock(v.isChecked)
                    }
                }
            }
        }

        /** Stores the picked time as the lock start, in the 12-hour form the lock service reads. */
        @JvmStatic
        fun applyTime(activity: ChildModeSettingsActivity, view: TimePicker?, hr: Int, min: Int) {
            logEvent(activity, setTimeAlertEvent)
            val prefs = getChildModePrefs(activity)
            prefs.setLockStartHour("" + (if (hr % 12 == 0) 12 else hr % 12))
            prefs.setLockStartMinute("" + min)
            prefs.setLockStartAmPm(if (hr < 12) "AM" else "PM")
            activity.showSettings()
        }
    }
}
