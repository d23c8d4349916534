/*
 * Runs a started service that keeps a recorder thread and a detector thread going and, when the
 * detector's callback fires, plays a looping alarm tone, vibrates, optionally blinks the camera
 * flash and shows a full-screen overlay with a stop button. onStartCommand either begins listening
 * at once or registers a screen-off receiver that begins it later. Both paths run initView() then
 * start(), guarded by mRunning. start() posts mPollTask, which wires the two threads together, and
 * the detector callback posts runData to reach startAlerting(). Tapping the overlay button runs
 * stopAlert(), which tears down sound, vibration, wake locks, listening, flash and the receiver,
 * then removes the overlay and stops the service.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.calritor.find.my.mobile.alarm.sound.ClapModule.DetectorThread;
import com.calritor.find.my.mobile.alarm.sound.ClapModule.OnWhistleDetectedListener;
import com.calritor.find.my.mobile.alarm.sound.ClapModule.RecorderThread;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.activity.SplashMenuActivity;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.calritor.find.my.mobile.alarm.sound.utils.FlashBlinkRunner;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

public class WhistleService extends Service {

    private DetectorThread detectorThread;
    private RecorderThread recorderThread;
    private MediaPlayer mp;
    Vibrator vibrate;
    private FlashBlinkRunner runner;
    PowerManager pm;
    /**
     * Dim wake lock created in initView(), acquired by start() and released by stop(); it is
     * separate from the bright lock kept in Share.wakeUnLock during an alert.
     */
    private PowerManager.WakeLock mWakeLock;
    private boolean isFlashOn = false;
    /**
     * Posts mPollTask after a delay; stop() removes pending posts from this same handler, so tasks
     * must be posted here for stop() to cancel them.
     */
    private Handler mHandler = new Handler();
    /**
     * Guards against a second initView()/start() while listening or alerting. Cleared again once
     * stop() runs.
     */
    private boolean mRunning = false;
    private Context mContext = null;
    private WindowManager mWindowManager;
    private View mAlertView = null;
    private LayoutInflater mInflater = null;
    /**
     * Built-in alarm tones; setMediaPlayer() falls back to index 0 whenever no saved custom tone
     * is found or loading fails.
     */
    private final int[] toneMusic = {R.raw.crossing_bell, R.raw.loud_lovely, R.raw.loud_step,
            R.raw.siren_one, R.raw.siren_two, R.raw.siren_three,
            R.raw.siren_four, R.raw.siren_five};
    File toneDir;
    boolean hasFlash = false;
    Camera camera;
    Camera.Parameters params;
    int count;

    /**
     * Created with the service on the main thread, so runData posted here runs startAlerting() on
     * that thread, whatever thread calls the detector listener.
     */
    Handler handlerToast = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();

    }

    /**
     * Only a screen-off event starts listening, and only if nothing is already running. Screen-on
     * just logs, so listening that began while locked keeps going after unlock.
     */
    private BroadcastReceiver mLockscreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("mLockscreenReceiver", "ClapFlashService");
            if (context == null) {
                return;
            }

            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                Log.e("ClapFlashService", "ACTION_SCREEN_OFF");

                if (!mRunning) {
                    mRunning = true;
                    initView();
                    start();
                }
            }

            if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                Log.e("ClapFlashService", "ACTION_SCREEN_ON");
            }
        }
    };

    /**
     * Registers the receiver for screen on and off when state is true and unregisters it
     * otherwise. Any exception is swallowed, so unregistering a receiver that was never
     * registered, which throws IllegalArgumentException, is silently ignored.
     */
    private void startReceiver(boolean state) {
        try {
            if (state) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_SCREEN_ON);
                intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
                registerReceiver(mLockscreenReceiver, intentFilter);
            } else {
                if (mLockscreenReceiver != null) {
                    unregisterReceiver(mLockscreenReceiver);
                }
            }
        } catch (Exception e) {
        }
    }

    private void initView() {
        mContext = getApplicationContext();
        // Reset on every init; the shown code sets this value but never reads it.
        mThreshold = 10;
        PowerManager pm1 = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // start() and stop() use this lock unguarded, so initView() must run before either. Both
        // callers, the receiver and onStartCommand, call it first.
        mWakeLock = pm1.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, ":PowerManager");


        setMediaPlayer();

        if (pm == null) {
            pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        }
        // Builds the overlay view and its layout params now, so attachPinView() can add them later
        // without inflating on detection.
        initWindowManager();
        // The flash is prepared only when the flash preference is saved and true and the device
        // reports a camera flash. startFlash() relies on the runner assigned here.
        if (SharedPrefs.contain(mContext, SharedPrefs.IS_CLAP_FLASH)) {
            if (SharedPrefs.getBoolean(mContext, SharedPrefs.IS_CLAP_FLASH)) {
                hasFlash = mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
                Log.e("hasFlash", hasFlash + "");
                if (hasFlash) {
                    runner = FlashBlinkRunner.getInstance(getApplicationContext());
                    // The runner is a shared instance; when it is already running, the camera
                    // probe is skipped so it is not opened twice.
                    if (!runner.isRunning) {
                        // Check that the camera can be opened before the flash is used
                        try {
                            // Opens the camera once and releases it right away, only to learn
                            // whether it can be reached; keeping it open would block the runner
                            // from using it. A failure shows a toast but leaves the runner set.
                            camera = Camera.open();
                            if (camera == null) {
                                return;
                            }
                            camera.release();
                        } catch (Exception e) {
                            Toast.makeText(this, "Can't connect to Camera. Flash will not Blink!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }

    }

    private void initWindowManager() {
        Log.e("TAG", "initWindowManager: ghdhghsfh");
        try {
            // Each step is inside one try, so a failure leaves the later fields unset;
            // attachPinView() checks every one for null before use.
            mWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Log.e("TAG", "initWindowManager: mWindowManager-->" + mWindowManager);
            mInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Log.e("TAG", "initWindowManager: mInflater-->" + mInflater);
            mAlertView = mInflater.inflate(R.layout.activity_deactivate_alarm, null);
            Log.e("TAG", "initWindowManager: mAlertView-->" + mAlertView);
            // Before Android O the overlay uses the older system window type. From O onward apps
            // must use TYPE_APPLICATION_OVERLAY, which needs the draw-over-other-apps permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Log.e("TAG", "initWindowManager: M->");
                mParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT,
                        WindowManager.LayoutParams.TYPE_SYSTEM_ERROR, WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, PixelFormat.TRANSLUCENT);
            } else {
                Log.e("TAG", "initWindowManager: O->");
                mParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, PixelFormat.TRANSLUCENT);
            }
            mParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            mParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } catch (Exception e) {
            Log.e("TAG", "initWindowManager: msgg----->" + e.getMessage());
        }
    }

    private void setMediaPlayer() {
        // Needs both the saved tone position and name. Without either, the default built-in tone
        // is used, and the saved position is only logged, not used to pick a tone.
        if (SharedPrefs.contain(this, SharedPrefs.CLAP_SELECTED_TONE) && SharedPrefs.contain(this, SharedPrefs.CLAP_SELECTED_TONE_NAME)) {
            try {
                Log.e("ClapFlashService", "name --> " + (SharedPrefs.getString(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE_NAME)));
                Log.e("ClapFlashService", "pos --> " + (SharedPrefs.getInt(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE)));
                int path = SharedPrefs.getInt(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE);
                String name = SharedPrefs.getString(getApplicationContext(), SharedPrefs.CLAP_SELECTED_TONE_NAME);

                toneDir = new File(Share.CLAP_TONE_DIR_PATH);
                // Creates the tone folder on first use so the list() call below has a directory to
                // read.
                if (!toneDir.exists()) {
                    toneDir.mkdir();
                }
                if (toneDir.list().length > 0) {
                    // Walks the folder comparing each file name without its extension to the saved
                    // name. Each non-matching file met before a match replaces mp with the default
                    // tone, and a match replaces it with that file and ends the loop. For files
                    // [a, b] and saved name "b", mp ends as file b; with no match it ends as the
                    // default tone.
                    for (File file : toneDir.listFiles()) {
                        String toneName = Share.removeExt(WhistleService.this, file.getName().toString());
                        if (toneName.equals(name)) {
                            Log.e("ClapFlashService", "file match --> " + file.getName().toString());
                            Log.e("ClapFlashService", "name match --> " + name);
                            if (mp != null) {
                                mp.release();
                            }
                            mp = MediaPlayer.create(getApplicationContext(), Uri.fromFile(file));
                            break;
                        } else {
                            if (mp != null) {
                                mp.release();
                            }
                            mp = MediaPlayer.create(getApplicationContext(), toneMusic[0]);
                        }
                    }
                } else {
                    mp = MediaPlayer.create(getApplicationContext(), toneMusic[0]);
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (mp != null) {
                    mp = null;
                }
                mp = MediaPlayer.create(getApplicationContext(), toneMusic[0]);
            }
        } else {
            mp = MediaPlayer.create(getApplicationContext(), toneMusic[0]);

        }
    }

    /**
     * Scales the music stream by the saved level in tenths. Saved 7 formats as 0.7, so with a
     * stream max of 15 the volume becomes (int)(15 × 0.7) = 10. With no saved level the stream is
     * set to its maximum. Saving 0 mutes the alarm.
     */
    private void setAlertVolume() {
        if (SharedPrefs.contain(mContext, SharedPrefs.CLAP_ALERT_VOLUME)) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int speed = SharedPrefs.getInt(mContext, SharedPrefs.CLAP_ALERT_VOLUME);
            // Fixes the locale to US so the formatter writes a dot decimal that Float.valueOf can
            // parse; a comma-decimal locale would make parsing throw.
            DecimalFormat f = (DecimalFormat) DecimalFormat.getNumberInstance(Locale.US);
            f.applyPattern("#.#");
            Float f1 = Float.valueOf(f.format((double) speed * 0.1));
            Log.e("setAlertVolume: ", "volume --> " + speed);
            Log.e("setAlertVolume: ", "percent --> " + f1);
            int percentVolume = (int) (maxVolume * f1);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, percentVolume, 0);
        } else {

            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int percentVolume = (int) (maxVolume * 1f);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, percentVolume, 0);


        }
    }

    private int mThreshold;

    @Override
    public int onStartCommand(Intent paramIntent, int flags, int startId) {
        Log.e("ClapFlashService", "--> onStartCommand");

        try {
            // From Android O a started background service must call startForeground soon after
            // starting. Any failure is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(1, Share.setNotification(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In locked-only mode nothing starts here; the screen-off receiver starts listening later.
        if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.isClapNotifyOnlyWhenLocked, false)) {
            startReceiver(true);

        } else if (!mRunning) {
            mRunning = true;
            initView();
            start();
        }

        // START_STICKY asks the system to recreate the service after it is killed; the redelivered
        // call then passes through this same branch choice.
        return START_STICKY;
    }

    /**
     * Returns the capitalized model when it begins with the manufacturer name, otherwise the
     * capitalized manufacturer. For example, manufacturer "google" and model "Pixel 7" gives
     * "Google".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer);
        }
    }

    /**
     * Uppercases the first letter after the start or after whitespace, and a leading non-letter
     * keeps the flag waiting. So "my phone" becomes "My Phone" and "1abc" becomes "1Abc". Null or
     * empty input is returned unchanged.
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;

        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }

        return phrase;
    }


    /**
     * Restarts listening when posted; stop() removes any pending post of it.
     */
    private Runnable mSleepTask = new Runnable() {
        public void run() {
            WhistleService.this.start();
        }
    };

    /**
     * Posted by start() with a 1500 ms delay. It makes a new recorder, starts it and starts
     * recording, then gives it to a new detector thread, so every session starts with fresh thread
     * objects.
     */
    private final Runnable mPollTask = new Runnable() {
        public void run() {
            RecorderThread recorderThread = new RecorderThread();
            WhistleService.this.recorderThread = recorderThread;
            recorderThread.start();
            WhistleService.this.recorderThread.startRecording();
            DetectorThread detectorThread = new DetectorThread(WhistleService.this.recorderThread, new OnWhistleDetectedListener() {
                @Override
                public void onWhistleDetectedListner() {
                    Log.e("TAG", "onClapDetected: clap  3");
                    // Listening stops before the alert so the alarm sound does not trigger the
                    // detector again. The alert is posted 10 ms later on handlerToast rather than
                    // run here.
                    WhistleService.this.recorderThread.stopRecording();
                    WhistleService.this.detectorThread.stopDetection();
                    WhistleService.this.handlerToast.postDelayed(runData, 10L);
                }


            }, WhistleService.this.mContext);
            WhistleService.this.detectorThread = detectorThread;
            WhistleService.this.detectorThread.start();
        }
    };

    private Runnable runData = new Runnable() {
        @Override
        public void run() {
            Log.e("TAG", "onClapDetected: clap  3");
            WhistleService.this.startAlerting();
        }
    };


    /**
     * Runs the tone, then the overlay, then the flash. One try covers all three, so an exception
     * in an earlier step skips the later ones.
     */
    private void startAlerting() {
        try {
            startAlertTone();
            Log.e("TAG", "onClapDetected: DIGO 99");
            attachPinView();
            Log.e("TAG", "onClapDetected: DIGO 10 ");
            if (SharedPrefs.contain(mContext, SharedPrefs.IS_CLAP_FLASH)) {
                if (SharedPrefs.getBoolean(mContext, SharedPrefs.IS_CLAP_FLASH)) {
                    startFlash();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startAlertTone() {
        Log.e("startAlertTone", "mp --> " + mp);
        try {
            // mp is null after stopMP() until setMediaPlayer() runs again through initView(), so
            // in that case no tone plays.
            if (mp != null) {
                setAlertVolume();
                mp.setLooping(true);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops, resets and releases the player and drops the reference, so this instance cannot be
     * restarted; a later session must build a new one.
     */
    private void stopMP() {
        Log.e("stopMP", "mp --> " + mp);
        if (mp != null) {
            mp.setLooping(false);
            mp.stop();
            mp.reset();
            mp.release();
            mp = null;

        }
        Log.e("stopMP", "after mp --> " + mp);
    }

    private void startFlash() {
        Log.e("Flash", "Start");
        if (SharedPrefs.contain(mContext, SharedPrefs.CLAP_FLASH_ON_DELAY)) {
            // Copies the saved on and off delays into the shared runner before starting it;
            // unsaved delays keep the runner's current values.
            runner.delayon = SharedPrefs.getInt(mContext, SharedPrefs.CLAP_FLASH_ON_DELAY);
        }
        if (SharedPrefs.contain(mContext, SharedPrefs.CLAP_FLASH_OFF_DELAY)) {
            runner.delayoff = SharedPrefs.getInt(mContext, SharedPrefs.CLAP_FLASH_OFF_DELAY);
        }

        thread = new Thread(runner);
        thread.start();
    }

    private void stopFlash() {
        if (runner != null) {
            // Sets the shared runner's stop flag instead of interrupting the thread started in
            // startFlash().
            runner.requestStop = true;
        }
    }

    /**
     * Built by initWindowManager() and cleared by dettachPinView(), so attaching again needs
     * initView() to rebuild it.
     */
    private WindowManager.LayoutParams mParams;


    private void attachPinView() {
        // Needs all three of the window manager, the view and the params; if any is missing,
        // nothing is shown and no vibration or wake-up happens.
        if (mWindowManager != null) {
            if (mAlertView != null) {
                if (mParams != null) {
                    Log.e("TAG", "onClapDetected: DIGO addView ");
                    // Returning false leaves touch events unconsumed, so the stop button inside
                    // the view still gets its clicks.
                    mAlertView.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
                            return false;
                        }
                    });
                    try {
                        // A failed add, for example without overlay permission, is only logged;
                        // vibration and wake-up below still run.
                        mWindowManager.addView(mAlertView, mParams);
                        Log.e("TAG", "onClapDetected: DIGO addView  Done");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        Log.e("TAG", "onClapDetected: clap  444444");
                        updateDisplay("stopped...", 0.0);
                        // Kept set while the alert shows, so a later screen-off or start command
                        // cannot begin a new listening session until stop() runs.
                        mRunning = true;

                        Log.e("TAG", "onClapDetected: DIGO 0 ");

                        // When the screen is off, a bright full wake lock with
                        // ACQUIRE_CAUSES_WAKEUP turns it on. It is kept in the shared
                        // Share.wakeUnLock so stopAlert() can release it.
                        if (!pm.isScreenOn()) {
                            Log.e("TAG", "onClapDetected: DIGO");
                            Share.wakeUnLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
                                    PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, ":TAG");
                            Log.e("TAG", "onClapDetected: DIGO 1 ");
                            if (!Share.wakeUnLock.isHeld()) {
                                Log.e("TAG", "onClapDetected: DIGO 2 ");
                                Share.wakeUnLock.acquire();
                                Log.e("TAG", "onClapDetected: DIGO 3 ");
                            }

                        }
                        Log.e("TAG", "onClapDetected: DIGO 6 ");
                        vibrate = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
                        Log.e("TAG", "onClapDetected: DIGO 7 ");
                        // Pattern {0, 1000, 1000} with repeat index 0 starts at once, vibrates 1
                        // s, pauses 1 s, and loops until cancel() in stopAlert().
                        vibrate.vibrate(new long[]{0, 1000, 1000}, 0);
                        Log.e("TAG", "onClapDetected: DIGO 8 ");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    initPinView();

                }
            }
        }
    }

    private void initPinView() {

        ImageView imageView = this.mAlertView.findViewById(R.id.iv_play);
        // The stop button ends the alert, marks the service as stopped in preferences and opens
        // the splash screen. FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
        // service context.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("setOnClickListener", "alarm stop");
                stopAlert();
                SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START, false);
                Intent intent = new Intent(mContext, SplashMenuActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Tears down in this order: tone, vibration and bright wake lock, listening, flash, screen
     * receiver, overlay. Each group has its own try so one failure does not block the rest.
     * dettachPinView() runs last because it may call stopSelf().
     */
    private void stopAlert() {

        try {
            stopMP();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // vibrate and the wake lock share one try, so if vibrate was never set, the cancel
            // throws and the wake lock release is skipped too.
            vibrate.cancel();
            if (Share.wakeUnLock != null) {
                if (Share.wakeUnLock.isHeld()) {
                    Share.wakeUnLock.release();
                    Share.wakeUnLock = null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.stop();
        try {
            if (SharedPrefs.contain(mContext, SharedPrefs.IS_CLAP_FLASH)) {
                if (SharedPrefs.getBoolean(mContext, SharedPrefs.IS_CLAP_FLASH)) {
                    stopFlash();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The receiver is unregistered only in locked-only mode, the only mode that registered
            // it.
            if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.isClapNotifyOnlyWhenLocked)) {
                startReceiver(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dettachPinView();
    }


    /**
     * The alert counter goes up when the overlay is showing, starting at 1. stopSelf() runs only
     * when an overlay view was present.
     */
    private void dettachPinView() {
        Log.e("dettachPinView", "dettachPinView");
        // A non-null parent means the overlay is currently attached. For example, a stored count
        // of 3 becomes 4, and a missing key is stored as 1.
        if (mAlertView != null && mAlertView.getParent() != null) {
            if (!SharedPrefs.contain(this, SharedPrefs.CLAP_TO_FIND_MY_PHONE_ALERT_COUNT)) {
                SharedPrefs.save(this, SharedPrefs.CLAP_TO_FIND_MY_PHONE_ALERT_COUNT, 1);

            } else {
                int alertCount = SharedPrefs.getInt(this, SharedPrefs.CLAP_TO_FIND_MY_PHONE_ALERT_COUNT) + 1;
                SharedPrefs.save(this, SharedPrefs.CLAP_TO_FIND_MY_PHONE_ALERT_COUNT, alertCount);
            }
        }
        Log.e("vml", "clap: " + SharedPrefs.getInt(this, SharedPrefs.CLAP_TO_FIND_MY_PHONE_ALERT_COUNT));
        try {
            if (mWindowManager != null) {
                if (mAlertView != null) {
                    try {
                        // mWindowManager is cleared only when removal succeeds, but the params,
                        // inflater and view are cleared and stopSelf() runs either way.
                        mWindowManager.removeView(mAlertView);
                        mWindowManager = null;



                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mParams = null;
                    mInflater = null;
                    mAlertView = null;
                    Log.e("stopSelf", "stopSelf");
                    stopSelf();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    private void start() {
        // Holds the dim wake lock while listening. Any previous recorder and detector are stopped
        // before the new ones are built 1500 ms later by mPollTask.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
        if (recorderThread != null) {
            recorderThread.stopRecording();
        }
        if (detectorThread != null) {
            detectorThread.stopDetection();
        }
        mHandler.postDelayed(mPollTask, 1500);
    }

    /**
     * Stops listening and clears mRunning so a new session may begin. All steps share one try, so
     * a failure in an early step, such as mWakeLock not yet created, skips the later ones,
     * including clearing mRunning.
     */
    public void stop() {
        Log.i("Noise", "==== Stop Noise Monitoring===");
        try {
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
            }
            mHandler.removeCallbacks(mSleepTask);
            mHandler.removeCallbacks(mPollTask);
            if (recorderThread != null) {
                recorderThread.stopRecording();
            }
            if (detectorThread != null) {
                detectorThread.stopDetection();
            }
            updateDisplay("stopped...", 0.0);

            mRunning = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        Log.e("ClapFlashService", "onDestroy");
        try {
            // Runs the full teardown so sound, vibration, wake locks and the overlay do not
            // outlive the service, then leaves the foreground state.
            stopAlert();

        } catch (Exception e) {
            e.printStackTrace();
        }
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Runs the flash runner started by startFlash().
     */
    private Thread thread;

    private void updateDisplay(String status, double signalEMA) {

    }


    /**
     * Only forwards call-state changes to the base class; the shown code never registers it.
     */
    class listenPhoneState extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
        }
    }


}
