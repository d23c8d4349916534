/*
 * Shows a dialog with no title and seven weekday checkboxes seeded from weekStore.days, and writes
 * the chosen days back to that set only when OK is pressed. A working list, selectedDays, starts
 * as a copy of the stored days. Each checkbox change flips one day code in it. Tapping a day's
 * label flips that day's checkbox, which in turn fires its change listener, so every edit takes
 * that single path. OK replaces the stored days, runs the callback and closes the dialog. Cancel
 * only closes it, so the stored set is left unchanged.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.extension.weekStore

class RepeatDialog(val activity: Context, val callback: () -> Unit) {
    private var view: View
    /**
     * Holds short day codes from "Mon" to "Sun". toggleDay keeps at most one entry per code, and
     * the order is the order of seeding and toggling.
     */
    var selectedDays: ArrayList<String> = ArrayList()

    init {
        val li = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = li.inflate(R.layout.dialog_repeat_alert, null)
        val dialog = Dialog(this.activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(view)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (activity.weekStore.days.isNotEmpty()) {
            selectedDays.addAll(activity.weekStore.days)
        }

        //Checkboxes
        val cbMonday = view.findViewById<View>(R.id.cb_monday)
        val cbTuesday = view.findViewById<View>(R.id.cb_tuesday)
        val cbWednesday = view.findViewById<View>(R.id.cb_wednesday)
        val cbThursday = view.findViewById<View>(R.id.cb_thursday)
        val cbFriday = view.findViewById<View>(R.id.cb_friday)
        val cbSaturday = view.findViewById<View>(R.id.cb_saturday)
        val cbSunday = view.findViewById<View>(R.id.cb_sunday)

        //TextViews
        val llMonday = view.findViewById<TextView>(R.id.tv_monday)
        val llTuesday = view.findViewById<TextView>(R.id.tv_tuesday)
        val llWednesday = view.findViewById<TextView>(R.id.tv_wednesday)
        val llThursday = view.findViewById<TextView>(R.id.tv_thursday)
        val llFriday = view.findViewById<TextView>(R.id.tv_friday)
        val llSaturday = view.findViewById<TextView>(R.id.tv_saturday)
        val llSunday = view.findViewById<TextView>(R.id.tv_sunday)

        // Initial checked states are set here, before the change listeners are attached further
        // down, so seeding does not call toggleDay and flip days already copied into selectedDays.
        if (activity.weekStore.days.contains("Mon")) {
            (cbMonday as CheckBox).isChecked = true
        }
        if (activity.weekStore.days.contains("Tue")) {
            (cbTuesday as CheckBox).isChecked = true
        }
        if (activity.weekStore.days.contains("Wed")) {
            (cbWednesday as CheckBox).isChecked = true
        }
        if (activity.weekStore.days.contains("Thu")) {
            (cbThursday as CheckBox).isChecked = true
        }
        if (activity.weekStore.days.contains("Fri")) {
            (cbFriday as CheckBox).isChecked = true
        }
        if (activity.weekStore.days.contains("Sat")) {
            (cbSaturday as CheckBox).isChecked = true
        }
        if (activity.weekStore.days.contains("Sun")) {
            (cbSunday as CheckBox).isChecked = true
        }

        // A label tap only flips the checkbox. The checkbox's change listener then updates
        // selectedDays, so the list is never edited twice for one tap.
        llMonday.setOnClickListener { toggleMonday(cbMonday, it) }
        llTuesday.setOnClickListener { toggleTuesday(cbTuesday, it) }
        llWednesday.setOnClickListener { toggleWednesday(cbWednesday, it) }
        llThursday.setOnClickListener { toggleThursday(cbThursday, it) }
        llFriday.setOnClickListener { toggleFriday(cbFriday, it) }
        llSaturday.setOnClickListener { toggleSaturday(cbSaturday, it) }
        llSunday.setOnClickListener { toggleSunday(cbSunday, it) }

        (cbMonday as CheckBox).setOnCheckedChangeListener { p0, p1 -> onMondayChecked(p0, p1) }
        (cbTuesday as CheckBox).setOnCheckedChangeListener { p0, p1 -> onTuesdayChecked(p0, p1) }
        (cbWednesday as CheckBox).setOnCheckedChangeListener { p0, p1 -> onWednesdayChecked(p0, p1) }
        (cbThursday as CheckBox).setOnCheckedChangeListener { p0, p1 -> onThursdayChecked(p0, p1) }
        (cbFriday as CheckBox).setOnCheckedChangeListener { p0, p1 -> onFridayChecked(p0, p1) }
        (cbSaturday as CheckBox).setOnCheckedChangeListener { p0, p1 -> onSaturdayChecked(p0, p1) }
        (cbSunday as CheckBox).setOnCheckedChangeListener { p0, p1 -> onSundayChecked(p0, p1) }

        // OK and Cancel are both put into the selected state, matching the allow button styling
        // used elsewhere.
        dialog.findViewById<TextView>(R.id.tv_ok).isSelected = true
        dialog.findViewById<TextView>(R.id.tv_ok).setOnClickListener { onConfirm(dialog, it) }

        dialog.findViewById<TextView>(R.id.tv_cancel).isSelected = true

        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onDismiss(dialog, it) }

        dialog.show()
    }

    /**
     * Every toggle function has this same body. The parameter is named cbMonday whatever day's
     * checkbox is passed in, and the clicked view is unused.
     */
    private fun toggleMonday(cbMonday: View?, it: View) {
        (cbMonday as CheckBox).isChecked = !cbMonday.isChecked
    }

    private fun toggleTuesday(cbMonday: View?, it: View) {
        (cbMonday as CheckBox).isChecked = !cbMonday.isChecked
    }

    private fun toggleWednesday(cbMonday: View?, it: View) {
        (cbMonday as CheckBox).isChecked = !cbMonday.isChecked
    }

    private fun toggleThursday(cbMonday: View?, it: View) {
        (cbMonday as CheckBox).isChecked = !cbMonday.isChecked
    }

    private fun toggleFriday(cbMonday: View?, it: View) {
        (cbMonday as CheckBox).isChecked = !cbMonday.isChecked
    }

    private fun toggleSaturday(cbMonday: View?, it: View) {
        (cbMonday as CheckBox).isChecked = !cbMonday.isChecked
    }

    private fun toggleSunday(cbMonday: View?, it: View) {
        (cbMonday as CheckBox).isChecked = !cbMonday.isChecked
    }

    /**
     * isChecked is ignored: toggleDay flips membership blindly, so the list matches the boxes only
     * because each change goes through here. For example, with stored days {"Mon"}, the list is
     * ["Mon"] and the box starts checked; a tap unchecks it and removes "Mon", leaving [].
     */
    private fun onMondayChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        toggleDay("Mon")
    }

    private fun onTuesdayChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        toggleDay("Tue")
    }

    private fun onWednesdayChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        toggleDay("Wed")
    }

    private fun onThursdayChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        toggleDay("Thu")
    }

    private fun onFridayChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        toggleDay("Fri")
    }

    private fun onSaturdayChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        toggleDay("Sat")
    }

    private fun onSundayChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        toggleDay("Sun")
    }

    /**
     * Removes the day if present, otherwise appends it. For example, ["Mon"] toggled with "Tue"
     * becomes ["Mon","Tue"], and toggled again with "Mon" becomes ["Tue"].
     */
    private fun toggleDay(day: String) {
        if (selectedDays.contains(day)) {
            selectedDays.remove(day)
        } else {
            selectedDays.add(day)
        }
    }

    private fun onConfirm(
        dialog: Dialog,
        p: View?
    ) {
        // A non-empty stored set is cleared in place, while an empty one is replaced by a fresh
        // HashSet. Either way the set ends up holding exactly selectedDays, so an empty selection
        // leaves it empty.
        if (activity.weekStore.days.isNotEmpty()) {
            activity.weekStore.days.clear()
        } else {
            activity.weekStore.days = HashSet()
        }
        activity.weekStore.days.addAll(selectedDays)

        Log.d("TAGList", "List size -->: ${activity.weekStore.days.size}")

        // The callback runs after the store is rewritten, so it reads the new days; only then is
        // the dialog dismissed.
        callback.invoke()
        dialog.dismiss()
    }

    /**
     * Cancel discards the working list with the dialog, and a new RepeatDialog starts again from
     * the stored days.
     */
    private fun onDismiss(dialog: Dialog, p0: View?) {
        dialog.dismiss()
    }
}
