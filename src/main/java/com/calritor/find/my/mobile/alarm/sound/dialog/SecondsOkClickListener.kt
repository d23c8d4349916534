/*
 * Forwards each OK click, with the seconds field and both dialog objects it was built with, to
 * BreakDurationDialog.handleSave.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.view.View
import android.widget.EditText

class SecondsOkClickListener(
    private val holder: EditText,
    private val breakDialog: BreakDurationDialog,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        BreakDurationDialog.handleSave(holder, breakDialog, dialog, view)
    }
}
