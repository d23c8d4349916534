/*
 * Screen that lets the user turn a clap-triggered background service (ClapFlashService) on and off
 * with one switch, and keeps that switch matching the stored IS_CLAP_SERVICE_START flag. Turning
 * the switch on runs a chain of steps: a device check through Share.isOPPO, then the
 * draw-over-other-apps permission in checkOverlayPermission, then four runtime permissions in
 * checkForPermissions. The flag is written true only at the end of that chain, where the service
 * is restarted, the music stream volume is set and the user is sent to the home screen. The
 * isFromSwitch field carries state across a trip to the overlay settings page, so onResume can
 * pick the chain up again. Otherwise onCreate and onResume restart the service whenever the stored
 * flag is set.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.androidisland.ezpermission.EzPermission;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.calritor.find.my.mobile.alarm.sound.fbad.LoadGiftAds;
import com.calritor.find.my.mobile.alarm.sound.service.ClapFlashService;
import com.calritor.find.my.mobile.alarm.sound.utils.SettingsCompat;
import com.google.android.gms.ads.AdView;

import org.jetbrains.annotations.NotNull;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class FlashOnClapActivity extends AppCompatActivity {

    ImageView btn_settings;
    Switch switch_find_service;
    Boolean is_closed = true;
    /**
     * Context used by nearly every method here, so it must be assigned in onCreate before
     * findViews and initViews run.
     */
    Activity activity;
    private LinearLayout ll_main, ll_setup_view;

    /**
     * Request code passed to Share.checkDrawOverlayPermission on the MIUI path and matched again
     * in onActivityResult.
     */
    private static final int WINDOW_MANAGER_REQUEST_CODE = 35;
    /**
     * True only while the overlay settings page opened from checkOverlayPermission is expected to
     * return, so that onResume resumes the enable chain instead of just syncing from prefs.
     */
    private boolean isFromSwitch = false;

    /**
     * Wires the toolbar back arrow to onBackPressed, so it takes the same notification-aware exit
     * as the system back key. A missing view only logs the exception.
     */
    private void setActionBar() {
        try {
            ImageView iv_back = findViewById(R.id.iv_back);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clap_on_flash);

        Log.e("FlashOnClapActivity", "onCreate");

        // Assigned before setActionBar, findViews and initViews because all of them use this field
        // as their context.
        activity = FlashOnClapActivity.this;
        isFromSwitch = false;
        setActionBar();

        findViews();
        initViews();

        // Shows the rate dialog once the stored alert count has reached 10 or more. The contain
        // check keeps the read from running when the key was never written.
        if (SharedPrefs.contain(FlashOnClapActivity.this, SharedPrefs.CLAP_TO_FIND_MY_PHONE_ALERT_COUNT))
            if (SharedPrefs.getInt(FlashOnClapActivity.this, SharedPrefs.CLAP_TO_FIND_MY_PHONE_ALERT_COUNT) >= 10)
                Share.show_Rate_Dialog(FlashOnClapActivity.this);


        // The two gift-ad image views are looked up only here, so they stay null when ads are not
        // shown.
        if (Share.isNeedToAdShow(activity)) {
            iv_more_app = findViewById(R.id.iv_more_app);
            iv_blast = findViewById(R.id.iv_blast);

            new LoadGiftAds(activity, iv_more_app, iv_blast, 13);
        }
    }


    /**
     * Caches the views that initViews and the listeners use. It must run after setContentView and
     * before initViews.
     */
    private void findViews() {
        ll_main = findViewById(R.id.ll_main);
        ll_setup_view = findViewById(R.id.ll_setup_view);

        switch_find_service = findViewById(R.id.switch_find_service);
        btn_settings = findViewById(R.id.btn_settings);
    }

    /**
     * Sizes the setup panel after the first layout, restores the switch from prefs, and then
     * attaches the listeners. The order matters: the switch is set before its change listener
     * exists, so the initial sync never starts the permission flow.
     */
    private void initViews() {
        ll_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removed on the first call so that the height change below, which triggers
                    // another layout, does not run this again.
                    ll_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ll_main.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int h = ll_main.getMeasuredHeight();
                LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_setup_view.getLayoutParams();
                // The setup panel takes 45% of the measured main height, truncated. For example, a
                // 1000 px main layout gives a 450 px panel.
                ll.height = (int) ((double) h * 0.45);
                ll_setup_view.setLayoutParams(ll);
            }
        });


