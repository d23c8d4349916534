/*
 * Passes each click and its shared TextView holder on to RepeatDialog.dispatchSundayClick.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class StartHolderClickListener(
    private val holder: Ref.ObjectRef<TextView>,
) : View.OnClickListener {
    override fun onClick(view: View) = RepeatDialog.dispatchSundayClick(holder, view)
}
