/*
 * Forwards a click to LockDurationDialog.confirmClick with the two checkbox holders, the owning
 * LockDurationDialog, the dialog and the clicked view; it keeps no state of its own.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class RepeatConfirmClickListener(
    @JvmField val firstCheckBox: Ref.ObjectRef<View>,
    @JvmField val owner: LockDurationDialog,
    @JvmField val secondCheckBox: Ref.ObjectRef<View>,
    @JvmField val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        LockDurationDialog.confirmClick(firstCheckBox, owner, secondCheckBox, dialog, v)
    }
}
