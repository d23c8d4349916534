/*
 * Manages the screen that switches flash alerts for incoming calls and for messages on and off,
 * storing each switch as a boolean in SharedPrefs and keeping the two toggle icons in step with
 * it. The call toggle and the message toggle each check runtime permissions through EzPermission
 * first; the message path also needs this app's accessibility service to be enabled, which the
 * user grants in system settings after an intro dialog. Whenever permissions or settings change,
 * startService() re-reads both flags, repairs the message flag if accessibility is off, redraws
 * the icons, and restarts the matching background services. Interstitial ads gate the move to
 * FlashSettingsActivity.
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
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.provider.Telephony;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidisland.ezpermission.EzPermission;
import com.calritor.find.my.mobile.alarm.sound.ClapToFindPhoneApplication;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.accessibility.NotificationAccessibilityService;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.calritor.find.my.mobile.alarm.sound.common.SharedPrefs;
import com.calritor.find.my.mobile.alarm.sound.fbad.LoadInterstitialAd;
import com.calritor.find.my.mobile.alarm.sound.model.PackageModel;
import com.calritor.find.my.mobile.alarm.sound.service.AlertServiceLock;
import com.calritor.find.my.mobile.alarm.sound.service.FlashAlertService;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * The Activity reference and the analytics instance are set once in onCreate and shared by every
 * listener and permission callback below.
 */
public class FlashOnCallActivity extends AppCompatActivity {

