/*
 * Dialog that lists counts from 1 to 10, below a prompt row, for either calls (type "CALL") or SMS
 * (any other type), through RepeatAdapter. The current count lives in Share.lastRepeat_no or
 * Share.lastRepeat_no_sms. Confirm saves that count to PreferenceStore under last_repeat or
 * last_repeat_sms and writes a summary into rptTimeView. Cancel reloads the count from the same
 * key, dropping unsaved changes. All setup happens in onCreate, so the view fields stay null until
 * the dialog is first shown.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.adapter.RepeatAdapter
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.common.Share
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore

/**
 * Only the exact string "CALL" selects the call keys and title; every other value uses the SMS
 * ones.
 */
class RepeatPickerDialog(context: Context, var type: String, rptTimeView: TextView) :
    Dialog(context) {
    var recyclerView: RecyclerView? = null
    var adapter: RepeatAdapter? = null
    var confirmButton: TextView? = null
    var cancelButton: TextView? = null
    var titleText: TextView? = null
    var rptTimeView: TextView = rptTimeView
    var items = ArrayList<String>()

    var prefs = PreferenceStore(context)

    /**
     * requestWindowFeature has to come before setContentView, because Android rejects feature
     * requests once content has been added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With back and outside touches disabled, only the two buttons can close the dialog, and
        // both reset CommonUtils.isDialogShowing.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_repeat_list)
        // Width is set after setContentView so the dialog fills the screen width.
        val layoutParams = this.window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window!!.attributes = layoutParams
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Dims the screen behind the dialog to half strength.
        window!!.attributes = window!!.attributes.apply {
            dimAmount = 0.5f
        }


        window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

        titleText = findViewById<TextView>(R.id.textView3)
        confirmButton = findViewById<TextView>(R.id.confirm)
        cancelButton = findViewById<TextView>(R.id.cancel)
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView!!.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        titleText!!.text =
            "" + context.getText(if (type == "CALL") R.string.repeat_call_title else R.string.repeat_sms_title)

        // Row 0 is the prompt and rows 1 to 10 hold "1" to "10", so for the number rows the list
        // position equals the count, giving 11 items in all.
        items.add("" + context.getText(R.string.intr_repeat_count))

        for (i in 1..10) {
            items.add("" + i)
        }
        adapter = RepeatAdapter(context, items, type)
        recyclerView!!.adapter = adapter

        // Cancelling restores the last saved repeat count
        cancelButton!!.setOnClickListener {
            if (type == "CALL") {
                Share.lastRepeat_no = prefs.getInt("last_repeat")
                Log.e("TAG", "click...Last repeat CALL --->${Share.lastRepeat_no}")
            } else {
                Share.lastRepeat_no_sms = prefs.getInt("last_repeat_sms")
                Log.e("TAG", "click...Last repeat SMS --->${Share.lastRepeat_no_sms}")
            }
            CommonUtils.isDialogShowing = false
            dismiss()
        }
        confirmButton!!.setOnClickListener {
            if (type == "CALL") {
                // The count is saved before the label is updated, so the stored value and the
                // shown text match.
                prefs.putInt("last_repeat", Share.lastRepeat_no)
                Log.e("TAG", "save....Last repeat CALL --->${Share.lastRepeat_no}")
                Log.e("TAG", "save....Last tv_rpt_time CALL --->${this.rptTimeView}")

                // A count of 0 shows repeat_zero. Otherwise, for a count of 3, the text is
                // repeat_time + " 3 " + the times string.
                if (Share.lastRepeat_no == 0) this.rptTimeView.text =
                    context.getString(R.string.repeat_zero)
                else this.rptTimeView.text =
                    context.getString(R.string.repeat_time) + " " + Share.lastRepeat_no + " " + context.getString(
                        R.string.times
                    )
            } else {
                prefs.putInt("last_repeat_sms", Share.lastRepeat_no_sms)
                Log.e("TAG", "save....Last repeat--->${Share.lastRepeat_no_sms}")

                // Same as the call branch, for the SMS count.
                if (Share.lastRepeat_no_sms == 0) this.rptTimeView.text =
                    context.getString(R.string.repeat_zero)
                else this.rptTimeView.text =
                    context.getString(R.string.repeat_time) + " " + Share.lastRepeat_no_sms + " " + context.getString(
                        R.string.times
                    )
            }
            CommonUtils.isDialogShowing = false
            dismiss()
        }
    }

}