//------- check clap service is running or not
        Share.setClapDefaultSharedPrefs(getApplicationContext());

        Log.e("IS_CLAP_SERVICE_START", " --> " + SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START));
        // When the stored flag is on, the switch is checked and the service is (re)started for the
        // running API level. On R and above it is stopped first, then started as a foreground
        // service and again with startService.
        if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START)) {
            switch_find_service.setChecked(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.stopService(new Intent(activity, ClapFlashService.class));
                activity.startForegroundService(new Intent(activity, ClapFlashService.class));
                activity.startService(new Intent(activity, ClapFlashService.class));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getApplicationContext().startForegroundService(new Intent(activity, ClapFlashService.class));
            } else {
                getApplicationContext().startService(new Intent(activity, ClapFlashService.class));
            }
        } else {
            // Stored flag off: the switch is shown off and any running instance is stopped.
            switch_find_service.setChecked(false);
            stopService(new Intent(activity, ClapFlashService.class));
        }

        // Opens the clap settings screen with a slide-in animation. Nothing here reads its result.
        btn_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, ClapSettingsActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        });

        // Called only on a real change of the checked state, including changes made in code
        // through setChecked. Turning the switch off clears the flag and stops the service at
        // once. Turning it on does not write the flag; that happens only when the permission chain
        // completes.
        switch_find_service.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Log.e("isChecked", "--> " + isChecked);
                isFromSwitch = false;

                if (isChecked) {
                    // Two of the three callbacks continue to the overlay step. The
                    // disabled-notification callback records the service as off and stops it, but
                    // leaves the switch checked.
                    Share.isOPPO(getApplicationContext(), new Share.OnOPPOStickyServiceListener() {
                        @Override
                        public void onNotificationPermissionEnabled() {
                            checkOverlayPermission();
                        }

                        @Override
                        public void onNotificationPermissionDisabled() {
                            SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START, false);
                            stopService(new Intent(activity, ClapFlashService.class));
                        }

                        @Override
                        public void onOPPODetectionFailed() {
                            checkOverlayPermission();
                        }
                    });

                } else {
                    SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START, false);
                    stopService(new Intent(FlashOnClapActivity.this, ClapFlashService.class));
                }
            }
        });
    }


    /**
     * On MIUI the permission check is delegated to Share.checkDrawOverlayPermission with the
     * request code, and the chain goes on only when it returns true; otherwise the result arrives
     * in onActivityResult. On other devices, a missing overlay permission sets isFromSwitch and
     * opens the system page, and a granted one goes straight to the runtime permissions.
     */
    private void checkOverlayPermission() {
        try {
            if (Share.isMIUI()) {
                if (Share.checkDrawOverlayPermission(activity, WINDOW_MANAGER_REQUEST_CODE)) {
                    checkForPermissions(1);
                }
            } else {
                if (!SettingsCompat.canDrawOverlays(activity)) {
                    isFromSwitch = true;
                    SettingsCompat.manageDrawOverlays(activity);
                } else {
                    checkForPermissions(1);

                }
            }
        } catch (Exception e) {
            // Any exception from the MIUI path falls back to the generic SettingsCompat check, so
            // the chain still goes on.
            e.printStackTrace();

            if (!SettingsCompat.canDrawOverlays(activity)) {
                isFromSwitch = true;
                SettingsCompat.manageDrawOverlays(activity);
            } else {
                checkForPermissions(1);
            }
        }
    }

    /**
     * Mode 1 enables the service and leaves the screen, while mode 2 only re-checks the switch.
     * When not all four permissions are held, the request is made through EzPermission and the
     * same branches run in its callback.
     */
    private void checkForPermissions(final int valueForIntent) {

        List<String> permissionsToGranted = new ArrayList<>();
        permissionsToGranted.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionsToGranted.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionsToGranted.add(Manifest.permission.CAMERA);
        permissionsToGranted.add(Manifest.permission.RECORD_AUDIO);

        // Fast path when all four permissions are already held. It mirrors the granted branch of
        // the callback below.
        if (Share.isPermissionGranted(activity, permissionsToGranted)) {

            if (valueForIntent == 1) {
                SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START, true);
                // The service is stopped before it is started, so it always starts again from
                // scratch with the current settings.
                activity.stopService(new Intent(activity, ClapFlashService.class));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.startForegroundService(new Intent(activity, ClapFlashService.class));
                    activity.startService(new Intent(activity, ClapFlashService.class));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getApplicationContext().startForegroundService(new Intent(activity, ClapFlashService.class));
                } else {
                    getApplicationContext().startService(new Intent(activity, ClapFlashService.class));
                }
                // The volume is applied after the service start, and then the home screen is
                // launched and this activity finished, so the user lands outside the app with the
                // service running.
                setAlertVolume();

                try {
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                finish();
            } else if (valueForIntent == 2)
                switch_find_service.setChecked(true);

        } else {

            EzPermission.Companion.with(activity).permissions(permissionsToGranted)
                    .request(new Function3<Set<String>, Set<String>, Set<String>, Unit>() {
                        @Override
                        public Unit invoke(Set<String> granted, Set<String> denied, Set<String> permanentlyDenied) {
                            Log.e("TAG", "invoke: granted--->" + granted);
                            Log.e("TAG", "invoke: denied--->" + denied);
                            Log.e("TAG", "invoke: permanentlyDenied--->" + permanentlyDenied);

                            String title = getPermissionTitle();

                            // A count of 4 means every requested permission was granted.
                            if (granted.size() == 4) {
                                Share.isAppOpenAdShow = false;
                                if (valueForIntent == 1) {
                                    SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START, true);

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        activity.stopService(new Intent(activity, ClapFlashService.class));
                                        activity.startForegroundService(new Intent(activity, ClapFlashService.class));
                                        activity.startService(new Intent(activity, ClapFlashService.class));
                                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        getApplicationContext().startForegroundService(new Intent(activity, ClapFlashService.class));
                                    } else {
                                        getApplicationContext().startService(new Intent(activity, ClapFlashService.class));
                                    }
                                    setAlertVolume();

                                    try {
                                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                                        startMain.addCategory(Intent.CATEGORY_HOME);
                                        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(startMain);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    finish();
                                } else if (valueForIntent == 2)
                                    switch_find_service.setChecked(true);

                            } else if (denied.size() >= 1) {
                                Share.isAppOpenAdShow = false;
                                checkForPermissions(valueForIntent);
                            } else if (permanentlyDenied.size() <= 4) {
                                Share.isAppOpenAdShow = false;
                                new AlertDialog.Builder(activity).setTitle("Permissions Required")
                                        .setMessage("Please allow permission for " + title + ".")
                                        .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        })
                                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Leads to the system settings page for this
                                                // package. New task flag is added so it opens as its
                                                // own task.
                                                Share.isAppOpenAdShow = false;
                                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                        })
                                        .setCancelable(false)
                                        .create()
                                        .show();
                            }
                            // The request callback is a Kotlin Function3, so it returns null in
                            // place of Unit.
                            return null;
                        }
                    });
        }
    }

    /**
     * Sets the music stream, not the alarm or ring stream, using a stored level in tenths of the
     * maximum. With no stored level it uses the full maximum volume. Exceptions, including a
     * failed parse, are only logged and leave the volume unchanged.
     */
    private void setAlertVolume() {
        try {

            if (!SharedPrefs.contain(getApplicationContext(), SharedPrefs.CLAP_ALERT_VOLUME)) {
                final AudioManager myAudoManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                myAudoManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int maxvolume = myAudoManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                // Full scale: for a maximum of 15 this sets 15.
                float percent = (float) 1;
                int setvolume = (int) (maxvolume * percent);

                myAudoManager.setStreamVolume(AudioManager.STREAM_MUSIC, setvolume, 0);
            } else {

                AudioManager audoManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audoManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int maxvolume = audoManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                int volume = SharedPrefs.getInt(getApplicationContext(), SharedPrefs.CLAP_ALERT_VOLUME);
                // Locale.US makes the formatter always use a dot, which Float.valueOf needs. A
                // comma decimal separator would make the parse below throw NumberFormatException.
                DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getNumberInstance(Locale.US);
                decimalFormat.applyPattern ("#.#");

                double percent = volume;
                // The stored level is in tenths. For example, 7 becomes 0.7000000000000001, is
                // rounded by "#.#" to "0.7", and with a maximum of 15 gives 10.5, which is
                // truncated to 10.
                percent = percent * 0.1;
                float finalPercent = Float.valueOf(decimalFormat.format(percent));

                Log.e("setAlertVolume: ", "volume --> " + volume);
                Log.e("setAlertVolume: ", "percent --> " + finalPercent);

                int setvolume = (int) (maxvolume * finalPercent);

                audoManager.setStreamVolume(AudioManager.STREAM_MUSIC, setvolume, 0);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Either continues the enable chain after a return from the overlay settings page, or
        // re-syncs the switch and service from the stored flag.
        super.onResume();

        Log.e("FlashOnClapActivity", "onResume isFromSwitch --> " + isFromSwitch);

        Log.e("IS_CLAP_SERVICE_START", " --> " + SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START));

        if (isFromSwitch) {

            // Overlay still refused: the switch is unchecked. That fires the listener's off
            // branch, which clears the flag and stops the service.
            if (!SettingsCompat.canDrawOverlays(activity)) {
                switch_find_service.setChecked(false);
                Toast.makeText(getApplicationContext(), "You must need to allow this permission to use this feature", Toast.LENGTH_SHORT).show();
            } else {
                // Mode 1 writes IS_CLAP_SERVICE_START and starts the service, as a direct toggle
                // with the overlay permission already granted does.
                checkForPermissions(1);
            }
        } else {
            Log.e("onResume: ", "IS_CLAP_SERVICE_START ==> " + SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START));
            // Checking the switch here fires the listener only if it was previously off. That case
            // starts the enable chain again on top of the service restart below.
            if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CLAP_SERVICE_START)) {
                switch_find_service.setChecked(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.stopService(new Intent(activity, ClapFlashService.class));
                    activity.startForegroundService(new Intent(activity, ClapFlashService.class));
                    activity.startService(new Intent(activity, ClapFlashService.class));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getApplicationContext().startForegroundService(new Intent(activity, ClapFlashService.class));
                } else {
                    getApplicationContext().startService(new Intent(activity, ClapFlashService.class));
                }
            } else
                switch_find_service.setChecked(false);

        }

        // Cleared after every resume so that a later resume, one not caused by the overlay page,
        // only re-syncs.
        isFromSwitch = false;

        Share.fetchHeyZapAd();
    }

    /**
     * Builds a readable list of missing permissions for the dialog. Storage is listed only when
     * both read and write are missing. The trailing separator is trimmed: camera and record audio
     * missing with vibrate granted gives "camera, record audio, ", which becomes "camera, record
     * audio".
     */
    @NotNull
    private String getPermissionTitle() {
        String title = "";
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            title += "camera, ";
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            title += "storage, ";
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            title += "record audio, ";
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.VIBRATE) != PackageManager.PERMISSION_GRANTED) {
            title += "vibrate";
        }
        if (title.endsWith(", ")) {
            title = title.substring(0, title.length() - 2);
        }
        return title;
    }


    /**
     * Handles the return from the MIUI overlay request. On API 23 and above it continues to the
     * runtime permissions whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == WINDOW_MANAGER_REQUEST_CODE) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkForPermissions(1);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // A launch carrying the "fromNoti" extra sets the shared notification flag and opens
        // ClapToFindActivity before this screen closes. Any other launch just finishes.
        if (getIntent().hasExtra("fromNoti")) {
            Share.IsFromNotification = true;
            startActivity(new Intent(activity, ClapToFindActivity.class));
        }
        finish();
    }

    private String mLoadedAdType = "";


    ImageView iv_more_app, iv_blast;
    private AdView adView;

}
