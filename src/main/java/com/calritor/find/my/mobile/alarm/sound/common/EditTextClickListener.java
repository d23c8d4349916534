/*
 * Holds one text field so that a view click can pass it and the clicked view to
 * CommonUtils.clearEditTextClick.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.view.View;
import android.widget.EditText;

public final class EditTextClickListener implements View.OnClickListener {
    public final EditText editText;

    public EditTextClickListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.clearEditTextClick(editText, view);
    }
}
