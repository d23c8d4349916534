/*
 * Forwards a click to PrivacyPolicyDialog.acceptClick, passing the dialog, the owning
 * PrivacyPolicyDialog, the checkbox holder and the clicked view.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class PermissionClickListener(
    @JvmField val dialog: Dialog,
    @JvmField val owner: PrivacyPolicyDialog,
    @JvmField val checkBox: Ref.ObjectRef<View>
) : View.OnClickListener {
    override fun onClick(v: View) {
        PrivacyPolicyDialog.acceptClick(dialog, owner, checkBox, v)
    }
}