    private ImageView iv_back;
    private ImageView iv_settings;
    ImageView iv_active_call, iv_active_msg;
    AdView adView;
    Activity activity;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Used as the sub-package segment when isAccessibilityEnabled() builds the service id to look
     * for.
     */
    String accessibilityPackageName = "accessibility";
    private List<String> listPermissionsNeeded = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_on_call);

        // Anonymous listeners and EzPermission callbacks use this field as their Context, so it
        // must be set before findViews() and initView() attach them.
        activity = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        findViews();
        initView();

        // Only when Share allows an ad does an interstitial load here; its listener opens
        // FlashSettingsActivity once the ad flow finishes, so opening settings can follow the ad
        // from onCreate.
        if (Share.isNeedToAdShow(getApplicationContext())) {
            LoadInterstitialAd.getInstance().InterstitialAdLoad(activity, new LoadInterstitialAd.onLoadInterstitialAdListener() {
                @Override
                public void onWorkAfterAd() {
                    Intent intent = new Intent(activity, FlashSettingsActivity.class);
                    startActivity(intent);
                }
            }, 6);
        }

    }

    private void findViews() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_settings = (ImageView) findViewById(R.id.iv_settings);
        iv_active_call = (ImageView) findViewById(R.id.iv_active_call);
        iv_active_msg = (ImageView) findViewById(R.id.iv_active_msg);
    }

    /*method to initialize views*/
    private void initView() {

        // Default flash preferences are applied before any flag is read, so the checks below see a
        // filled store.
        Share.setFlashDefaultSharedPrefs(getApplicationContext());

        // Both the "both on" and "call only" branches go to checkCallPermissions(), whose success
        // path calls startService(), and that handles the message flag too. When neither flag is
        // set, nothing in this method updates the icons.
        if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START)
                && SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START)) {
            checkCallPermissions();
        }
        /*condition for only call service is running*/
        else if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START)
                && !SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START)) {
            checkCallPermissions();
        }
        /*condition for only messages service is running*/
        else if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START)
                && !SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START)) {
            // Code 1 tells checkMsgPermissions() to continue into startService() once permissions
            // are in place, rather than opening the accessibility intro.
            checkMsgPermissions(1);
        }

        /*click listener for back image view*/
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        /*event for settings*/
        iv_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Share.sendFirebaseEvent("shm_ss__foc_setting", mFirebaseAnalytics);
                nextActivity();
            }
        });

        /*click listener on call active button*/
        /*event for active*/
        iv_active_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Share.sendFirebaseEvent("shm_ss_foc_active", mFirebaseAnalytics);
                // A set call flag means this tap turns call flashing off: icon, flag and both call
                // services are all reset together.
                if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START)) {
                    iv_active_call.setImageResource(R.drawable.ic_deactive);
                    SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START, false);
                    // Both service classes are stopped because either one may be running,
                    // depending on IS_ONLY_WHEN_LOCKED when it was started.
                    stopService(new Intent(activity, FlashAlertService.class));
                    stopService(new Intent(activity, AlertServiceLock.class));
                } else {
                    // Turning on goes through the permission request; the flag is only set to true
                    // after every permission is granted.
                    checkAndRequestPermissions();
                }
            }
        });
        /*click listener on msg active button*/
        /*event for activemsg*/
        iv_active_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Share.sendFirebaseEvent("shm_ss_foc_activmsg", mFirebaseAnalytics);
                // A set message flag means this tap turns message flashing off; the accessibility
                // service is stopped before the flag is cleared.
                if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START)) {
                    stopService(new Intent(activity, NotificationAccessibilityService.class));
                    iv_active_msg.setImageResource(R.drawable.ic_deactive);
                    SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START, false);
                } else {
                    // Without accessibility enabled, code 2 leads to the intro dialog and then the
                    // system accessibility settings; the flag is set later in onActivityResult(),
                    // not here.
                    if (!isAccessibilityEnabled()) {
                        checkMsgPermissions(2);
                    } else {
                        startService(new Intent(activity, NotificationAccessibilityService.class));
                        iv_active_msg.setImageResource(R.drawable.ic_active);
                        SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START, true);
                    }
                }
                // Runs after every tap, whichever branch ran, so icons and services are re-synced
                // with the stored flags. In the code 2 branch the permission request may still be
                // pending, so this pass sees the message flag still false.
                startService();
            }
        });

    }

    private void nextActivity() {
        // Settings open directly only when no interstitial is due; when IsAdNeedToShow returns
        // true, nothing in this method starts the activity.
        if (!LoadInterstitialAd.getInstance().IsAdNeedToShow(activity)) {
            Share.sendFirebaseEvent("shm_ss_foc_flashsetting", mFirebaseAnalytics);
            Intent intent = new Intent(activity, FlashSettingsActivity.class);
            startActivity(intent);
        }
    }

    /*method to update the toggle icons and start the flash alert services*/
    private void startService() {
        // The first if-chain covers all four flag combinations and only updates icons, except that
        // it clears the message flag when accessibility is off. The later blocks re-read the
        // flags, so a flag cleared here also stops the message service from being started below.
        Log.e("startService: ", "startService");

        /*condition for call service and messages service is running*/
        if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START)
                && SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START)) {
            iv_active_call.setImageResource(R.drawable.ic_active);
            if (isAccessibilityEnabled()) {
                iv_active_msg.setImageResource(R.drawable.ic_active);
            } else {
                // Accessibility was revoked outside the app, so the stored message state is turned
                // off to match; the message icon is left as it is.
                SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START, false);
            }

        }
        /*condition for only call service is running*/
        else if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START)
                && !SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START)) {
            iv_active_call.setImageResource(R.drawable.ic_active);
            iv_active_msg.setImageResource(R.drawable.ic_deactive);
        }
        /*condition for only messages service is running*/
        else if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START)
                && !SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START)) {
            iv_active_call.setImageResource(R.drawable.ic_deactive);

            if (isAccessibilityEnabled()) {
                iv_active_msg.setImageResource(R.drawable.ic_active);
            } else {
                // Same correction as in the both-on branch: a message flag without accessibility
                // enabled is reset to false.
                SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START, false);
            }
        }
        /*condition for both call service and messages service is not running*/
        else if (!SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START) && !SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START)) {
            iv_active_call.setImageResource(R.drawable.ic_deactive);
            iv_active_msg.setImageResource(R.drawable.ic_deactive);
        }

        /*condition for messages service is running and accessibility permission granted*/
        if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START) && isAccessibilityEnabled()) {
            // The All_APPS list is seeded only when the stored value is exactly the empty string.
            // A null value or an existing JSON list is left alone.
            String packageList = SharedPrefs.getString(getApplicationContext(), SharedPrefs.All_APPS);
            if (packageList != null && packageList.equals("")) {
                List<PackageModel> packageModels = new ArrayList<>();
                // The seed is a one-element list holding only the default SMS app's package,
                // serialized with Gson. If no default is found (null or ""), nothing is saved and
                // the value stays empty, so a later pass tries again.
                String defaultPackage = getDefaultSmsAppPackageName(getApplicationContext());
                /*condition to get default messages app and one package model to arraylist and save in shared preference*/
                if (defaultPackage != null && !defaultPackage.equals("")) {
                    PackageModel packageModel = new PackageModel();
                    packageModel.setPackageName(defaultPackage);

                    packageModels.add(packageModel);
                    String packageListString = new Gson().toJson(packageModels);
                    SharedPrefs.save(getApplicationContext(), SharedPrefs.All_APPS, packageListString);
                }
            }
            // The accessibility service is started whether or not the package list was seeded.
            startService(new Intent(activity, NotificationAccessibilityService.class));
        }

        /*condition for call service is running*/
        if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START)) {
// IS_ONLY_WHEN_LOCKED running flash on call service on only screen off condition
            if (SharedPrefs.getBoolean(getApplicationContext(), SharedPrefs.IS_ONLY_WHEN_LOCKED)) {
                // Any running call or lock service is stopped first, so switching between the
                // locked-only and always modes never leaves both running. The Share flags record
                // whether each service's receiver is alive.
                if (Share.isCallBrdcastAlive) {
                    stopService(new Intent(activity, FlashAlertService.class));
                }
                if (Share.isLockBrdcastAlive) {
                    stopService(new Intent(activity, AlertServiceLock.class));
                }
                // From API 30 the lock service gets both a foreground start and a plain start; on
                // API 26–29 it gets only the foreground start; below 26 it gets only a plain
                // start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    startForegroundService(new Intent(activity, AlertServiceLock.class));
                    startService(new Intent(activity, AlertServiceLock.class));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(activity, AlertServiceLock.class));
                } else {
                    startService(new Intent(activity, AlertServiceLock.class));
                }

            }
