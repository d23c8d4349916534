/*
 * Serves as a settings hub where five image tiles each lead to a feature screen once the needed
 * consent dialogs and permissions are through. A tap reaches onClick, which logs an analytics
 * event and runs the privacy dialogs or the permission and overlay checks. It then calls
 * openAdvertise, which hands off to nextActivity to build and start the target intent. The intent
 * is kept in a field so the interstitial listener registered in onResume can start it after an ad,
 * and mClickedButton remembers an overlay-dependent tap so onActivityResult can resume it. Billing
 * callbacks store an ad-removal flag and hide the ad views.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.androidisland.ezpermission.EzPermission;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.calritor.find.my.mobile.alarm.sound.fbad.LoadInterstitialAd;
import com.calritor.find.my.mobile.alarm.sound.inapp.InAppConstantsKt;
import com.calritor.find.my.mobile.alarm.sound.inapp.InAppPurchaseHelper;
import com.calritor.find.my.mobile.alarm.sound.utils.SettingsCompat;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener, InAppPurchaseHelper.OnPurchased {

    /**
     * Request code passed to Share.checkDrawOverlayPermission on MIUI; onActivityResult only
     * resumes a pending tile when the returning result carries this code.
     */
    private static final int REQUEST_CODE_POWER_LOCK = 18;
    private LinearLayout ll_remove_ad;
    private ImageView iv_call_announcer, iv_flash_alert, iv_call_block, iv_charge_detection, iv_battery_alert;
    private Activity activity;
    private ImageButton ibtn_back;
    private TextView toolbartxt;
    private ProgressDialog upgradeDialog;
    private AdView adView;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds "ChargerDetection" or "batteryAlert" while an overlay-dependent tap waits for
     * permission; the empty string means nothing is pending, and nextActivity resets it to that.
     */
    private String mClickedButton = "";
    private Animation rotation;
    // Screen to open once the interstitial ad has finished
    private Intent intent = null;
    private ImageView iv_remove_ad;

    /**
     * Binds the toolbar views and sets the title; when ads are shown it reveals the remove-ad
     * icon, plays the shake animation once and opens the purchase alert on tap. Any exception is
     * printed and the screen carries on.
     */
    private void setActionBar() {
        try {
            ibtn_back = findViewById(R.id.ibtn_back);
            iv_remove_ad = findViewById(R.id.iv_remove_ad);
            toolbartxt = findViewById(R.id.toolbartxt);
            toolbartxt.setText("Settings");

            if (Share.isNeedToAdShow(getApplicationContext())) {
                iv_remove_ad.setVisibility(View.VISIBLE);
                rotation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
                rotation.setRepeatCount(0);
                iv_remove_ad.startAnimation(rotation);
                iv_remove_ad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        InAppConstantsKt.showPurchaseAlert(SettingActivity.this, "com.calritor.find.my.mobile.alarm.sound", false);
                    }
                });
            } else {
                // INVISIBLE keeps the icon's layout space, so the toolbar does not shift when ads
                // are off.
                iv_remove_ad.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_setting);

        activity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(SettingActivity.this);
        // Registers this activity as the purchase listener, so the billing callbacks at the end of
        // the class arrive here.
        InAppPurchaseHelper.Companion.getInstance().initBillingClient(this, this);

        // Must run before initView, which attaches listeners to the fields these lookups fill.
        findViews();
        initView();
    }

    private void findViews() {
        iv_call_announcer = findViewById(R.id.iv_call_announcer);
        iv_flash_alert = findViewById(R.id.iv_flash_alert);
        iv_call_block = findViewById(R.id.iv_call_block);
        iv_charge_detection = findViewById(R.id.iv_charge_detection);
        iv_battery_alert = findViewById(R.id.iv_battery_alert);
    }

    private void initView() {
        setActionBar();
        // ibtn_back is only assigned inside setActionBar, so that call has to come first.
        ibtn_back.setOnClickListener(this);

        iv_call_announcer.setOnClickListener(this);
        iv_flash_alert.setOnClickListener(this);
        iv_call_block.setOnClickListener(this);
        iv_charge_detection.setOnClickListener(this);
        iv_battery_alert.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.iv_call_announcer:
                Share.sendFirebaseEvent("shm_ss_callannouncer", mFirebaseAnalytics);
                // The dialog is keyed by SHOW_PHONE_STATE_PRIVACY; when the user ticks remember,
                // the checkbox state is saved under the same key. Once the callback fires, the
                // announcer screen opens whatever isChecked is.
                Share.showPrivacyDialog(activity, SharedPrefs.SHOW_PHONE_STATE_PRIVACY, getString(R.string.announcer_phone_state_privacy), new Share.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, boolean isChecked, boolean isRemember) {
                        if (isRemember) {
                            if (isChecked) {
                                SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.SHOW_PHONE_STATE_PRIVACY, true);
                            } else {
                                SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.SHOW_PHONE_STATE_PRIVACY, false);
                            }
                        }
                        openAdvertise(iv_call_announcer);
                    }
                });
                break;
            case R.id.iv_flash_alert:
                Share.sendFirebaseEvent("shm_ss_flashalert", mFirebaseAnalytics);
                // Chains two dialogs, phone state and then camera; the flash alert screen only
                // opens from the inner callback, after both have been answered.
                Share.showPrivacyDialog(activity, SharedPrefs.SHOW_PHONE_STATE_PRIVACY, getString(R.string.clap_phone_state_privacy), new Share.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, boolean isChecked, boolean isRemember) {
                        if (isRemember) {
                            if (isChecked) {
                                SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.SHOW_PHONE_STATE_PRIVACY, true);
                            } else {
                                SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.SHOW_PHONE_STATE_PRIVACY, false);
                            }
                        }
                        Share.showPrivacyDialog(activity, SharedPrefs.SHOW_CAMERA_PRIVACY, getString(R.string.camera_privacy), new Share.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, boolean isChecked, boolean isRemember) {
                                if (isRemember) {
                                    if (isChecked) {
                                        SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.SHOW_CAMERA_PRIVACY, true);
                                    } else {
                                        SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.SHOW_CAMERA_PRIVACY, false);
                                    }
                                }
                                openAdvertise(iv_flash_alert);
                            }
                        });
                    }
                });
                break;
            case R.id.iv_call_block:
                Share.sendFirebaseEvent("shm_ss_callblock", mFirebaseAnalytics);
                // Without write-settings permission the tap only calls manageWriteSettings and
                // stops there; the user has to tap again, which re-checks before the privacy
                // dialog and the runtime permission check.
                if (SettingsCompat.canWriteSettings(activity)) {
                    Share.showPrivacyDialog(activity, SharedPrefs.SHOW_PHONE_STATE_PRIVACY, getString(R.string.block_phone_state_privacy), new Share.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, boolean isChecked, boolean isRemember) {
                            if (isRemember) {
                                if (isChecked) {
                                    SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.SHOW_PHONE_STATE_PRIVACY, true);
                                } else {
                                    SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.SHOW_PHONE_STATE_PRIVACY, false);
                                }
                            }
                            checkCallBlockPermissions();
                        }
                    });
                } else SettingsCompat.manageWriteSettings(activity);
                break;

            case R.id.iv_charge_detection:
                Share.sendFirebaseEvent("shm_ss_chargerdetection", mFirebaseAnalytics);
                // Recorded before the overlay check so that onActivityResult knows which tile to
                // reopen if the check sends the user away first.
                mClickedButton = "ChargerDetection";
                try {
                    // On MIUI the Share helper is asked with the request code; a false result
                    // leaves the tap pending in mClickedButton. Other devices use SettingsCompat
                    // and call manageDrawOverlays when overlays are not allowed.
                    if (Share.isMIUI()) {
                        if (Share.checkDrawOverlayPermission(activity, REQUEST_CODE_POWER_LOCK)) {
                            openAdvertise(iv_charge_detection);
                        }
                    } else if (SettingsCompat.canDrawOverlays(activity))
                        openAdvertise(iv_charge_detection);
                    else
                        SettingsCompat.manageDrawOverlays(activity);
                } catch (Exception e) {
                    // If the MIUI path throws, the generic overlay check is used instead, so the
                    // tap still either proceeds or asks for permission.
                    e.printStackTrace();
                    if (SettingsCompat.canDrawOverlays(activity))
                        openAdvertise(iv_charge_detection);
                    else
                        SettingsCompat.manageDrawOverlays(activity);
                }
                break;
            case R.id.iv_battery_alert:
                Share.sendFirebaseEvent("shm_ss_batteryalert", mFirebaseAnalytics);
                // Same flow as charger detection, with "batteryAlert" as the pending marker.
                mClickedButton = "batteryAlert";
                try {
                    if (Share.isMIUI()) {
                        if (Share.checkDrawOverlayPermission(activity, REQUEST_CODE_POWER_LOCK)) {
                            openAdvertise(iv_battery_alert);
                        }
                    } else if (SettingsCompat.canDrawOverlays(activity))
                        openAdvertise(iv_battery_alert);
                    else
                        SettingsCompat.manageDrawOverlays(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (SettingsCompat.canDrawOverlays(activity))
                        openAdvertise(iv_battery_alert);
                    else
                        SettingsCompat.manageDrawOverlays(activity);
                }
                break;
        }
    }

    /**
     * Every tile's route ends here; it only forwards to nextActivity.
     */
    private void openAdvertise(View view) {
        nextActivity(view);
    }

    /**
     * Clears the pending overlay marker and the previous intent, then builds the intent for the
     * tapped tile. Each case leaves its intent in the field, but only the call announcer case can
     * hold back startActivity.
     */
    private void nextActivity(View view) {
        mClickedButton = "";
        intent = null;
        switch (view.getId()) {
            case R.id.iv_call_announcer: {
                intent = new Intent(activity, CallerNameAnnouncerActivity.class);
                // When an ad is due, the announcer intent is not started here; the listener
                // registered in onResume starts it from the field in onWorkAfterAd.
                if (!LoadInterstitialAd.getInstance().IsAdNeedToShow(activity))
                    startActivity(intent);
            }
            break;
            case R.id.iv_flash_alert: {
                intent = new Intent(activity, FlashOnCallActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.iv_call_block: {
                intent = new Intent(activity, CallBlockActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.iv_charge_detection: {
                intent = new Intent(activity, ChargerDetectionSettingActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.iv_battery_alert: {
                intent = new Intent(activity, BatteryLevelAlertActivity.class);
                startActivity(intent);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("onActivityResult: ", "onActivityResult");
        // Runs only for request code 18, on API 23 or newer where Settings.canDrawOverlays exists,
        // and only with a pending tap. If overlays are still not allowed, nothing opens and
        // mClickedButton keeps its value for the next result.
        if (requestCode == REQUEST_CODE_POWER_LOCK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !mClickedButton.equals("")) {
            if (mClickedButton.equals("ChargerDetection")) {
                if (Settings.canDrawOverlays(activity)) {
                    openAdvertise(iv_charge_detection);
                }
            } else if (mClickedButton.equals("batteryAlert")) {
                if (Settings.canDrawOverlays(activity)) {
                    openAdvertise(iv_battery_alert);
                }
            }
        }
        Log.e("SplashMenuActivity", "onActivityResult ");

    }

    /**
     * Hides both the ad container and the remove-ad icon; it is called from the purchase
     * callbacks.
     */
    private void removeAds() {
        findViewById(R.id.fl_adplaceholder).setVisibility(View.GONE);
        findViewById(R.id.iv_remove_ad).setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reassigned on each resume because the click paths and the ad calls all use this field.
        activity = this;
        Share.startHeyzapAds(this);
        Share.fetchHeyZapAd();

        // When ads are not needed, the ad container is hidden on every resume, not just at
        // creation.
        if (!Share.isNeedToAdShow(getApplicationContext())) {
            ((FrameLayout) findViewById(R.id.fl_adplaceholder)).setVisibility(View.GONE);
        }
        Log.e("onResume: ", "mClickedButton ==> " + mClickedButton);
        Log.e("onResume: ", "canDrawOverlays ==> " + (SettingsCompat.canDrawOverlays(activity)));

        // Loads an interstitial on every resume while ads are needed; its finish callback starts
        // whatever intent nextActivity last stored. The 7 is passed as is to the loader.
        if (Share.isNeedToAdShow(getApplicationContext())) {
            LoadInterstitialAd.getInstance().InterstitialAdLoad(activity, new LoadInterstitialAd.onLoadInterstitialAdListener() {
                @Override
                public void onWorkAfterAd() {
                    // The intent is null until a tile has routed through nextActivity, so a
                    // finished ad with no pending navigation starts nothing.
                    if(intent!=null){
                        startActivity(intent);
                    }
                }
            }, 7);
        }
    }

    /**
     * Checks the three permissions the call-block screen needs and opens it at once if all are
     * granted; otherwise it requests them through EzPermission and handles the granted, denied and
     * permanently denied sets in the callback.
     */
    private void checkCallBlockPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CALL_PHONE);
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.GET_TASKS);
        if (Share.isPermissionGranted(activity, permissions))
            openAdvertise(iv_call_block);
        else {
            EzPermission.Companion.with(activity).permissions(permissions).request(new Function3<Set<? extends String>, Set<? extends String>, Set<? extends String>, Unit>() {
                @Override
                public Unit invoke(Set<? extends String> granted, Set<? extends String> denied, Set<? extends String> permanentlyDenied) {
                    Log.e("TAG", "invoke: granted--->" + granted);
                    Log.e("TAG", "invoke: denied--->" + denied);
                    Log.e("TAG", "invoke: permanentlyDenied--->" + permanentlyDenied);
                    // Built before branching from the current grant state, so it lists only the
                    // permissions that are still missing.
                    String title = getPermissionTitle();

                    // Compares against the three requested entries, so the block screen opens only
                    // when all of them are granted.
                    if (granted.size() == permissions.size()) {
                        Share.isAppOpenAdShow=false;
                        openAdvertise(iv_call_block);
                    } else if (denied.size() >= 1) {
                        Share.isAppOpenAdShow=false;
                        // Re-enters this method, which re-checks and asks again; the request
                        // repeats for as long as the user keeps denying without choosing
                        // permanently.
                        checkCallBlockPermissions();
                    } else if (permanentlyDenied.size() <= permissions.size()) {
                        Share.isAppOpenAdShow=false;
                        // Labels are swapped relative to the button roles: the positive "Cancel"
                        // does nothing and the negative "Ok" opens this app's details settings.
                        // setCancelable(false) makes the user pick one.
                        new AlertDialog.Builder(activity)
                                .setTitle("Permissions Required")
                                .setMessage("Please allow permission for " + title + ".")
                                .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Share.isAppOpenAdShow=false;
                                        // The package URI points the system settings page at this
                                        // app.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                })
                                .setCancelable(false)
                                .create()
                                .show();
                    }
                    return null;
                }
            });
        }
    }

    /**
     * Joins the names of the ungranted permissions with commas and trims the trailing separator.
     * For example, with CALL_PHONE and GET_TASKS missing, "call phone, get tasks, " becomes "call
     * phone, get tasks"; if all three are granted the result is empty.
     */
    private String getPermissionTitle() {
        String title = "";
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            title += "call phone" + ", ";
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            title += "read phone state" + ", ";
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.GET_TASKS) != PackageManager.PERMISSION_GRANTED) {
            title += "get tasks" + ", ";
        }

        if (title.endsWith(", ")) {
            title = title.substring(0, title.length() - 2);
        }
        return title;
    }

    @Override
    public void onBackPressed() {
        // The slide-out transition is applied after finishing so the exit uses the left-in and
        // right-out animations.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * Billing setup results are not acted on here.
     */
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

    }

    /**
     * Billing unavailability is ignored, so the remove-ad icon stays as setActionBar left it.
     */
    @Override
    public void onBillingUnavailable() {

    }

    /**
     * Saves is_ads_removed as true, hides the ad views at once and confirms with an alert.
     */
    @Override
    public void onPurchasedSuccess(@NonNull Purchase purchase) {
        Log.e("onProductPurchased", "Purchased");
        SharedPrefs.putBoolean(this, "is_ads_removed", true);

        removeAds();
        Share.showAlert(activity, getString(R.string.app_name), getString(R.string.remove_ads_msg));
    }

    @Override
    public void onProductAlreadyOwn() {
        Log.e("onProductPurchased", "Purchased");
        SharedPrefs.putBoolean(this, "is_ads_removed", true);

        removeAds();
        Share.showAlert(activity, getString(R.string.app_name), getString(R.string.remove_ads_msg));
    }
}
