/*
 * Forwards each click, together with its shared TextView holder, to
 * RepeatDialog.dispatchFridayClick.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ToggleHolderClickListener(
    private val holder: Ref.ObjectRef<TextView>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        RepeatDialog.dispatchFridayClick(holder, view)
    }
}
