/*
 * Shows a modal list for choosing how many times a caller or SMS announcement repeats: the call
 * setting when type is "CALL", the SMS setting otherwise. The eleven rows and the type go to
 * RepeatAdapter. Saving takes the count held in the matching Share field, stores it in TinyDB and
 * updates the label on the matching settings screen. Cancelling reloads that Share field from
 * TinyDB.
 */
package com.calritor.find.my.mobile.alarm.sound.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.activity.CallSettingActivity;
import com.calritor.find.my.mobile.alarm.sound.activity.SMSSettingActivity;
import com.calritor.find.my.mobile.alarm.sound.adapter.RepeatAdapter;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.custom.TinyDB;

import java.util.ArrayList;

public class RepeatDialog extends Dialog {
    RecyclerView rcy_repeat;
    Context context;
    TinyDB tinyDB;
    ArrayList<String> repeat_list = new ArrayList<>();
    RepeatAdapter repeatAdapter;
    /**
     * Any value other than "CALL" selects the SMS key, Share field and screen in every branch
     * below.
     */
    String type;
    TextView tv_repeat_title, btn_save, btn_cancel;

    public RepeatDialog(@NonNull Context context, String type) {
        super(context);
        this.context = context;
        tinyDB = new TinyDB(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither the back key nor a tap outside closes the dialog, so it ends only through the
        // save or cancel button.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_repeat);

        // The width is set to the full screen after setContentView. The cast back is valid because
        // a dialog window's attributes are WindowManager.LayoutParams.
        final ViewGroup.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes((android.view.WindowManager.LayoutParams) attributes);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        // Dims the activity behind the dialog to half strength.
        wmlp.dimAmount = 0.5f;
        getWindow().setAttributes(wmlp);
        getWindow().addFlags(4);

        tv_repeat_title = findViewById(R.id.tv_repeat_title);
        btn_save = findViewById(R.id.btn_save);
        btn_cancel = findViewById(R.id.btn_cancel);

        rcy_repeat = findViewById(R.id.rcy_repeat);
        rcy_repeat.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        if (type.equals("CALL")) {
            tv_repeat_title.setText("" + context.getText(R.string.repeate_caller_announce));

        } else {
            tv_repeat_title.setText("" + context.getText(R.string.repeate_sms_announce));

        }

        // Position 0 holds the continuous label and positions 1 to 10 hold the numbers as text,
        // giving 11 rows. The save labels treat a count of 0 as continuous and any other value as
        // a number of times.
        repeat_list.add("" + context.getText(R.string.anc_continous));

        for (int i = 1; i <= 10; i++) {
            repeat_list.add("" + i);
        }

        repeatAdapter = new RepeatAdapter(context, repeat_list, type);
        rcy_repeat.setAdapter(repeatAdapter);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type.equals("CALL")) {
                    // Reloading the stored value overwrites whatever the Share field holds now, so
                    // a value changed while the dialog was open is dropped.
                    Share.lastRepeat_no = tinyDB.getInt("last_repeat");
                    Log.e("TAG", "click...Last repeat CALL --->" + Share.lastRepeat_no);

                } else {
                    Share.lastRepeat_no_sms = tinyDB.getInt("last_repeat_sms");
                    Log.e("TAG", "click...Last repeat SMS --->" + Share.lastRepeat_no_sms);

                }

                dismiss();

            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (type.equals("CALL")) {

                    // The Share field is persisted first, then shown in CallSettingActivity's
                    // static TextView, which must be non-null when save runs. For example, 3 gives
                    // "Repeat 3 times" and 0 gives "Repeat continuously".
                    tinyDB.putInt("last_repeat", Share.lastRepeat_no);
                    Log.e("TAG", "save....Last repeat--->" + Share.lastRepeat_no);

                    if (Share.lastRepeat_no == 0) {
                        CallSettingActivity.tv_rpt_time.setText("Repeat continuously");
                    } else {
                        CallSettingActivity.tv_rpt_time.setText("Repeat " + Share.lastRepeat_no + " times");
                    }

                    dismiss();

                } else {

                    // Same steps as the call branch, using the SMS key, the SMS Share field and
                    // SMSSettingActivity's label.
                    tinyDB.putInt("last_repeat_sms", Share.lastRepeat_no_sms);
                    Log.e("TAG", "save....Last repeat--->" + Share.lastRepeat_no_sms);

                    if (Share.lastRepeat_no_sms == 0) {
                        SMSSettingActivity.tv_rpt_time_sms.setText("Repeat continuously");
                    } else {
                        SMSSettingActivity.tv_rpt_time_sms.setText("Repeat " + Share.lastRepeat_no_sms + " times");
                    }

                    dismiss();
                }

            }
        });

    }
}
