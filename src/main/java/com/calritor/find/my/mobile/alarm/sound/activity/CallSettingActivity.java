/*
 * Settings screen for announcing a caller's name. It loads saved values from TinyDB into text
 * views, check controls and shared static fields, and writes changes back when the checkbox or
 * switch is toggled. Taps open RepeatDialog for the repeat count, or TextDialog for the phrases
 * spoken before and after the name. The preview joins those phrases around a sample name and plays
 * them through CallerNameAnnouncerActivity's static speakerbox, and playback is stopped on pause,
 * back and destroy. onCreate must call findViews before initView and clicklistner, because both
 * use the views it binds.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.custom.TinyDB;
import com.calritor.find.my.mobile.alarm.sound.dialog.RepeatDialog;
import com.calritor.find.my.mobile.alarm.sound.dialog.TextDialog;
import com.calritor.find.my.mobile.alarm.sound.fbad.LoadGiftAds;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CallSettingActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    private ImageButton ibtn_back;
    private CheckBox chk_anc;
    private Switch switch_speak_name;
    /**
     * Being public static, these views and the phrases below can be read or replaced by code
     * outside this activity, and they keep referring to the last created instance.
     */
    public static TextView tv_caller_name_anc, tv_rpt_time, tv_before_call, tv_after_call;
    private FrameLayout frame_call_repeat, frame_call_text_before, frame_call_text_after;
    private ImageView iv_call_preview;

    TinyDB tinyDB;
    boolean isAnnounce = false;
    //For TTS
    TextToSpeech tts;
    boolean canSpeak = false;
    /**
     * Within this class the voice volume, pitch and speed keep these defaults; they are passed to
     * speakerbox in the preview and saved when the switch is toggled.
     */
    int speaker_vol = 20;
    float pitch_sound = 1.7f, speed_control = 1.0f;
    Boolean is_closed = true;

    /**
     * Set in initView and later read by onClick, to seed TextDialog, and by displayPreview, to
     * build the spoken sentence.
     */
    public static String text_before_caller, text_after_caller;
    private TextView toolbartxt;

    private AdView adView;
    private String mLoadedAdType = "";

    boolean isControlSpeed = false, before_isControlSpeed = false;

    ImageView iv_more_app, iv_blast;

    FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_setting);

        activity = this;
        findViews();
        initView();
        clicklistner();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The gift-ad image views are looked up only when ads are to be shown, so they stay null
        // otherwise.
        if (Share.isNeedToAdShow(activity)) {

            iv_more_app = findViewById(R.id.iv_more_app);
            iv_blast = findViewById(R.id.iv_blast);
            new LoadGiftAds(activity, iv_more_app, iv_blast, 10);
        }
    }

    private void findViews() {
        chk_anc = findViewById(R.id.chk_anc);
        switch_speak_name = findViewById(R.id.switch_speak_name);
        tv_caller_name_anc = findViewById(R.id.tv_caller_name_anc);
        tv_rpt_time = (TextView) findViewById(R.id.tv_rpt_time);
        tv_before_call = (TextView) findViewById(R.id.tv_before_call);
        tv_after_call = (TextView) findViewById(R.id.tv_after_call);
        frame_call_repeat = (FrameLayout) findViewById(R.id.frame_call_repeat);
        frame_call_text_before = findViewById(R.id.frame_call_text_before);
        frame_call_text_after = (FrameLayout) findViewById(R.id.frame_call_text_after);
        iv_call_preview = (ImageView) findViewById(R.id.iv_call_preview);
        ibtn_back = findViewById(R.id.ibtn_back);
        toolbartxt = (TextView) findViewById(R.id.toolbartxt);
    }

    private void initView() {
        toolbartxt.setText("Call Setting");
        tinyDB = new TinyDB(activity);
        // A stored repeat count of 0 means "Repeat continuously"; any other value, such as 3,
        // shows "Repeat 3 times".
        Share.lastRepeat_no = tinyDB.getInt("last_repeat");
        isAnnounce = tinyDB.getBoolean("caller_name_announce");

        // An empty saved phrase falls back to the layout's initial text of tv_before_call; this
        // must run before the text view is overwritten below, or the default would be lost.
        if (tinyDB.getString("text_caller_before").equals("")) {
            text_before_caller = tv_before_call.getText().toString();
        } else {
            text_before_caller = tinyDB.getString("text_caller_before");
        }

        if (tinyDB.getString("text_caller_after").equals("")) {
            text_after_caller = tv_after_call.getText().toString();
        } else {
            text_after_caller = tinyDB.getString("text_caller_after");
        }

        Log.e("TAG", " init...Last repeat--->" + Share.lastRepeat_no);
        if (Share.lastRepeat_no == 0) {
            tv_rpt_time.setText("Repeat continuously");
        } else {
            tv_rpt_time.setText("Repeat " + Share.lastRepeat_no + " times");
        }

        tv_before_call.setText("" + text_before_caller);
        tv_after_call.setText("" + text_after_caller);

        if (isAnnounce) {
            tv_caller_name_anc.setText("" + getText(R.string.msg_announce_name_anc));
        } else {
            tv_caller_name_anc.setText("" + getText(R.string.msg_announce_name_not_anc));
        }

        // The saved flag is applied before the listeners are attached, so setting the initial
        // state neither writes to TinyDB nor shows the toast.
        chk_anc.setChecked(isAnnounce);
        switch_speak_name.setChecked(isAnnounce);

        // The checkbox persists only the announce flag and updates the label; it does not move the
        // switch, so the two controls can disagree until the screen is recreated.
        chk_anc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tinyDB.putBoolean("caller_name_announce", isChecked);
                if (isChecked)
                    tv_caller_name_anc.setText("" + getText(R.string.msg_announce_name_anc));
                else
                    tv_caller_name_anc.setText("" + getText(R.string.msg_announce_name_not_anc));
            }
        });

        // Besides the flag, the switch stores the voice defaults and forces is_control_speed to
        // true, then confirms with a toast.
        switch_speak_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tinyDB.putBoolean("caller_name_announce", isChecked);
                tinyDB.putInt("speaker_volume", speaker_vol);
                tinyDB.putFloat("pitch_sound", pitch_sound);
                tinyDB.putBoolean("is_control_speed", true);
                tinyDB.putFloat("speed_control", speed_control);

                Toast.makeText(getApplicationContext(), "" + getText(R.string.msg_setting_save), Toast.LENGTH_LONG).show();
                if (isChecked)
                    tv_caller_name_anc.setText("" + getText(R.string.msg_announce_name_anc));
                else
                    tv_caller_name_anc.setText("" + getText(R.string.msg_announce_name_not_anc));
            }
        });
    }

    private void clicklistner() {
        frame_call_repeat.setOnClickListener(this);
        frame_call_text_before.setOnClickListener(this);
        frame_call_text_after.setOnClickListener(this);
        iv_call_preview.setOnClickListener(this);
        tv_rpt_time.setOnClickListener(this);
        tv_before_call.setOnClickListener(this);
        tv_after_call.setOnClickListener(this);
        ibtn_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each setting has a frame and a text view that lead to the same action, so both ids share
        // one case.
        switch (view.getId()) {
            case R.id.ibtn_back:
                // This activity's onBackPressed already stops speech, finishes and applies the
                // same transition, so calling it covers the whole exit.
                onBackPressed();
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case R.id.frame_call_repeat:
            case R.id.tv_rpt_time:
                new RepeatDialog(activity, "CALL").show();
                break;
            case R.id.frame_call_text_before:
            case R.id.tv_before_call:
                // The dialog is given the current phrase to edit and the localized title for the
                // "before" text.
                new TextDialog(activity, "" + text_before_caller, "" + getText(R.string.txt_caller_before)).show();
                break;
            case R.id.frame_call_text_after:
            case R.id.tv_after_call:
                new TextDialog(activity, "" + text_after_caller, "" + getText(R.string.txt_caller_after)).show();
                break;
            case R.id.iv_call_preview:
                Share.sendFirebaseEvent("shm_ss_ca_callsetting_preview", mFirebaseAnalytics);
                Log.e("TAG", "can--->" + canSpeak);
                displayPreview();
                break;
        }
    }

    //Display Text to Speech
    private void displayPreview() {
        // With a before-phrase "A" and an after-phrase "B", the spoken text is "A your friend B".
        String caller_name = "your friend";
        String sound = text_before_caller + " " + caller_name + " " + text_after_caller;
        // If CallerNameAnnouncerActivity has not created speakerbox, tapping preview does nothing.
        // The voice settings are applied each time, just before playing.
        if (CallerNameAnnouncerActivity.speakerbox != null) {
            CallerNameAnnouncerActivity.speakerbox.setSpeakerbox(activity, speaker_vol, pitch_sound, speed_control);
            CallerNameAnnouncerActivity.speakerbox.play(sound, 1);
        }
    }

    //Stop TTS
    private void stopSound() {
        // Exceptions from stopping are caught and printed, so the lifecycle methods that call this
        // still complete.
        try {
            if (CallerNameAnnouncerActivity.speakerbox != null) {
                CallerNameAnnouncerActivity.speakerbox.stop();
            }
            if (tts != null && tts.isSpeaking()) {
                tts.stop();
                tts.shutdown();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Share.fetchHeyZapAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here keeps a preview from going on speaking once the screen is no longer in
        // front.
        stopSound();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopSound();
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopSound();
    }
}
