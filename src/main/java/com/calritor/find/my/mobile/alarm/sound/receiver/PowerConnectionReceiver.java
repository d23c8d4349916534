/*
 * Raises a charger-removal alarm: when the charger-alert preference is on and a power-disconnected
 * broadcast arrives while no alarm is running, it builds a full-screen overlay window, prepares a
 * looping tone, sets the music stream volume, wakes the screen and shows the overlay. The overlay
 * is either a single stop button or a four-digit PIN keypad, chosen by the secure-lock preference,
 * and the same test is made again when its widgets are wired. Stopping, by the button or by a
 * matching PIN, stops and releases the player, releases the wake lock kept in Share, raises a
 * detection counter in preferences and removes the overlay. The fields mp, mWindowManager,
 * mInflater and mAlertView double as the idle flag: onReceive starts an alarm only while all four
 * are null, so each stop path must clear them.
 */
package com.calritor.find.my.mobile.alarm.sound.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Holds all alarm and keypad state in one instance, so the object that received the broadcast also
 * handles the later keypad clicks. It has no no-argument constructor, so it has to be created in
 * code with a context and registered at runtime.
 */
public class PowerConnectionReceiver extends BroadcastReceiver implements View.OnClickListener{

    private Context mContext = null;
    private Context newContext;
    /**
     * Built-in tones; only index 0 is read here, as the fallback whenever no saved custom tone
     * file is used.
     */
    private final int toneMusic[] = {R.raw.crossing_bell, R.raw.loud_lovely, R.raw.loud_step, R.raw.siren_one, R.raw.siren_two, R.raw.siren_three, R.raw.siren_four, R.raw.siren_five};
    /**
     * Null while no tone is prepared; set by setMediaPlayer and cleared by stopMP.
     */
    private MediaPlayer mp;
    private WindowManager mWindowManager;
    /**
     * Root of the inflated overlay, either the PIN layout or the stop-button layout; null while no
     * overlay is shown.
     */
    private View mAlertView = null;
    private WindowManager.LayoutParams mParams;
    private LayoutInflater mInflater = null;
    private View mPinView = null;

    //widget for layout_pin_deactivate
    TextView tv_pin_title;
    TextView txt_message;
    ToggleButton tb_char1;
    ToggleButton tb_char2;
    ToggleButton tb_char3;
    ToggleButton tb_char4;
    LinearLayout button0;
    LinearLayout button1;
    LinearLayout button2;
    LinearLayout button3;
    LinearLayout button4;
    LinearLayout button5;
    LinearLayout button6;
    LinearLayout button7;
    LinearLayout button8;
    LinearLayout button9;
    LinearLayout button_erase;
    LinearLayout button_clear;
    /**
     * Disabled field that mirrors the typed digits; its text, not inputPass, is what
     * exitPinFromDeactive compares with the saved PIN.
     */
    EditText edt_password = null;
    AdView adView;
    /*Add Key Pad*/
    String inputPass = "";
    /**
     * Saved PIN loaded in initPinView; stays empty when no PIN preference exists, and then no
     * four-digit entry can equal it.
     */
    String password = "";
    ArrayList<String> lst_password = new ArrayList<String>();


    PowerManager pm;
    File toneDir;

    /**
     * The context given here, not the one passed to onReceive, is used for system services,
     * inflation, toasts and most preference access. The PowerManager is fetched once, since pm is
     * null at construction.
     */
    public PowerConnectionReceiver(Context mContext) {
        this.mContext = mContext;

        if (pm == null)
            pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
    }