// not IS_ONLY_WHEN_LOCKED then running flash on call service ignoring the screen off condition
            else {
                if (Share.isCallBrdcastAlive) {
                    stopService(new Intent(activity, FlashAlertService.class));
                }
                if (Share.isLockBrdcastAlive) {
                    stopService(new Intent(activity, AlertServiceLock.class));
                }
                // FlashAlertService always receives isScreenOff=false in this mode. The foreground
                // start goes through the application context from API 26, and a plain startService
                // is used below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Intent serviceIntent = new Intent(activity, FlashAlertService.class);
                    serviceIntent.putExtra("isScreenOff", false);
                    getApplicationContext().startForegroundService(serviceIntent);
                } else {
                    Intent serviceIntent = new Intent(activity, FlashAlertService.class);
                    serviceIntent.putExtra("isScreenOff", false);
                    startService(serviceIntent);
                }
            }


        }

    }

    /*method for getting default messages application package name from list and return the package name*/
    public static String getDefaultSmsAppPackageName(Context context) {
        String packageName = null;
        // From API 19 the platform reports the default SMS app directly; the result is null when
        // none is set, and callers must treat that like "".
        if (Build.VERSION.SDK_INT >= 19) {
            String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(context);
            if (defaultSmsPackage != null) {
                packageName = defaultSmsPackage;
            }
            return packageName;
        } else {
            // Before API 19 there is no default-app API, so the first activity that resolves the
            // SMS/MMS view intent is used; "" is returned when none resolves.
            Intent intent = new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_DEFAULT).setType("vnd.android-dir/mms-sms");
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                return resolveInfos.get(0).activityInfo.packageName;
            }
            return "";
        }
    }

    /*method for checking the accessibility permission is enabled*/
    public boolean isAccessibilityEnabled() {
        // The expected id is the app's package name, then "/.accessibility.", then the service's
        // simple class name. It must match the id the system reports for this app's accessibility
        // service exactly, or the service counts as disabled.
        String service = getPackageName() + "/." + accessibilityPackageName + "." + NotificationAccessibilityService.class.getSimpleName();

        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // FEEDBACK_ALL_MASK returns enabled services of every feedback type, so the match does not
        // depend on the feedback type the service declares.
        List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

        for (AccessibilityServiceInfo enabledService : enabledServices) {
            String enabledServiceId = enabledService.getId();
            Log.e("ACCESSIBILITY_SERVICE", enabledService.getId());
            // The first id that matches returns true; an empty list or no match falls through to
            // false.
            if (service != null && service.equals(enabledServiceId)) {
                return true;
            }
        }
        return false;
    }

    /*method for showing accessibility permission screen*/
    private void openIntroDialog() {
        try {
            // A full-screen translucent dialog shows the two-page guide to enabling the
            // accessibility service.
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_intro_screen);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            // Any dismissal, including the close icon, opens the accessibility settings with
            // request code 1, which onActivityResult() handles. If no settings activity exists,
            // the exception is only logged.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    try {
                        Intent accesssibilitySettings = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                        startActivityForResult(accesssibilitySettings, 1);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });

            ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // The adapter does not inflate pages; it returns views that already exist in the
            // dialog layout, so getCount() must match the number of page ids handled in the
            // switch.
            class MyPagerAdapter extends PagerAdapter {
                @Override
                public Object instantiateItem(View collection, int position) {

                    // Only positions 0 and 1 can occur because getCount() returns 2, so resId is
                    // never left at 0 in practice.
                    int resId = 0;
                    switch (position) {
                        case 0:
                            resId = R.id.page_one;
                            break;
                        case 1:
                            resId = R.id.page_two;
                            break;
                    }
                    // The returned view serves as the page key, which is why isViewFromObject()
                    // compares by identity.
                    return dialog.findViewById(resId);
                }

                @Override
                public int getCount() {
                    return 2;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // A view matches only if it is the same object that instantiateItem() returned
                    // for that page.
                    return view == (View) object;
                }
            }

            MyPagerAdapter adapter = new MyPagerAdapter();
            ViewPager pager = (ViewPager) dialog.findViewById(R.id.viewpager);
            pager.setAdapter(adapter);
            CircleIndicator indicator = (CircleIndicator) dialog.findViewById(R.id.indicator);
            indicator.setViewPager(pager);

            dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the ad helpers are refreshed, and application-level ads load only if
        // they are not already loaded.
        Share.fetchHeyZapAd();
        if (!ClapToFindPhoneApplication.getInstance().isLoaded()) {
            ClapToFindPhoneApplication.getInstance().LoadAds();
        }
    }

    /*checking call permissions and fetching list of permissions*/
    private void checkCallPermissions() {
        // This list of seven permissions is used when an already-enabled call flag is restored on
        // screen open. The grant check below compares against that count, so the list and the
        // number must change together.
        List<String> listPermissionsNeeded = new ArrayList<>();
        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        listPermissionsNeeded.add(Manifest.permission.WAKE_LOCK);
        listPermissionsNeeded.add(Manifest.permission.CAMERA);
        listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        listPermissionsNeeded.add(Manifest.permission.READ_CALENDAR);
        listPermissionsNeeded.add(Manifest.permission.WRITE_CALENDAR);

        // If all are already granted, startService() runs directly with no prompt.
        if (Share.isPermissionGranted(activity, listPermissionsNeeded)) startService();
        else {
            // EzPermission reports three lists: granted, denied (can be asked again) and
            // permanentlyDenied. The lambda returns null because the callback expects a value.
            EzPermission.Companion.with(activity)
                    .permissions(listPermissionsNeeded)
                    .request((granted, denied, permanentlyDenied) -> {

                        Log.e("TAG", "invoke: granted--->" + granted.size());
                        Log.e("TAG", "invoke: denied--->" + denied);
                        Log.e("TAG", "invoke: permanentlyDenied--->" + permanentlyDenied);

                        String two = getCallPermissionTitle();
                        // Only a full grant of all seven continues; a partial grant with some
                        // denied goes to the re-request branch.
                        if (granted.size() == 7) {
                            Log.e("TAG", "invoke: granted pal-->" + granted.size());
                            Share.isAppOpenAdShow=false;
                            startService();
                        } else if (denied.size() >= 1) {
                            Log.e("TAG", "invoke: denied pal-->" + granted.size());
                            Share.isAppOpenAdShow=false;
                            // Any ordinary denial re-runs this method, so the user is prompted
                            // again until everything is granted or something is permanently
                            // denied.
                            checkCallPermissions();
                        } else if (permanentlyDenied.size() <= 7) {
                            Log.e("TAG", "invoke: permanentlyDenied pal-->" + granted.size());

                            Share.isAppOpenAdShow=false;
                            // Reached only when nothing is plainly denied but not all were
                            // granted. The dialog names the still-missing permissions; "Cancel"
                            // only closes it, and "Ok" opens this app's system details page so
                            // they can be enabled by hand.
                            new AlertDialog.Builder(activity)
                                    .setTitle("Permissions Required")
                                    .setMessage("Please allow permission for " + two + ".")
                                    .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                                        // NEW_TASK starts the settings page in its own task.
                                        public void onClick(DialogInterface dialog, int which) {
                                            Share.isAppOpenAdShow=false;
                                            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                                    .setCancelable(false)
                                    .create()
                                    .show();

                        }


                        return null;
                    });
        }
    }

    /*checking for msg permissions and fetching list of permissions*/
    private void checkMsgPermissions(int intentValue) {

        // The message path needs five permissions, including GET_TASKS and storage, and the grant
        // check below expects exactly that count.
        List<String> listPermissionsNeeded = new ArrayList<>();
        listPermissionsNeeded.add(Manifest.permission.WAKE_LOCK);
        listPermissionsNeeded.add(Manifest.permission.CAMERA);
        listPermissionsNeeded.add(Manifest.permission.GET_TASKS);
        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // intentValue selects what follows success: 1 resyncs services, 2 opens the accessibility
        // intro. Any other value does nothing.
        if (Share.isPermissionGranted(activity, listPermissionsNeeded)) {
            if (intentValue == 1) {
                startService();
            } else if (intentValue == 2) {
                openIntroDialog();
            }
        } else {
            EzPermission.Companion.with(activity)
                    .permissions(listPermissionsNeeded)
                    .request((granted, denied, permanentlyDenied) -> {

                        Log.e("TAG", "invoke: granted--->" + granted.size());
                        Log.e("TAG", "invoke: denied--->" + denied);
                        Log.e("TAG", "invoke: permanentlyDenied--->" + permanentlyDenied);

                        String two = getMsgPermissionTitle();
                        // The re-request and permanent-denial branches keep the same intentValue,
                        // so the flow resumes at the same step once the user grants access.
                        if (granted.size() == 5) {
                            Log.e("TAG", "invoke: granted pal-->" + granted.size());
                            Share.isAppOpenAdShow = false;
                            if (intentValue == 1) {
                                startService();
                            } else if (intentValue == 2) {
                                openIntroDialog();
                            }
                        } else if (denied.size() >= 1) {
                            Log.e("TAG", "invoke: denied pal-->" + granted.size());
                            Share.isAppOpenAdShow = false;
                            // Recursing with the same code repeats the prompt after each ordinary
                            // denial.
                            checkMsgPermissions(intentValue);
                        } else if (permanentlyDenied.size() <= 5) {
                            Log.e("TAG", "invoke: permanentlyDenied pal-->" + granted.size());

                            Share.isAppOpenAdShow = false;
                            new AlertDialog.Builder(activity)
                                    .setTitle("Permissions Required")
                                    .setMessage("Please allow permission for " + two + ".")
                                    .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            Share.isAppOpenAdShow = false;
                                            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                                    .setCancelable(false)
                                    .create()
                                    .show();

                        }
                        return null;
                    });
        }
    }

    /*checking for call permissions and fetching list of permissions*/
    private void checkAndRequestPermissions() {

        // Turning the call toggle on asks for eight permissions, one more than
        // checkCallPermissions() asks for because GET_TASKS is added; 557 checks against this
        // count.
        List<String> listPermissionsNeeded = new ArrayList<>();
        listPermissionsNeeded.add(Manifest.permission.WAKE_LOCK);
        listPermissionsNeeded.add(Manifest.permission.CAMERA);
        listPermissionsNeeded.add(Manifest.permission.GET_TASKS);
        listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        listPermissionsNeeded.add(Manifest.permission.READ_CALENDAR);
        listPermissionsNeeded.add(Manifest.permission.WRITE_CALENDAR);

        // On success the icon and flag are set before the defaults and startService(), so
        // startService() sees the call flag as true and starts the call service.
        if (Share.isPermissionGranted(activity, listPermissionsNeeded)) {
            iv_active_call.setImageResource(R.drawable.ic_active);
            SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START, true);
            // Defaults are reapplied after the flag is set, so the service starts from fresh
            // preferences.
            Share.setFlashDefaultSharedPrefs(getApplicationContext());
            startService();
        } else {
            EzPermission.Companion.with(activity)
                    .permissions(listPermissionsNeeded)
                    .request((granted, denied, permanentlyDenied) -> {

                        Log.e("TAG", "invoke: granted--->" + granted.size());
                        Log.e("TAG", "invoke: denied--->" + denied);
                        Log.e("TAG", "invoke: permanentlyDenied--->" + permanentlyDenied);

                        String two = getCallPermissionTitle();
                        // Only when all eight are granted is the call flag turned on; otherwise it
                        // stays false and the icon is not changed.
                        if (granted.size() == 8) {
                            Log.e("TAG", "invoke: granted pal-->" + granted.size());
                            Share.isAppOpenAdShow=false;
                            iv_active_call.setImageResource(R.drawable.ic_active);
                            SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_CALL_SERVICE_START, true);
                            Share.setFlashDefaultSharedPrefs(getApplicationContext());
                            startService();
                        } else if (denied.size() >= 1) {
                            Log.e("TAG", "invoke: denied pal-->" + granted.size());
                            Share.isAppOpenAdShow=false;
                            // An ordinary denial re-runs the whole check with the same eight
                            // permissions.
                            checkAndRequestPermissions();
                        } else if (permanentlyDenied.size() <= 8) {
                            Log.e("TAG", "invoke: permanentlyDenied pal-->" + granted.size());

                            Share.isAppOpenAdShow=false;
                            new AlertDialog.Builder(activity)
                                    .setTitle("Permissions Required")
                                    .setMessage("Please allow permission for " + two + ".")
                                    .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })
                                    .setNegativeButton("Ok", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {

                                            Share.isAppOpenAdShow=false;
                                            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.fromParts("package", getPackageName(), null));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    })
                                    .setCancelable(false)
                                    .create()
                                    .show();

                        }
                        return null;
                    });
        }


    }

    /*method to get permission name for call*/
    private String getCallPermissionTitle() {
        // Builds a human-readable list of still-missing call permissions for the dialog text. For
        // example, with camera and phone state missing and calendar granted, the string grows to
        // "camera, read phone state, ", and the trailing separator is cut off.
        final String one = "camera, ";
        String two = "";
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            two = two + one;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            two = two + "read phone state, ";
        }
        // "calendar" is added only when both read and write calendar are missing; if just one is
        // missing it is not named.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            two = two + "calendar";
        }
        // Removes the last two characters only when the string ends with ", ". If only calendar is
        // missing the result is "calendar"; if nothing checked here is missing the result is "".
        if (two.endsWith(", ")) {
            two = two.substring(0, two.length() - 2);
        }
        return two;
    }

    /*method to get permission name for msg*/
    private String getMsgPermissionTitle() {
        final String one = "camera, ";
        String two = "";
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            two = two + one;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.GET_TASKS) != PackageManager.PERMISSION_GRANTED) {
            two = two + "get tasks, ";
        }

        // Storage appears when either storage permission is missing.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            two = two + "storage";
        }
        // Same trim as the call version. With only get tasks missing, "get tasks, " becomes "get
        // tasks".
        if (two.endsWith(", ")) {
            two = two.substring(0, two.length() - 2);
        }
        return two;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes only from the accessibility settings launched by the intro dialog,
        // so accessibility is checked again rather than relying on the result code.
        switch (requestCode) {
            case 1:
                // When enabled, the service starts, the flag and icon are set, and startService()
                // resyncs everything. An exception from these steps is only logged.
                if (isAccessibilityEnabled()) {
                    Log.e("allowed", "allowed");
                    try {
                        startService(new Intent(activity, NotificationAccessibilityService.class));
                        iv_active_msg.setImageResource(R.drawable.ic_active);
                        SharedPrefs.putBoolean(getApplicationContext(), SharedPrefs.IS_MSG_SERVICE_START, true);
                        startService();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // If the user returns without enabling the service, the flag stays false and
                    // only a toast is shown.
                    Toast.makeText(getApplicationContext(), getString(R.string.accessibilityservice_error), Toast.LENGTH_SHORT).show();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The screen finishes first and then overrides the default close animation with the
        // left-in and right-out animations.
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
}
