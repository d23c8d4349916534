/*
 * Edits one of four announcement texts, spoken before or after a caller or an SMS. The dialog
 * picks its title, hint and save target by comparing intent_txt with four localized title strings.
 * The editor starts with txt and the cursor at its end. Saving refuses an empty field; otherwise
 * it writes the text into a static label and a static string on CallSettingActivity or
 * SMSSettingActivity and stores it in TinyDB under the matching key. A text watcher clears the
 * field whenever it begins with a space.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.activity.CallSettingActivity;
import com.calritor.find.my.mobile.alarm.sound.activity.SMSSettingActivity;
import com.calritor.find.my.mobile.alarm.sound.custom.TinyDB;

public class TextDialog extends Dialog {

    Context context;
    TinyDB tinyDB;
    EditText edt_txt;

    TextView tv_dialog_title, btn_save_txt, btn_cancel_txt;
    /**
     * Must equal one of the four title strings in the current locale. With any other value the
     * title and hint keep their layout defaults, and a non-empty save leaves the dialog open
     * without storing anything.
     */
    String intent_txt;
    String txt;

    public TextDialog(@NonNull Context context, String txt, String intent_txt) {
        super(context);
        this.context = context;
        this.txt = txt;
        this.intent_txt = intent_txt;

        tinyDB = new TinyDB(context);

        Log.e("TAG", "intent_txt-->" + this.intent_txt);
        Log.e("TAG", "txt-->" + this.txt);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key closes the dialog, but a tap outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_call_txt);

        final ViewGroup.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes((android.view.WindowManager.LayoutParams) attributes);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.dimAmount = 0.5f;
        getWindow().setAttributes(wmlp);
        getWindow().addFlags(4);

        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        edt_txt = findViewById(R.id.edt_txt);

        btn_cancel_txt = findViewById(R.id.btn_cancel_txt);
        btn_save_txt = findViewById(R.id.btn_save_txt);

        // Each branch compares against resource text, so intent_txt has to be built from the same
        // resources in the same locale to match.
        if (intent_txt.equals("" + context.getText(R.string.txt_caller_before))) {

            edt_txt.setHint("" + context.getText(R.string.call_from));
            tv_dialog_title.setText("" + context.getText(R.string.txt_caller_before));

        } else if (intent_txt.equals("" + context.getText(R.string.txt_caller_after))) {

            edt_txt.setHint("" + context.getText(R.string.thank_you));
            tv_dialog_title.setText("" + context.getText(R.string.txt_caller_after));

        } else if (intent_txt.equals("" + context.getText(R.string.txt_sms_before))) {

            edt_txt.setHint("" + context.getText(R.string.sms_from));
            tv_dialog_title.setText("" + context.getText(R.string.txt_sms_before));

        } else if (intent_txt.equals("" + context.getText(R.string.txt_sms_after))) {

            edt_txt.setHint("" + context.getText(R.string.thank_you));
            tv_dialog_title.setText("" + context.getText(R.string.txt_sms_after));

        }

        // Prefills the field with txt and moves the cursor to the end, so the user can append at
        // once.
        edt_txt.setText("" + txt);
        edt_txt.setSelection(edt_txt.getText().length());


        btn_cancel_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        edt_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // A leading space empties the whole field, not just the space, so typing " hi" leaves
            // it blank. setText("") calls this method again, but the empty text does not start
            // with a space, so the recursion stops after one pass.
            @Override
            public void afterTextChanged(Editable editable) {
                final String text = edt_txt.getText().toString();
                if (text.startsWith(" ")) {
                    edt_txt.setError("Space is not allowed");
                    edt_txt.setText("");
                    return;
                }
            }
        });

        btn_save_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String s = edt_txt.getText().toString();
                // Clears any error from an earlier attempt before the checks, so only the current
                // result shows.
                edt_txt.setError(null);

                // Only a fully empty field is refused. Inner and trailing spaces pass, and leading
                // ones never get here because the watcher removes them.
                if (s.equals("")) {

                    edt_txt.setError("" + context.getText(R.string.error_text));

                } else if (intent_txt.equals("" + context.getText(R.string.txt_caller_before))) {
                    // Each branch first updates the settings screen's static view and static
                    // field, then persists. Those static views must be non-null when save runs.
                    CallSettingActivity.tv_before_call.setText("" + s);
                    CallSettingActivity.text_before_caller = s;

                    tinyDB.putString("text_caller_before", s);
                    dismiss();


                } else if (intent_txt.equals("" + context.getText(R.string.txt_caller_after))) {
                    CallSettingActivity.tv_after_call.setText("" + s);
                    CallSettingActivity.text_after_caller = s;

                    tinyDB.putString("text_caller_after", s);

                    dismiss();

                } else if (intent_txt.equals("" + context.getText(R.string.txt_sms_before))) {
                    SMSSettingActivity.tv_before_sms.setText("" + s);
                    SMSSettingActivity.text_before_sms = s;

                    tinyDB.putString("text_sms_before", s);
                    dismiss();

                } else if (intent_txt.equals("" + context.getText(R.string.txt_sms_after))) {
                    SMSSettingActivity.tv_after_sms.setText("" + s);
                    SMSSettingActivity.text_after_sms = s;

                    // This branch stores under "text_after_sms", which any reader of the SMS-after
                    // text must use exactly.
                    tinyDB.putString("text_after_sms", s);
                    dismiss();
                }

            }
        });

    }

}