    /**
     * Connect events are only logged. On disconnect the alarm starts only when the charger-alert
     * flag is stored and true and all four idle fields are null, so repeated disconnect broadcasts
     * while an alarm is up add neither a second window nor a second player. The order matters:
     * initWindowManager must fill mAlertView and mParams, and setMediaPlayer must create mp,
     * before startAlerting plays the tone and attaches the view.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept for dettachAlertView, which writes the detection counter through this context.
        newContext = context;
        Log.e("PowerConnectionReceiver", "onReceive");


        if (SharedPrefs.contain(mContext, SharedPrefs.IS_CHARGER_ALERT) &&
                SharedPrefs.getBoolean(mContext, SharedPrefs.IS_CHARGER_ALERT)) {

            if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {

                Log.e("onReceive: ", "Connect Charger");

            } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
                Log.e("onReceive: ", "Disconnect Charger");
                if (SharedPrefs.contain(mContext, SharedPrefs.IS_CHARGER_ALERT) &&
                        SharedPrefs.getBoolean(mContext, SharedPrefs.IS_CHARGER_ALERT)
                        && mp == null && mWindowManager == null && mInflater == null && mAlertView == null) {


                    initWindowManager();

                    setMediaPlayer();

                    startAlerting();
                }

            }

        }

    }

    //init window manager
    private void initWindowManager() {

        // Services are looked up again for each alarm because both detach paths null these fields.
        if (mWindowManager == null)
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        if (mInflater == null)
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        if (mAlertView == null) {

            Log.e("initWindowManager: ", " IS_CHARGER_SECURE_LOCK --> " + SharedPrefs.getBoolean(mContext, SharedPrefs.IS_CHARGER_SECURE_LOCK));

            // The PIN layout is used only when the secure-lock key exists and is true.
            // attachAlertView repeats this exact test to decide which widgets to look up, so the
            // two must stay in agreement or findViewById returns null for views missing from the
            // inflated layout.
            if (SharedPrefs.contain(mContext, SharedPrefs.IS_CHARGER_SECURE_LOCK)) {

                if (SharedPrefs.getBoolean(mContext, SharedPrefs.IS_CHARGER_SECURE_LOCK)) {
                    mAlertView = mInflater.inflate(R.layout.layout_pin_deactivate, null);
                } else {
                    mAlertView = mInflater.inflate(R.layout.activity_deactivate_charger_alert, null);
                }
            } else {
                mAlertView = mInflater.inflate(R.layout.activity_deactivate_charger_alert, null);
            }
        }

        // Before Android 8.0 the window uses the system-error type; from 8.0 apps must use the
        // application-overlay type. Either way the overlay needs the draw-over-apps permission,
        // and without it addView throws, which startAlerting catches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            mParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    PixelFormat.TRANSLUCENT);

        } else {

            mParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                            WindowManager.LayoutParams.FLAG_FULLSCREEN |
                            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                    PixelFormat.TRANSLUCENT);

        }


        // The window is anchored on the left and vertically centred, and the screen is held in
        // portrait while it shows.
        mParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        mParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


    /**
     * Starts the tone first, then wakes the screen if it is off, then adds the overlay. One try
     * covers all three, so an exception in any step skips the steps after it.
     */
    private void startAlerting() {
        try {

            startAlertTone();

            if (!pm.isScreenOn()) {
                // The lock is kept in the static Share.wakeUnLock so stopAlert and
                // exitPinFromDeactive can release it. The flags turn the screen on when it is
                // acquired, and acquire has no timeout, so it is held until one of those paths
                // releases it.
                Share.wakeUnLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");

                if (!Share.wakeUnLock.isHeld()) {
                    Share.wakeUnLock.acquire();
                }
            }
            attachAlertView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //attach alert view to window manager
    private void attachAlertView() {

        // All three come from initWindowManager; if any is missing, nothing is shown and no
        // widgets are wired.
        if (mWindowManager != null && mAlertView != null && mParams != null) {
            mAlertView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves each touch unconsumed, so it goes on to the normal
                    // view handling.
                    return false;
                }
            });

            mWindowManager.addView(mAlertView, mParams);

            // Same layout test as initWindowManager: keypad wiring for the PIN layout, stop-button
            // wiring otherwise.
            if (SharedPrefs.contain(mContext, SharedPrefs.IS_CHARGER_SECURE_LOCK)) {

                Log.e("onReceive: ", "IS_CHARGER_SECURE_LOCK --> " + SharedPrefs.getBoolean(mContext, SharedPrefs.IS_CHARGER_SECURE_LOCK));

                if (SharedPrefs.getBoolean(mContext, SharedPrefs.IS_CHARGER_SECURE_LOCK)) {
                    settingPinView();

                } else {
                    initAlertView();
                }
            } else {
                initAlertView();
            }
        }

    }

    //init view
    private void initAlertView() {

        // The stop button exists only in the stop-button layout; a tap runs stopAlert, which
        // silences the tone, releases the wake lock and removes the overlay.
        ImageView iv_play = (ImageView) mAlertView.findViewById(R.id.iv_play);
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("setOnClickListener", "alarm stop");
                stopAlert();
            }
        });
    }

    /**
     * Counts the detection and removes the overlay after a stop-button tap. The counter is created
     * at 1 when missing and otherwise raised by one, so a stored 4 becomes 5; the writes go
     * through the context from the last broadcast.
     */
    private void dettachAlertView() {

        //for charger detection count
        Log.e("vml", "dettachPinView: " + SharedPrefs.contain(mContext, SharedPrefs.CHARGER_DETECTION_COUNT));
        if (!SharedPrefs.contain(newContext, SharedPrefs.CHARGER_DETECTION_COUNT)) {
            SharedPrefs.save(newContext, SharedPrefs.CHARGER_DETECTION_COUNT, 1);
        } else {
            int detectionCount = SharedPrefs.getInt(newContext, SharedPrefs.CHARGER_DETECTION_COUNT);
            detectionCount = detectionCount + 1;
            Log.e("vml", "dettachPinView: " + detectionCount);
            SharedPrefs.save(newContext, SharedPrefs.CHARGER_DETECTION_COUNT, detectionCount);
        }
        Log.e("vml", "dettachPinView: " + SharedPrefs.getInt(newContext, SharedPrefs.CHARGER_DETECTION_COUNT));

        Log.e("dettachAlertView", "dettachAlertView hello");
        try {
            // Clearing these fields, together with mp cleared by stopMP, puts the receiver back in
            // the idle state that onReceive checks before the next alarm.
            if (mWindowManager != null && mAlertView != null) {
                try {
                    mWindowManager.removeView(mAlertView);
                    mWindowManager = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mParams = null;
                mInflater = null;
                mAlertView = null;
                Log.e("stopSelf", "stopSelf");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*Setting 4 digit pin*/
    private void settingPinView() {
        // Order matters: findPinViews gives every key, erase included, this class as listener, and
        // initPinView then replaces the erase listener with its own, so it must run afterwards. It
        // also needs the views found first.
        setPinActionBar();
        findPinViews();
        initPinView();
    }

    //Setting Pin Action Bar
    private void setPinActionBar() {

        try {
            // The back and share icons are hidden and given empty listeners, so the keypad screen
            // offers no way out but the PIN; a missing view is caught and logged.
            tv_pin_title = (TextView) mAlertView.findViewById(R.id.tv_pin_title);
            ImageView iv_back_arrow = mAlertView.findViewById(R.id.iv_back);
            ImageView iv_share = mAlertView.findViewById(R.id.iv_share);

            iv_back_arrow.setVisibility(View.GONE);
            iv_share.setVisibility(View.GONE);
            iv_back_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //find pin views
    private void findPinViews() {

        txt_message = (TextView) mAlertView.findViewById(R.id.txt_message);
        tb_char1 = (ToggleButton) mAlertView.findViewById(R.id.tb_char1);
        tb_char2 = (ToggleButton) mAlertView.findViewById(R.id.tb_char2);
        tb_char3 = (ToggleButton) mAlertView.findViewById(R.id.tb_char3);
        tb_char4 = (ToggleButton) mAlertView.findViewById(R.id.tb_char4);
        edt_password = (EditText) mAlertView.findViewById(R.id.edt_password);

        button1 = (LinearLayout) mAlertView.findViewById(R.id.button1);
        button2 = (LinearLayout) mAlertView.findViewById(R.id.button2);
        button3 = (LinearLayout) mAlertView.findViewById(R.id.button3);
        button4 = (LinearLayout) mAlertView.findViewById(R.id.button4);
        button5 = (LinearLayout) mAlertView.findViewById(R.id.button5);
        button6 = (LinearLayout) mAlertView.findViewById(R.id.button6);
        button7 = (LinearLayout) mAlertView.findViewById(R.id.button7);
        button8 = (LinearLayout) mAlertView.findViewById(R.id.button8);
        button9 = (LinearLayout) mAlertView.findViewById(R.id.button9);
        button0 = (LinearLayout) mAlertView.findViewById(R.id.button0);
        button_erase = (LinearLayout) mAlertView.findViewById(R.id.button_erase);
        button_clear = (LinearLayout) mAlertView.findViewById(R.id.button_clear);

        // Digit keys and clear go through onClick; the erase listener set here is replaced in
        // initPinView.
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        button0.setOnClickListener(this);
        button_erase.setOnClickListener(this);
        button_clear.setOnClickListener(this);

    }


    //Setting Data on Pin View
    private void initPinView() {
        // The field and dots are disabled so they change only through the keypad code, not by
        // direct taps.
        edt_password.setEnabled(false);
        tb_char1.setEnabled(false);
        tb_char2.setEnabled(false);
        tb_char3.setEnabled(false);
        tb_char4.setEnabled(false);

        if (SharedPrefs.contain(mContext, SharedPrefs.PIN)) {
            password = SharedPrefs.getString(mContext, SharedPrefs.PIN, "");
        }
        // On a fresh overlay the field is empty, so the title and prompt get the deactivate texts.
        if (edt_password.getText().toString().equals("")) {
            tv_pin_title.setText(mContext.getString(R.string.enter_pin_deactivate));
            txt_message.setText(mContext.getString(R.string.deactive_password));
        }

        button_erase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("case", "button_erase");
                // length is the count before removal, so it names the first dot to clear: digits
                // 1, 2, 3 give length 3, the list becomes 1, 2, inputPass and the field become
                // "12", and case 3 unchecks dots three and four. Erase does not run the PIN check,
                // and an empty list does nothing.
                int length = lst_password.size();

                if (length != 0) {
                    lst_password.remove(length - 1);
                    String i = "";
                    for (int j = 0; j < lst_password.size(); j++) {
                        i += lst_password.get(j);
                    }

                    inputPass = i;
                    edt_password.setText(i);
                    switch (length) {
                        case 1:
                            tb_char1.setChecked(false);
                            tb_char2.setChecked(false);
                            tb_char3.setChecked(false);
                            tb_char4.setChecked(false);
                            break;
                        case 2:
                            tb_char2.setChecked(false);
                            tb_char3.setChecked(false);
                            tb_char4.setChecked(false);
                            break;
                        case 3:
                            tb_char3.setChecked(false);
                            tb_char4.setChecked(false);
                            break;
                        case 4:
                            tb_char4.setChecked(false);
                            break;
                        default:
                            break;
                    }
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each digit key appends to inputPass and lst_password in step, so "12" plus key 3 gives
        // "123", then shows inputPass. After any key, clear included, the dots are redrawn and the
        // PIN check runs, which acts only once the field holds exactly four characters.
        switch (v.getId()) {
            case R.id.button0:
                inputPass += 0;
                lst_password.add("0");
                edt_password.setText(inputPass);
                break;
            case R.id.button1:

                inputPass += 1;
                lst_password.add("1");
                edt_password.setText(inputPass);
                break;

            case R.id.button2:

                inputPass += 2;
                lst_password.add("2");
                edt_password.setText(inputPass);
                break;

            case R.id.button3:

                inputPass += 3;
                lst_password.add("3");
                edt_password.setText(inputPass);
                break;

            case R.id.button4:

                inputPass += 4;
                lst_password.add("4");
                edt_password.setText(inputPass);
                break;

            case R.id.button5:

                inputPass += 5;
                lst_password.add("5");
                edt_password.setText(inputPass);
                break;

            case R.id.button6:

                inputPass += 6;
                lst_password.add("6");
                edt_password.setText(inputPass);
                break;

            case R.id.button7:

                inputPass += 7;
                lst_password.add("7");
                edt_password.setText(inputPass);
                break;

            case R.id.button8:

                inputPass += 8;
                lst_password.add("8");
                edt_password.setText(inputPass);
                break;

            case R.id.button9:

                inputPass += 9;
                lst_password.add("9");
                edt_password.setText(inputPass);
                break;

            case R.id.button_clear:
                setPasswordFieldNull();
                break;

            default:
                break;
        }

        InsertPinDot();

        exitPinFromDeactive();
    }

    /**
     * Checks the first n dots for n typed digits, 0 to 4; a longer entry matches no case and
     * leaves the dots as they were.
     */
    private void InsertPinDot() {
        int length = inputPass.length();
        switch (length) {
            case 1:
                tb_char1.setChecked(true);
                tb_char2.setChecked(false);
                tb_char3.setChecked(false);
                tb_char4.setChecked(false);
                break;
            case 2:
                tb_char1.setChecked(true);
                tb_char2.setChecked(true);
                tb_char3.setChecked(false);
                tb_char4.setChecked(false);
                break;
            case 3:
                tb_char1.setChecked(true);
                tb_char2.setChecked(true);
                tb_char3.setChecked(true);
                tb_char4.setChecked(false);
                break;
            case 4:
                tb_char1.setChecked(true);
                tb_char2.setChecked(true);
                tb_char3.setChecked(true);
                tb_char4.setChecked(true);
                break;
            case 0:
                tb_char1.setChecked(false);
                tb_char2.setChecked(false);
                tb_char3.setChecked(false);
                tb_char4.setChecked(false);
                break;
            default:
                break;
        }
    }

    //Deactive From Pin
    private void exitPinFromDeactive() {
        // A match shows a toast, updates the alarm flags, stops the tone, releases the wake lock,
        // clears the entry and removes the overlay through dettachPinView. A mismatch shows a
        // toast and, 300 ms later, the wrong-PIN message and a cleared entry.
        if (edt_password.getText().toString().length() == 4) {
            if (password.equals(edt_password.getText().toString())) {
                Toast.makeText(mContext, mContext.getString(R.string.toast_deactive), Toast.LENGTH_SHORT).show();
                SharedPrefs.putBoolean(mContext, SharedPrefs.IS_ON_DEACTIVATE, false);
                SharedPrefs.putBoolean(mContext, SharedPrefs.IS_ALARM_ACTIVE, false);
                SharedPrefs.putBoolean(mContext, SharedPrefs.IS_ON_DEACTIVATE, true);
                try {
                    stopMP();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Nulling after release lets the other stop path find no held lock and skip
                    // the release.
                    if (Share.wakeUnLock != null && Share.wakeUnLock.isHeld()) {
                        Share.wakeUnLock.release();
                        Share.wakeUnLock = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The entry is cleared while the keypad views are still on screen, before
                // dettachPinView drops the overlay.
                setPasswordFieldNull();
                dettachPinView();
            } else {
                Toast.makeText(mContext, "PIN is not valid.", Toast.LENGTH_SHORT).show();
                // The no-argument Handler binds to the looper of the thread running the click, the
                // main thread, so the delayed reset updates the views there.
                android.os.Handler handler = new android.os.Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        txt_message.setText(mContext.getString(R.string.deacticate_wrong_pin));
                        setPasswordFieldNull();
                    }
                }, 300);
            }
        }
    }

    //Set PasswordField Null
    private void setPasswordFieldNull() {
        // Resets dots, field, inputPass and lst_password together; the erase logic relies on the
        // list and the string holding the same digits.
        tb_char1.setChecked(false);
        tb_char2.setChecked(false);
        tb_char3.setChecked(false);
        tb_char4.setChecked(false);
        edt_password.setText("");
        inputPass = "";

        lst_password.clear();

    }


    /**
     * Stop path for the stop-button layout. Each step sits in its own try, so a failure while
     * stopping the player still lets the wake lock be released and the overlay be removed.
     */
    private void stopAlert() {
        try {
            stopMP();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Share.wakeUnLock != null && Share.wakeUnLock.isHeld()) {
                Share.wakeUnLock.release();
                Share.wakeUnLock = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dettachAlertView();
    }


    //Dettach Pin View from window manager
    private void dettachPinView() {

        //for charger detection count
        if (!SharedPrefs.contain(mContext, SharedPrefs.CHARGER_DETECTION_COUNT)) {
            // Same counter rule as dettachAlertView, where a missing counter becomes 1 and
            // otherwise it rises by one, but written through the constructor context.
            SharedPrefs.save(mContext, SharedPrefs.CHARGER_DETECTION_COUNT, 1);
        } else {
            int detectionCount = SharedPrefs.getInt(mContext, SharedPrefs.CHARGER_DETECTION_COUNT);
            detectionCount = detectionCount + 1;
            SharedPrefs.save(mContext, SharedPrefs.CHARGER_DETECTION_COUNT, detectionCount);
        }
        Log.e("vml", "dettachPinView: " + SharedPrefs.getInt(mContext, SharedPrefs.CHARGER_DETECTION_COUNT));

        // Removing and nulling these fields returns the receiver to the idle state checked in
        // onReceive.
        if (mWindowManager != null && mAlertView != null) {
            try {
                mWindowManager.removeView(mAlertView);
                mWindowManager = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            mParams = null;
            mInflater = null;
            mAlertView = null;
        }
    }


    /**
     * Prepare MediaPlayer
     */
    private void setMediaPlayer() {


        // A custom tone is looked for only when both the selected-tone index and name are stored;
        // otherwise, and after any exception, the first built-in tone is used. stopMP runs first
        // so an earlier player is released before a new one is made.
        if (SharedPrefs.contain(mContext, SharedPrefs.CHARGER_SELECTED_TONE) &&
                SharedPrefs.contain(mContext, SharedPrefs.CHARGER_SELECTED_TONE_NAME)) {
            stopMP();

            try {
                Log.e("PowerConnectionReceiver", "name --> " + SharedPrefs.getString(mContext, SharedPrefs.CHARGER_SELECTED_TONE_NAME));
                Log.e("PowerConnectionReceiver", "pos --> " + SharedPrefs.getInt(mContext, SharedPrefs.CHARGER_SELECTED_TONE));


                SharedPrefs.getInt(mContext, SharedPrefs.CHARGER_SELECTED_TONE);
                final String name = SharedPrefs.getString(mContext, SharedPrefs.CHARGER_SELECTED_TONE_NAME);

                // If the path cannot be listed, list() returns null, and the resulting exception
                // lands in the catch below, which picks the built-in tone.
                toneDir = new File(Share.CHARGER_TONE_DIR_PATH);

                if (!toneDir.exists()) {
                    toneDir.mkdir();
                }

                if (toneDir.list().length > 0) {

                    File list[] = toneDir.listFiles();
                    for (File file : list) {

                        // A file matches when its name without extension equals the saved tone
                        // name. Until a match is found, the first pass sets the first built-in
                        // tone once, so with no match that tone stays.
                        if (Share.removeExt(mContext, file.getName().toString()).equals(name)) {
                            Log.e("PowerConnectionReceiver", "file match --> " + file.getName().toString());
                            Log.e("PowerConnectionReceiver", "name match --> " + name);

                            stopMP();
                            // stopMP here releases the built-in fallback player that earlier
                            // non-matching files may have created, so a match on the third file
                            // replaces the player made on the first.
                            mp = MediaPlayer.create(mContext, Uri.fromFile(file));
                            break;
                        } else if (mp == null) {
                            mp = MediaPlayer.create(mContext, toneMusic[0]);
                        }
                    }
                } else {

                    mp = MediaPlayer.create(mContext, toneMusic[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();

                if (mp != null) {
                    mp = null;
                }

                // Whatever failed, the alarm ends up with the first built-in tone.
                mp = MediaPlayer.create(mContext, toneMusic[0]);
            }
        } else {
            Log.e("setMediaPlayer: ", "not contains tone ");
            stopMP();

            mp = MediaPlayer.create(mContext, toneMusic[0]);

        }
    }

    //set  System Volume Level
    private void setAlertVolume() {
        // If the don't-touch key exists, the music stream is set to the stored volume setting
        // times 0.1, rounded to one decimal by DecimalFormat, times the stream maximum, then
        // truncated: a maximum of 15 and a setting of 7 give 0.7 and 10.5, so 10. Without the key
        // the stream is set to its maximum. Flag 0 shows no volume UI.
        if (SharedPrefs.contain(mContext, SharedPrefs.DONT_TOUCH_ALERT_VOLUME)) {

            AudioManager audio = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxValue = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            int settingAlertVolume = SharedPrefs.getInt(mContext, SharedPrefs.CHARGER_ALERT_VOLUME);

            DecimalFormat df = new DecimalFormat("#.#");
            double conditionMaxPer = (settingAlertVolume * 0.1);
            double result = maxValue * Float.valueOf(df.format(conditionMaxPer));

            audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) result, 0);

        } else {

            AudioManager audio = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            audio.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxValue = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            float result = (1.0f) * maxValue;
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) result, 0);
        }
    }

    //start alert ringtone
    private void startAlertTone() {

        // Volume is set before playback, and looping keeps the tone repeating until stopMP. With
        // mp null nothing plays, yet startAlerting still shows the overlay.
        Log.e("startAlertTone", "mp --> " + mp);
        try {
            setAlertVolume();
            if (mp != null) {
                mp.setLooping(true);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //stop alert ringtone
    private void stopMP() {

        // Stops, resets and releases the player and nulls mp, which is one of the idle flags
        // checked in onReceive; with mp already null it only logs.
        Log.e("stopMP", "mp --> " + mp);
        try {
            if (mp != null) {
                mp.setLooping(false);
                mp.stop();
                mp.reset();
                mp.release();
                mp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("stopMP", "after mp --> " + mp);
    }

}
