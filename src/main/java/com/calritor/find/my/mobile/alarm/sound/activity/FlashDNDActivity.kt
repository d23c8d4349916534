package com.calritor.find.my.mobile.alarm.sound.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The do-not-disturb window in which FlashAlertService does not flash on calls: a start and an
 * end, saved as the "dd/MM/yyyy" dates and "hh:mm a" times that service parses.
 */
class FlashDNDActivity : AppCompatActivity() {
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    private val timeFormat = SimpleDateFormat("hh:mm a")
    private val from = Calendar.getInstance()
    private val to = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flash_dnd)
        to.add(Calendar.HOUR_OF_DAY, 1)
        load(from, PrefsStore.DATE_FROM, PrefsStore.TIME_FROM)
        load(to, PrefsStore.DATE_TO, PrefsStore.TIME_TO)
        val dndSwitch = findViewById<SwitchCompat>(R.id.switch_dnd)
        dndSwitch.isChecked = PrefsStore.getBooleanWithDefault(this, PrefsStore.IS_DND_MODE, false)
        dndSwitch.setOnCheckedChangeListener { _, isChecked -> PrefsStore.putBoolean2(this, PrefsStore.IS_DND_MODE, isChecked) }
        findViewById<TextView>(R.id.tv_dnd_from).setOnClickListener { pick(from) }
        findViewById<TextView>(R.id.tv_dnd_to).setOnClickListener { pick(to) }
        findViewById<Button>(R.id.btn_dnd_save).setOnClickListener { save() }
        showTimes()
    }

    private fun load(calendar: Calendar, dateKey: String, timeKey: String) {
        if (!PrefsStore.contains2(this, dateKey) || !PrefsStore.contains2(this, timeKey)) return
        try {
            val stored = SimpleDateFormat("dd/MM/yyyy hh:mm a")
                .parse(PrefsStore.getString2(this, dateKey) + " " + PrefsStore.getString2(this, timeKey))
            if (stored != null) calendar.time = stored
        } catch (e: java.text.ParseException) {
            e.printStackTrace()
        }
    }

    private fun pick(calendar: Calendar) {
        DatePickerDialog(this, { _, year, month, day ->
            calendar.set(year, month, day)
            TimePickerDialog(this, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                showTimes()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun showTimes() {
        findViewById<TextView>(R.id.tv_dnd_from).text =
            getString(R.string.dnd_from) + " " + dateFormat.format(from.time) + " " + timeFormat.format(from.time)
        findViewById<TextView>(R.id.tv_dnd_to).text =
            getString(R.string.dnd_to) + " " + dateFormat.format(to.time) + " " + timeFormat.format(to.time)
    }

    private fun save() {
        if (!to.after(from)) {
            Toast.makeText(this, R.string.dnd_invalid, Toast.LENGTH_SHORT).show()
            return
        }
        PrefsStore.putString2(this, PrefsStore.DATE_FROM, dateFormat.format(from.time))
        PrefsStore.putString2(this, PrefsStore.TIME_FROM, timeFormat.format(from.time))
        PrefsStore.putString2(this, PrefsStore.DATE_TO, dateFormat.format(to.time))
        PrefsStore.putString2(this, PrefsStore.TIME_TO, timeFormat.format(to.time))
        Toast.makeText(this, R.string.dnd_saved, Toast.LENGTH_SHORT).show()
    }
}
