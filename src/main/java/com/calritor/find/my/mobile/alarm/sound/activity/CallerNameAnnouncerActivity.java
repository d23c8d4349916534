/*
 * Shows the caller-announcer menu, leading to call, SMS and audio announcement settings, and
 * builds a text-to-speech helper that it exposes through a public static field. The call and audio
 * buttons first check phone-state and contacts permissions, asking through EzPermission when they
 * are missing, and then open their setting screens. The SMS button instead needs the app's
 * accessibility service enabled. When it is not, a two-page intro dialog appears, and dismissing
 * it opens the system accessibility settings; onActivityResult checks the outcome. The intent
 * field links each screen launch to the interstitial callback that is registered on every
 * onResume.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidisland.ezpermission.EzPermission;
import com.calritor.find.my.mobile.alarm.sound.HomePageActivity;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.accessibility.NotificationAccessibilityService;
import com.calritor.find.my.mobile.alarm.sound.announce.Speakerbox;
import com.calritor.find.my.mobile.alarm.sound.common.NetworkManager;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.fbad.LoadGiftAds;
import com.calritor.find.my.mobile.alarm.sound.fbad.LoadInterstitialAd;
import com.calritor.find.my.mobile.alarm.sound.sp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import me.relex.circleindicator.CircleIndicator;

public class CallerNameAnnouncerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so the field outlives this instance. Each onCreate replaces it, and onDestroy stops
     * and shuts down the engine this instance built, clearing the field only if it still holds it.
     */
    public static Speakerbox speakerbox;
    private Speakerbox ownSpeakerbox;
    ImageView iv_more_app;
    ImageView iv_blast;
    /**
     * Middle segment of the accessibility service id built both in the SMS click handler and in
     * onActivityResult; the two builds must stay identical or the check after returning from
     * settings disagrees with the one before.
     */
    String accessibilityPackageName = "accessibility";
    FirebaseAnalytics mFirebaseAnalytics;
    private ImageView iv_call_setting, iv_sms_setting, iv_audio_setting, iv_app_center;
    private Activity activity;
    private boolean isInForeGround = false;
    /**
     * Holds the last screen started from here. onResume clears it before loading the ad, so the
     * after-ad callback does not start that screen again.
     */
    private Intent intent;
    private ImageButton ibtn_back;
    private String image_name = "";
    Boolean is_closed = true;
    private String mLoadedAdType = "";
    private TextView toolbartxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_name_announcer);
        this.activity = this;
        initView();
        clicklistner();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The gift-ad views are looked up and filled only when ads may be shown; otherwise they
        // are left untouched.
        if(Share.isNeedToAdShow(activity)) {
            iv_more_app = findViewById(R.id.iv_more_app);
            iv_blast = findViewById(R.id.iv_blast);
            new LoadGiftAds(activity, iv_more_app, iv_blast,9);
        }
        // The local copy lets onDestroy release exactly this instance's engine even after a later
        // instance has overwritten the static field. setActivity runs before the first play call.
        speakerbox = new Speakerbox(activity.getApplication());
        ownSpeakerbox = speakerbox;
        speakerbox.setActivity(activity);
        speakerbox.play("", 1);
    }

    private void initView() {
        iv_call_setting = findViewById(R.id.iv_call_setting);
        iv_sms_setting = findViewById(R.id.iv_sms_setting);
        iv_audio_setting = findViewById(R.id.iv_audio_setting);
        iv_app_center = findViewById(R.id.iv_app_center);
        ibtn_back = findViewById(R.id.ibtn_back);
        toolbartxt = findViewById(R.id.toolbartxt);
        // The toolbar title is set in code, so it replaces whatever text the layout gives.
        toolbartxt.setText("Caller Talker");

        // The app-center button is visible only while ads may be shown, so its click handler only
        // runs in that state.
        if (Share.isNeedToAdShow(getApplicationContext())) {
            iv_app_center.setVisibility(View.VISIBLE);
        } else {
            iv_app_center.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Share.fetchHeyZapAd();
        intent = null;
        if (Share.isNeedToAdShow(getApplicationContext())) {
            // When the interstitial finishes, a pending screen, if any, is opened.
            LoadInterstitialAd.getInstance().InterstitialAdLoad(activity, new LoadInterstitialAd.onLoadInterstitialAdListener() {
                @Override
                public void onWorkAfterAd() {
                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }, 2);
        }
    }

    private void clicklistner() {
        ibtn_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        iv_call_setting.setOnClickListener(this);
        iv_audio_setting.setOnClickListener(this);
        iv_app_center.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 try {
                                                     // On API 21 and above the target is sp, with
                                                     // SINGLE_TOP and NEW_TASK; older versions open
                                                     // HomePageActivity with SINGLE_TOP only. In both
                                                     // cases the screen opens at once if either cached
                                                     // app-center list holds data; otherwise it opens
                                                     // only when NetworkManager reports a connection, and
                                                     // offline it shows a toast instead.
                                                     if (Build.VERSION.SDK_INT > 20) {
                                                         if (Share.al_app_center_data.size() > 0 || Share.al_app_center_home_data.size() > 0) {
                                                             Intent intent = new Intent(activity, sp.class);
                                                             intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                             intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                             startActivity(intent);
                                                         } else {
                                                             if (NetworkManager.hasInternetConnected(activity)) {
                                                                 Intent intent = new Intent(activity, sp.class);
                                                                 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                 intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                                 startActivity(intent);
                                                             } else {
                                                                 Toast.makeText(getApplicationContext(), "Please check your internet connection.", Toast.LENGTH_SHORT).show();
                                                             }
                                                         }
                                                     } else {
                                                         if (Share.al_app_center_data.size() > 0 || Share.al_app_center_home_data.size() > 0) {
                                                             Intent intent = new Intent(activity, HomePageActivity.class);
                                                             intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                             startActivity(intent);
                                                         } else {
                                                             if (NetworkManager.hasInternetConnected(activity)) {
                                                                 Intent intent = new Intent(activity, HomePageActivity.class);
                                                                 intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                                 startActivity(intent);
                                                             } else {
                                                                 Toast.makeText(getApplicationContext(), "Please check your internet connection.", Toast.LENGTH_SHORT).show();
                                                             }
                                                         }
                                                     }
                                                 } catch (Exception e) {
                                                     e.printStackTrace();
                                                 }
                                             }
                                         });



        iv_sms_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                image_name = "iv_sms_setting";
                // The id must equal AccessibilityServiceInfo.getId() exactly. For package
                // com.calritor.find.my.mobile.alarm.sound it is
                // "com.calritor.find.my.mobile.alarm.sound/.accessibility.NotificationAccessibilityService".
                // Moving or renaming the service class makes this always false.
                if (!isAccessibilityEnabled(getApplicationContext(), getPackageName()+"/."+ accessibilityPackageName+ "." + NotificationAccessibilityService.class.getSimpleName())) {
                    // The accessibility service has to be enabled manually by the user
                    Share.sendFirebaseEvent("shm_ss_ca_smssetting_intro", mFirebaseAnalytics);
                    openIntroDialog();
                } else {
                    nextActivity(iv_sms_setting);
                }
            }
        });

    }

    private void rate_app() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onClick(View v) {
        nextActivity(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInForeGround = false;
        if (ownSpeakerbox != null) {
            ownSpeakerbox.stop();
            ownSpeakerbox.shutdown();
            // Example: if instance A is created, then instance B, the field points to B's engine.
            // When A is destroyed it shuts down its own engine but leaves the field alone, so B
            // keeps a working engine.
            if (speakerbox == ownSpeakerbox) {
                speakerbox = null;
            }
            ownSpeakerbox = null;
        }
    }

    private void nextActivity(View v) {
        // Ids not listed fall through and do nothing. Call and audio go through the permission
        // check with codes 1 and 2. The SMS case starts its screen directly, because its caller
        // has already confirmed that the accessibility service is on.
        switch (v.getId()) {
            case R.id.iv_call_setting:
                Share.sendFirebaseEvent("shm_ss_ca_callsetting", mFirebaseAnalytics);
                image_name = "iv_call_setting";
                checkAndRequestPermissions(1);
                break;
            case R.id.iv_sms_setting:
                Share.sendFirebaseEvent("shm_ss_ca_smssetting_", mFirebaseAnalytics);
                image_name = "iv_sms_setting";
                intent = new Intent(activity, SMSSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_audio_setting:
                Share.sendFirebaseEvent("shm_ss_ca_audiosetting", mFirebaseAnalytics);
                image_name = "iv_audio_setting";
                checkAndRequestPermissions(2);
                break;
        }
    }

    // To check if accessibility service is enabled or not
    public boolean isAccessibilityEnabled(Context context, String id) {

        // Scans the enabled services of every feedback type, logging each id. It returns true on
        // the first exact, case-sensitive match, and an empty list yields false.
        boolean accessibilityFound = false;
        List<AccessibilityServiceInfo> runningServices = ((AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE)).getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo service : runningServices) {
            Log.e("ACCESSIBILITY_SERVICE", service.getId());
            if (id.equals(service.getId())) {
                accessibilityFound = true;
                break;
            }
        }
        return accessibilityFound;
    }

    private void openIntroDialog() {
        try {
            // A full-screen translucent theme with a transparent window background lets the dialog
            // layout draw over the whole screen.
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_intro_screen);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The status-bar colour is applied to this activity's window, not the dialog's, and
            // only on API 21 and above where setStatusBarColor exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            }

            // Every dismissal, whether from the close button or from back, opens the accessibility
            // settings with request code 1. onActivityResult rechecks the service for that code.
            // Only ActivityNotFoundException is caught here.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    try {
                        //Start the Accessibility services settings activity
                        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                        startActivityForResult(intent, 1);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            });

            ImageView iv_screen_one, iv_screen_two;
            iv_screen_one = dialog.findViewById(R.id.iv_screen_one);
            iv_screen_two = dialog.findViewById(R.id.iv_screen_two);
            iv_screen_one.setImageResource(R.drawable.intro_screen_talker_one);
            iv_screen_two.setImageResource(R.drawable.intro_screen_talker_two);

            ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Serves the two pages already present in the dialog layout instead of inflating new
            // ones. instantiateItem maps position 0 to page_one and position 1 to page_two, and
            // getCount keeps positions to those two. isViewFromObject compares by identity because
            // the object returned is the page view itself.
            class MyPagerAdapter extends PagerAdapter {
                @Override
                public Object instantiateItem(View collection, int position) {
                    int resId = 0;
                    switch (position) {
                        case 0:
                            resId = R.id.page_one;
                            break;
                        case 1:
                            resId = R.id.page_two;
                            break;
                    }
                    return dialog.findViewById(resId);
                }

                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public boolean isViewFromObject(View arg0, Object arg1) {
                    return arg0 == arg1;
                }
            }

            MyPagerAdapter adapter = new MyPagerAdapter();
            ViewPager myPager = dialog.findViewById(R.id.viewpager);
            myPager.setAdapter(adapter);
            CircleIndicator defaultIndicator = dialog.findViewById(R.id.indicator);
            // Bound after setAdapter, so the indicator sees the two-page adapter.
            defaultIndicator.setViewPager(myPager);

            // Immersive-sticky flags hide the status and navigation bars while the dialog is
            // shown; a swipe reveals them only briefly.
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    private void checkAndRequestPermissions(int value) {
        // Both permissions are required for either screen. Code 1 opens CallSettingActivity and
        // code 2 opens AudioSettingActivity; any other code does nothing even when both
        // permissions are granted.
        List<String> permissionList = new ArrayList<>();

        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        permissionList.add(Manifest.permission.READ_CONTACTS);

        if (Share.isPermissionGranted(activity, permissionList)) {
            if (value == 1) {
                intent = new Intent(activity, CallSettingActivity.class);
                startActivity(intent);
            } else if (value == 2) {
                intent = new Intent(activity, AudioSettingActivity.class);
                startActivity(intent);
            }

        } else {
            // The callback receives the granted, denied and permanently denied sets. A Java lambda
            // for Kotlin's Function3 must return a Unit-typed value, so every path returns null.
            EzPermission.Companion.with(activity).permissions(permissionList).request((granted, denied, permanentlyDenied) -> {
                Log.e("TAG", "invoke: granted--->" + granted.size());
                Log.e("TAG", "invoke: denied--->" + denied);
                Log.e("TAG", "invoke: permanentlyDenied--->" + permanentlyDenied);
                String permissionTitle = getPermissionTitle();
                // A size of 2 means both requested permissions were granted. isAppOpenAdShow is
                // cleared on each handled outcome before a screen or dialog appears.
                if (granted.size() == 2) {
                    Log.e("TAG", "invoke: granted pal-->" + granted.size());
                    Share.isAppOpenAdShow = false;
                    if (value == 1) {
                        intent = new Intent(activity, CallSettingActivity.class);
                        startActivity(intent);
                    } else if (value == 2) {
                        Share.isAppOpenAdShow = false;
                        intent = new Intent(activity, AudioSettingActivity.class);
                        startActivity(intent);
                    }
                    return null;
                } else if (denied.size() >= 1) {
                    Log.e("TAG", "invoke: denied pal-->" + granted.size());
                    Share.isAppOpenAdShow = false;
                    checkAndRequestPermissions(value);
                    return null;
                } else if (permanentlyDenied.size() <= 2) {
                    Log.e("TAG", "invoke: permanentlyDenied pal-->" + granted.size());
                    Share.isAppOpenAdShow = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Permissions Required")
                            .setMessage("Please allow permission for " + permissionTitle + ".")
                            .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Cancel the dialog box
                                }
                            })
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Share.isAppOpenAdShow = false;
                                    String fromParts = "package";
                                    Intent j = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.fromParts(fromParts, getPackageName(), null));
                                    j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(j);
                                }
                            })
                            .setCancelable(false)
                            .create().show();
                    return null;
                }
                return null;
            });

        }
    }

    private String getPermissionTitle() {
        // Builds the list of missing permission names. Example: if both are missing it gives "read
        // phone state & read contacts". If only phone state is missing, "read phone state & "
        // loses its last three characters and becomes "read phone state". If none are missing it
        // gives "".
        String strPermission = "";
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            strPermission = strPermission + "read phone state" + " & ";
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            strPermission = strPermission + "read contacts";
        }

        if(strPermission.endsWith(" & ")){
            strPermission = strPermission.substring(0, strPermission.length()-3);
        }
        return strPermission;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled, which is the accessibility-settings launch from the
        // intro dialog. If the service is now enabled, the SMS settings screen opens with a slide
        // animation; otherwise an error toast is shown.
        switch (requestCode) {
            case 1:
                if (isAccessibilityEnabled(getApplicationContext(), activity.getPackageName()+"/."+ accessibilityPackageName+ "." + NotificationAccessibilityService.class.getSimpleName())) {
                    Log.e("allowed","allowed");
                    startActivity(new Intent(activity, SMSSettingActivity.class));
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.accessibilityservice_error), Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }

    @Override
    public void onBackPressed() {
        // finish follows super so the screen closes, and the reverse slide animation plays on
        // exit.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
