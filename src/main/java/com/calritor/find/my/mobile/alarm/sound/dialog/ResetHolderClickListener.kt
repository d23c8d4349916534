package com.calritor.find.my.mobile.alarm.sound.dialog

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Keeps a `Ref.ObjectRef<TextView>` holder and forwards clicks with it to the controller.
 */
class ResetHolderClickListener(
    private val holder: Ref.ObjectRef<TextView>,
) : View.OnClickListener {
    /**
     * Passes the holder unchanged, so the handler sees whichever TextView it references at click
     * time.
     */
    override fun onClick(view: View) {
        RepeatDialog.dispatchSaturdayClick(holder, view)
    }
}
