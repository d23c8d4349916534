/*
 * Shows a modal dialog for editing one of four message texts: caller before, caller after, SMS
 * before or SMS after. The mode is picked by comparing intent_txt with localized string resources.
 * onCreate sets up the window, binds the views, sets the label and hint for the matched mode, and
 * preloads txt into the field. Save writes non-empty text to tvSms and to a mode-specific
 * PreferenceStore key. Both Save and Cancel clear CommonUtils.isDialogShowing before dismissing,
 * while the back key and outside touches do not close the dialog.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore

/**
 * txt is the starting text, intent_txt selects the mode, and tvSms is the on-screen view that
 * receives the saved text.
 */
class TextInputDialog(
    context: Context,
    var txt: String,
    var intent_txt: String,
    var tvSms: TextView
) : Dialog(context) {
    var inputField: EditText? = null
    var cancelButton: TextView? = null
    var saveButton: TextView? = null
    var labelView: TextView? = null
    var prefs: PreferenceStore = PreferenceStore(context)

    init {
        this.tvSms = tvSms
        Log.e("TAG", "intent_txt-->$intent_txt")

        Log.e("TAG", "txt-->$txt")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title removal is requested before setContentView, because window features must be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(AppResources.Layout.LAYOUT_TEXT_INPUT)
        // The dialog's width is set to fill the screen, since the default dialog width is
        // narrower.
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams
        // ADJUST_RESIZE resizes the window when the soft keyboard opens, so the input and buttons
        // stay reachable.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val params = window!!.attributes
        params.dimAmount = 0.5f
        window!!.attributes = params
        window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        labelView = findViewById(AppResources.Id.LABEL_VIEW)
        inputField = findViewById(AppResources.Id.INPUT_FIELD)
        cancelButton = findViewById(AppResources.Id.CANCEL_BUTTON)
        saveButton = findViewById(AppResources.Id.SAVE_BUTTON)


        // Matching uses the localized strings themselves, so intent_txt must equal one of them
        // exactly; if none matches, the layout's default label and hint remain.
        if (intent_txt == context.getText(AppResources.StringIds.CALLER_BEFORE).toString()) {
            inputField?.hint = context.getText(AppResources.StringIds.HINT_CALLER).toString()
            labelView?.text = context.getText(AppResources.StringIds.CALLER_BEFORE).toString()
        } else if (intent_txt == context.getText(AppResources.StringIds.CALLER_AFTER).toString()) {
            inputField?.hint = context.getText(AppResources.StringIds.HINT_OTHER).toString()
            labelView?.text = context.getText(AppResources.StringIds.CALLER_AFTER).toString()
        } else if (intent_txt == context.getText(AppResources.StringIds.SMS_BEFORE).toString()) {
            inputField?.hint = context.getText(AppResources.StringIds.HINT_SMS).toString()
            labelView?.text = context.getText(AppResources.StringIds.SMS_BEFORE).toString()
        } else if (intent_txt == context.getText(AppResources.StringIds.SMS_AFTER).toString()) {
            inputField?.hint = context.getText(AppResources.StringIds.HINT_OTHER).toString()
            labelView?.text = context.getText(AppResources.StringIds.SMS_AFTER).toString()
        }

        inputField?.setText(txt)
        // Moves the cursor to the end of the preloaded text, for example index 5 for "Hello".
        inputField?.text?.let { inputField?.setSelection(it.length) }



        // Cancel discards the edit without touching tvSms or the preferences.
        cancelButton?.setOnClickListener { v ->
            CommonUtils.isDialogShowing = false
            dismiss()
        }


        inputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // A leading space is rejected and the field is cleared
            override fun afterTextChanged(editable: Editable) {
                // Only the start of the whole text is checked, so " hi" is wiped entirely while
                // "hi there" is allowed. The setText("") below re-enters this callback, but an
                // empty string does not start with a space, so it stops after one pass.
                if (inputField?.text.toString().startsWith(" ")) {
                    inputField?.error = context.getString(AppResources.StringIds.SPACE_ERROR)
                    inputField?.setText("")
                }
            }
        })

        saveButton?.setOnClickListener { v ->
            val textToSave = inputField?.text.toString()
            Log.e("TextInputDialog", "onCreate: $textToSave")
            // Only an exactly empty string is rejected here; a text such as "a " is accepted as
            // is.
            if (textToSave == "") {
                Log.e("TextInputDialog", "onCreate: null")

                inputField?.error = context.getText(AppResources.StringIds.EMPTY_FIELD_ERROR).toString()
            } else {
                Log.e("TextInputDialog", "onCreate: tvSms-->>  $tvSms")

                // Uses the same comparison order as onCreate, and each mode writes to its own
                // preference key.
                if (intent_txt == context.getText(AppResources.StringIds.CALLER_BEFORE).toString()) {
                    Log.e("TextInputDialog", "onCreate: tvSms-->> IF  $tvSms")
                    tvSms.text = textToSave
                    prefs.putString("text_caller_before", textToSave)
                } else if (intent_txt == context.getText(AppResources.StringIds.CALLER_AFTER).toString()) {
                    Log.e("TextInputDialog", "onCreate: tvSms-->> ELSE  $tvSms")
                    tvSms.text = textToSave
                    prefs.putString("text_caller_after", textToSave)
                } else if (intent_txt == context.getText(AppResources.StringIds.SMS_BEFORE).toString()) {
                    Log.e("TextInputDialog", "onCreate: tvSms-->> FF  $tvSms")
                    tvSms.text = textToSave
                    prefs.putString("text_sms_before", textToSave)
                } else if (intent_txt == context.getText(AppResources.StringIds.SMS_AFTER).toString()) {
                    Log.e("TextInputDialog", "onCreate: tvSms-->> WW  $tvSms")
                    tvSms.text = textToSave
                    prefs.putString("text_after_sms", textToSave)
                } else {
                    // With no matching mode, nothing is saved and the dialog stays open with the
                    // flag unchanged.
                    return@setOnClickListener
                }

                // The flag is cleared and the dialog closed only after a successful save.
                CommonUtils.isDialogShowing = false
                dismiss()
            }
        }
    }


}
