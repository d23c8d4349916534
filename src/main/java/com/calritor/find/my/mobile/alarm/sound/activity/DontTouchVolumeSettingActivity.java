/*
 * Lets the user pick a 0–10 alert volume on a discrete seek bar and stores it in shared
 * preferences under DONT_TOUCH_ALERT_VOLUME. The stored value is restored when the screen opens,
 * and it is saved again on every change. Each resume hides the ad placeholder, and gift ads load
 * only when ads may be shown.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.calritor.find.my.mobile.alarm.sound.customSeekBar.DiscreteSeekBar;
import com.calritor.find.my.mobile.alarm.sound.fbad.LoadGiftAds;
import com.calritor.find.my.mobile.alarm.sound.receiver.PowerConnectionReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;

public class DontTouchVolumeSettingActivity extends AppCompatActivity {

    Activity activity;
    private DiscreteSeekBar sb_tone_volume;
    private FirebaseAnalytics mFirebaseAnalytics;
    PowerConnectionReceiver receiver;
    ImageView iv_more_app;
    ImageView iv_blast;
    Boolean is_closed = true;

    private String mLoadedAdType = "";

    private void setActionBar() {
        try {
            ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
            iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The placeholder is hidden again on every resume, not just the first one.
        FrameLayout adContainerView = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        adContainerView.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dont_touch_volume_setting);
        activity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setActionBar();
        findViews();
        initViews();
        if(Share.isNeedToAdShow(activity)) {
            iv_more_app = findViewById(R.id.iv_more_app);
            iv_blast = findViewById(R.id.iv_blast);
            new LoadGiftAds(activity, iv_more_app, iv_blast,12);
        }

    }


    private void findViews() {
        sb_tone_volume = findViewById(R.id.sb_tone_volume);

    }

    private void initViews() {

        // The range is 0 to 10 inclusive; the maximum is set before the minimum.
        sb_tone_volume.setMax(10);
        sb_tone_volume.setMin(0);
        // Progress is restored only when a value was saved before; otherwise the seek bar keeps
        // its default position.
        if (SharedPrefs.contain(getApplicationContext(), SharedPrefs.DONT_TOUCH_ALERT_VOLUME)) {
            sb_tone_volume.setProgress(SharedPrefs.getInt(getApplicationContext(), SharedPrefs.DONT_TOUCH_ALERT_VOLUME));
        }

        // The listener is attached after the saved value is restored, so restoring it can never
        // trigger a save.
        setListener();
    }

    private void setListener() {
        sb_tone_volume.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Saves on every change, from the user or from code alike, with no delay or
                // batching.
                SharedPrefs.save(getApplicationContext(), SharedPrefs.DONT_TOUCH_ALERT_VOLUME, value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });

    }

}
