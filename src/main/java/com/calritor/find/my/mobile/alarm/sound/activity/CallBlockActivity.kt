package com.calritor.find.my.mobile.alarm.sound.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import app.history.BlockedNumber
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore

/**
 * The blocked-number list: numbers come from the contact list (ContactListActivity with "block")
 * or are typed in. The list is kept under CommonUtils.BLOCKLIST_KEY, where the call receiver reads it.
 */
class CallBlockActivity : BaseActivity() {
    private var prefs: PreferenceStore? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_block)
        prefs = PreferenceStore(this)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.btn_block_contact).setOnClickListener(CallBlockFirstClickListener(this))
        findViewById<View>(R.id.btn_block_number).setOnClickListener(CallBlockSecondClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        CommonUtils.blockedNumbers = ArrayList(prefs!!.getContactList(CommonUtils.BLOCKLIST_KEY).map {
            BlockedNumber().apply { name = it.name; number = it.number }
        })
        showBlockedNumbers()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_back) finish()
    }

    private fun showBlockedNumbers() {
        findViewById<ListView>(R.id.lv_blocked_numbers).adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            CommonUtils.blockedNumbers.map { "${it.name}\n${it.number}" }
        )
    }

    fun blockNumber(number: String) {
        if (number.isEmpty() || CommonUtils.blockedNumbers.any { it.number == number }) return
        CommonUtils.blockedNumbers.add(BlockedNumber().apply { name = number; this.number = number })
        prefs!!.saveBlockedList(CommonUtils.BLOCKLIST_KEY, CommonUtils.blockedNumbers)
        showBlockedNumbers()
    }

    /** Typing a number to block: only digits and a leading plus are kept. */
    class CallBlockInputHandler(val activity: CallBlockActivity) {
        companion object {
            @JvmStatic
            fun onSecondClick(activity: CallBlockActivity, v: View?) {
                val input = EditText(activity)
                input.inputType = InputType.TYPE_CLASS_PHONE
                input.filters = arrayOf<InputFilter>(CallBlockInputFilter(CallBlockInputHandler(activity)))
                AlertDialog.Builder(activity)
                    .setTitle(R.string.block_number_title)
                    .setView(input)
                    .setPositiveButton(R.string.ok) { _, _ -> activity.blockNumber(input.text.toString().trim()) }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }

            @JvmStatic
            fun filterInput(
                handler: CallBlockInputHandler, source: CharSequence, start: Int, end: Int,
                dest: Spanned, dstart: Int, dend: Int
            ): CharSequence? {
                val kept = StringBuilder()
                for (i in start until end) {
                    val c = source[i]
                    if (c.isDigit() || (c == '+' && dstart + kept.length == 0)) kept.append(c)
                }
                return if (kept.length == end - start) null else kept
            }
        }
    }

    companion object {
        @JvmStatic
        fun onFirstClick(activity: CallBlockActivity, v: View?) {
            activity.startActivity(Intent(activity, ContactListActivity::class.java).putExtra("block", 1))
        }
    }
}
