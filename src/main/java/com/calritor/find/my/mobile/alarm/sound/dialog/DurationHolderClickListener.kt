/*
 * Forwards each click, together with its shared TextView holder, to
 * RepeatDialog.dispatchMondayClick.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class DurationHolderClickListener(
    private val holder: Ref.ObjectRef<TextView>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        RepeatDialog.dispatchMondayClick(holder, view)
    }
}
