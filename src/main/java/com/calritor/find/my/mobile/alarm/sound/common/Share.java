/*
 * Static helpers shared across the app's screens. They build and show dialogs (security question,
 * consent, progress, rating, exit), write first-run default preferences and tone folders for each
 * alert feature, query device capabilities and permissions, and drive interstitial ads. Ads run
 * through ClapToFindPhoneApplication's FB and Google interstitial instances: FB is tried first and
 * Google is the fallback, and navigation to the caller's Intent waits until the ad closes.
 * Listeners passed in are kept in static fields, so each call replaces the listener of any earlier
 * dialog or ad. The gift-ad path needs loadGiftAd before performGiftClick, because the click reads
 * the views and ad type that loadGiftAd stores.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.calritor.find.my.mobile.alarm.sound.ClapToFindPhoneApplication;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.custom.TinyDB;
import com.calritor.find.my.mobile.alarm.sound.model.AdModel;
import app.history.BlockedNumber;
import com.calritor.find.my.mobile.alarm.sound.model.CategoryModel;
import com.calritor.find.my.mobile.alarm.sound.model.SubCatModel;
import com.calritor.find.my.mobile.alarm.sound.utils.RomUtil;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hsalf.smilerating.SmileRating;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class Share {
    /**
     * Listener fields are static and overwritten by every call that takes a listener. A dialog
     * still open from an earlier call therefore reports to the latest listener, because its click
     * lambdas read these fields when clicked.
     */
    static OnDialogClickListener mOnDialogClickListener;
    static OnAdClickListener mOnAdClickListener;
    static OnItemClickListener mOnItemClickListener;
    static OnOPPOStickyServiceListener mOnOPPOStickyServiceListener;
    public static ArrayList<AdModel> full_ad = new ArrayList<>();
    public static ArrayList<AdModel> al_ad_data = new ArrayList<>();
    public static ArrayList<CategoryModel> al_app_center_data = new ArrayList<>();
    public static ArrayList<CategoryModel> al_app_center_home_data = new ArrayList<>();
    public static ArrayList<SubCatModel> more_apps_data = new ArrayList<>();
    public static ArrayList<String> al_ad_package_name = new ArrayList<>();
    public static int AD_index = 0;
    public static String selected_tab = "HOME";
    public static int position = 0;
    public static boolean isAdShow = false;
    public static boolean EnableAds = true;
    public static boolean IsFromNotification = false;
    /**
     * Set by loadGiftAd and read by performGiftClick, which passes them on to openFBGoogleAd. A
     * performGiftClick before any loadGiftAd would pass null views.
     */
    static ImageView mIv_more_app, mIv_blast;
    /**
     * Set true by the gift-ad listeners when an interstitial closes and false when one loads.
     * performGiftClick returns its value at call time, not the outcome of the ad it has just
     * requested.
     */
    static boolean is_closed = false;
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    // For saving the ads
    public static ArrayList<File> al_ad_full_image_from_storage = new ArrayList<>();
    public static ArrayList<AdModel> al_ad_full_image_from_api = new ArrayList<>();
    public static ArrayList<String> al_ad_full_image_name = new ArrayList<>();
    public static List<String> moFacebookAdsList = new ArrayList<>();
    public static List<String> moFacebookAdsTempList = new ArrayList<>();

    // ==============Native Ads=========================
    public static String ntv_img, ntv_inglink;

    /**
     * Logs the event with a one-entry Bundle whose key and value are both the event name. For
     * example, "open_home" is logged with the parameter open_home=open_home.
     */
    public static void sendFirebaseEvent(String Event, FirebaseAnalytics firebaseAnalytics) {
        Bundle params = new Bundle();
        params.putString(Event, Event);
        firebaseAnalytics.logEvent(Event, params);
    }

    /**
     * The window token comes from the passed view, so any view attached to the focused window
     * works. If the input method service is unavailable, the manager is null and nothing happens.
     */
    public static void hideKeyBoard(Context mContext, View editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Shows a security-question dialog 95% of the display wide, so a 1080 px display gives 1026
     * px. On a valid submit it stores the chosen question and the trimmed answer in TinyDB under
     * BACKUP_QUESTION and BACKUP_ANSWER. The dialog can be cancelled with back but not by touching
     * outside it.
     */
    public static void setSecurityStep(final Activity mContext, OnDialogClickListener dialogClickListener) {
        final TinyDB tinyDB = new TinyDB(mContext);
        mOnDialogClickListener = dialogClickListener;
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_security_ques);
        Window window = dialog.getWindow();
        window.setLayout((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        final EditText et_answer = dialog.findViewById(R.id.et_answer);
        LinearLayout iv_remove = dialog.findViewById(R.id.iv_remove);
        LinearLayout ln_submit = dialog.findViewById(R.id.ln_submit);
        final TextView txt_submit = dialog.findViewById(R.id.txt_submit);
        Spinner spinner_d = dialog.findViewById(R.id.spinner_d);
        et_answer.requestFocus();
        // A one-element array lets the anonymous spinner listener reassign the selected question,
        // since lambdas and inner classes can only capture effectively final locals.
        final String[] que = {""};
        List<String> lst_q = new ArrayList<>();
        // Index 0 is the prompt entry. onItemSelected treats it as no question and disables the
        // answer field.
        lst_q.add(mContext.getString(R.string.select_question));
        lst_q.add(mContext.getString(R.string.que_fav_movie));
        lst_q.add(mContext.getString(R.string.que_fav_food));
        lst_q.add(mContext.getString(R.string.que_fav_actress));
        lst_q.add(mContext.getString(R.string.que_lucky_number));
        lst_q.add(mContext.getString(R.string.que_born_place));
        et_answer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only recolours the submit text: off-white when the answer is empty, white
                // otherwise. Submission is not blocked here; all checks run in the submit handler.
                if (et_answer.getText().toString().length() == 0) {
                    txt_submit.setTextColor(mContext.getResources().getColor(R.color.off_white));
                } else {
                    txt_submit.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_remove.setOnClickListener(view -> et_answer.getText().clear());
        spinner_d.setAdapter(new ArrayAdapter<>(mContext, R.layout.spinner_layout, lst_q));
        spinner_d.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the question always clears the answer, so an answer never carries over
                // to a different question.
                et_answer.getText().clear();
                que[0] = (String) parent.getItemAtPosition(position);
                if (position == 0) {
                    et_answer.setEnabled(false);
                    // "none" is the sentinel that the submit handler rejects with the
                    // select-question toast.
                    que[0] = "none";
                } else {
                    et_answer.setEnabled(true);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ln_submit.setOnClickListener(view -> {
            Share.hideKeyBoard(mContext, et_answer);
            // The checks run in order: a question is chosen, the answer is non-empty, then the
            // answer is at least 5 characters long, counted before trimming. For example, "  abc
            // " has length 7 and passes, but is saved as "abc".
            if (que[0].equals("none")) {
                Toast.makeText(mContext, mContext.getString(R.string.select_que_first), Toast.LENGTH_SHORT).show();
            } else if (et_answer.getText().toString().equals("")) {
                Toast.makeText(mContext, mContext.getString(R.string.enter_ans_first), Toast.LENGTH_SHORT).show();
            } else if (et_answer.getText().toString().length() < 5) {
                et_answer.setError(mContext.getString(R.string.error_ans_length));
            } else {
                tinyDB.putString(BACKUP_QUESTION, que[0]);
                tinyDB.putString(BACKUP_ANSWER, et_answer.getText().toString().trim());
                // The dialog is dismissed before the callback, so the listener runs while the
                // dialog is already closing.
                dialog.dismiss();
                mOnDialogClickListener.onSubmitClick(view);
            }
        });
        // Fires on every dismissal. A successful submit therefore reaches the listener as both
        // onSubmitClick and onDismissClick, and a back press reaches it as onDismissClick only.
        dialog.setOnDismissListener(dialog1 -> mOnDialogClickListener.onDismissClick());
        // Showing a dialog on a finishing Activity fails with a bad window token, so the dialog is
        // only shown while the Activity is alive. The listener is stored either way.
        if (!mContext.isFinishing())
            dialog.show();
    }

    /**
     * True when the device reports any camera, whether front, back or external.
     */
    public static boolean isCameraAvailable(Context mContext) {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static String BACKUP_QUESTION = "Backup Question";
    public static String BACKUP_ANSWER = "Backup Answer";
    public static final String IS_CONTROL_SPEED = "is_control_speed";
    public static final String SPEED_CONTROL = "speed_control";
    public static final String PITCH_SOUND = "pitch_sound";
    public static final String SPEAKER_VOL = "speaker_volume";
    public static final String CALLER_ANNOUNCE = "caller_name_announce";
    public static final String SMS_ANNOUNCE = "sms_announce";
    public static final String SMS_CONTENT_ANNOUNCE = "sms_content_announce";
    public static final String TEXT_CALLER_AFTER = "text_caller_after";
    public static final String TEXT_CALLER_BEFORE = "text_caller_before";
    public static final String TEXT_SMS_AFTER = "text_after_sms";
    public static final String TEXT_SMS_BEFORE = "text_sms_before";
    public static final String LAST_REPEAT = "last_repeat";
    public static final String LAST_REPEAT_SMS = "last_repeat_sms";


    /**
     * Shows a consent dialog unless the boolean preference storedName is already true. In that
     * case no dialog appears and the listener is called at once with a null view, the checkbox's
     * layout default and yes=false. Otherwise Agree reports the checkbox state with yes=true and
     * then dismisses, while Cancel only dismisses and never calls the listener. This method reads
     * storedName but never writes it.
     */
    public static void showPrivacyDialog(Activity context, String storedName, String s, OnItemClickListener mOnItemClickListener) {
        boolean isdontAskAgain = SharedPrefs.getBoolean(context, storedName, false);
        Share.mOnItemClickListener = mOnItemClickListener;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= 19) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_privacy);
        CheckBox cbDontAskAgain = dialog.findViewById(R.id.cbDontAskAgain);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvAgree = dialog.findViewById(R.id.tvAcceptAndContinue);
        Log.e("showPrivacyDialog: ", "isdontAskAgain ==> " + isdontAskAgain);
        if (!isdontAskAgain) {
            TextView content = dialog.findViewById(R.id.tvContent);
            // The text is the app name, a space, then s parsed as HTML, so s may carry markup.
            content.setText(Html.fromHtml(context.getString(R.string.app_name) + " " + s));
            tvAgree.setOnClickListener(v -> {
                Share.mOnItemClickListener.onItemClick(v, cbDontAskAgain.isChecked(), true);
                // The dismiss is skipped if the listener has already left the Activity finishing
                // or closed the dialog.
                if (dialog != null && dialog.isShowing() && !context.isFinishing()) {
                    dialog.dismiss();
                }
            });
            tvCancel.setOnClickListener(v -> dialog.dismiss());
            if (!context.isFinishing())
                dialog.show();
        } else {
            mOnItemClickListener.onItemClick(null, cbDontAskAgain.isChecked(), false);
        }
    }


    /**
     * On API 26 and above it creates the "service_channel" channel and returns a notification with
     * an empty title and text. Re-creating an existing channel id does not add a second channel.
     * Below API 26 it returns null, so callers must handle null.
     */
    public static Notification setNotification(Context mContext) {
        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("onCreate: ", "in notification");
            String channelId = "service_channel";
            String channelName = "Channel title";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, channelId);
            notification = notificationBuilder.setContentTitle("")
                    .setContentText("")
                    .build();
        }
        return notification;
    }

    /**
     * True only when Build.MANUFACTURER matches the compared string exactly, including case, and
     * the system build.prop under Environment.getRootDirectory() defines at least one of the three
     * listed properties.
     */
    public static boolean isMIUI() {
        boolean isXiaomi = Build.MANUFACTURER.equals("Xiaomi");
        if (isXiaomi) {
            try {
                final Properties properties = new Properties();
                // try-with-resources closes the stream even when load throws. The IOException is
                // then caught below and the result is false.
                try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                    properties.load(in);
                }
                // Any one of the three keys being present is enough; their values are not checked.
                return properties.getProperty("ro.miui.ui.version.code", null) != null
                        || properties.getProperty("ro.miui.ui.version.name", null) != null
                        || properties.getProperty("ro.miui.internal.storage", null) != null;
            } catch (final IOException e) {
                e.printStackTrace();
                return false;
            }

        }
        return false;
    }

    /**
     * view is null when the consent dialog was skipped, checked is the don't-ask-again checkbox,
     * and yes is true only from the Agree button.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, boolean checked, boolean yes);
    }

    /**
     * Cleared by rate_app before it leaves for the store. Set back to true by
     * checkDrawOverlayPermission when overlay permission is already granted.
     */
    public static boolean isAppOpenAdShow = true;

    /**
     * Returns true below API 23, where no runtime overlay check exists, or when drawing over other
     * apps is already allowed. Otherwise it opens the system overlay-permission screen for this
     * package and returns false. The result arrives later in the Activity's onActivityResult with
     * REQUEST_CODE, where the permission has to be checked again.
     */
    public static boolean checkDrawOverlayPermission(Activity mContext, int REQUEST_CODE) {
        /** check if we already  have permission to draw over other apps */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e("canDrawOverlays", "--> " + Settings.canDrawOverlays(mContext));
            if (!Settings.canDrawOverlays(mContext)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                intent.setData(uri);
                mContext.startActivityForResult(intent, REQUEST_CODE);
                return false;
            } else {
                isAppOpenAdShow = true;
                return true;
            }
        }
        return true;
    }

    /**
     * Ads are allowed when ISSTARTED is true and the is_ads_removed flag is absent or false. For
     * example: ISSTARTED true with no stored flag gives true, a stored flag of true gives false,
     * and ISSTARTED false gives false whatever is stored.
     */
    public static boolean isNeedToAdShow(Context context) {
        return ISSTARTED && (!SharedPrefs.contain(context, "is_ads_removed") || !SharedPrefs.getBoolean(context, "is_ads_removed"));
    }

    /**
     * onSubmitClick follows a saved answer, and onDismissClick follows any dismissal.
     */
    public interface OnDialogClickListener {
        void onSubmitClick(View v);

        void onDismissClick();
    }

    /**
     * Outcomes reported by isOPPO. Detection failed means the ROM check did not match or the API
     * level is below 19. Enabled means this package is listed among notification listeners.
     * Disabled is reported before the listener settings screen opens.
     */
    public interface OnOPPOStickyServiceListener {
        void onOPPODetectionFailed();

        void onNotificationPermissionEnabled();

        void onNotificationPermissionDisabled();
    }


    /**
     * Writes first-run defaults for the call and SMS flash feature without overwriting stored
     * values, so user changes survive repeated calls. Most keys are checked one by one; the
     * grouped keys below are the exception.
     */
    public static void setFlashDefaultSharedPrefs(Context context) {

        //for call service
        if (!SharedPrefs.contain(context, SharedPrefs.IS_CALL_SERVICE_START)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_CALL_SERVICE_START, false);
        }
        //for sms service
        if (!SharedPrefs.contain(context, SharedPrefs.IS_MSG_SERVICE_START)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_MSG_SERVICE_START, false);
        }
        //for flash start
        if (!SharedPrefs.contain(context, SharedPrefs.IS_IN_NORMAL_MODE) || !SharedPrefs.contain(context, SharedPrefs.IS_IN_VIBRATE_MODE) || !SharedPrefs.contain(context, SharedPrefs.IS_IN_SILENT_MODE)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_IN_NORMAL_MODE, true);
            SharedPrefs.putBoolean(context, SharedPrefs.IS_IN_VIBRATE_MODE, true);
            SharedPrefs.putBoolean(context, SharedPrefs.IS_IN_SILENT_MODE, true);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.IS_ONLY_WHEN_LOCKED)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_ONLY_WHEN_LOCKED, false);
        }
        // Numeric defaults of 3 for the flash count and 10 for the battery percent go through save
        // rather than putBoolean.
        if (!SharedPrefs.contain(context, SharedPrefs.FLASH_COUNT)) {
            SharedPrefs.save(context, SharedPrefs.FLASH_COUNT, 3);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.BATTERY_PERCENT)) {
            SharedPrefs.save(context, SharedPrefs.BATTERY_PERCENT, 10);
        }
        // The on and off delays are written as a pair, 100 each, when either is missing, so a
        // stored custom on-delay is reset if the off-delay is absent.
        if (!SharedPrefs.contain(context, SharedPrefs.FLASH_ON_DELAY) || !SharedPrefs.contain(context, SharedPrefs.FLASH_OFF_DELAY)) {
            SharedPrefs.save(context, SharedPrefs.FLASH_ON_DELAY, 100);
            SharedPrefs.save(context, SharedPrefs.FLASH_OFF_DELAY, 100);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.IS_DND_MODE)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_DND_MODE, false);
        }
    }

    public static final int AD_SIZE_SMALL = 1;
    public static final int AD_SIZE_MID = 2;
    public static final int AD_SIZE_BIG = 3;

    public static final int NATIVE_AD_SIZE_SMALL = 1;
    public static final int NATIVE_AD_SIZE_MID = 2;
    public static final int NATIVE_AD_SIZE_BIG = 3;

    /**
     * mkdirs also creates the "Clap to Find Phone" parent when it is missing, and its result is
     * ignored. For an existing folder, delete() fails while it
     * still holds files, so a filled folder is kept and only an empty one is recreated.
     */
    public static void setClapDefaultSharedPrefs(Context context) {
        //preapre tone paths
        File file = new File(CLAP_TONE_DIR_PATH);
        //create directory if not exists, otherwise recreate it
        if (!file.exists()) {
            file.mkdirs();
        } else {
            file.delete();
            file.mkdir();
        }
        if (!SharedPrefs.contain(context, SharedPrefs.IS_CLAP_NOTIFY)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_CLAP_NOTIFY, false);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.IS_CLAP_FLASH)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_CLAP_FLASH, false);
        }
        // As in the flash defaults, both clap delays are rewritten to 100 when either key is
        // missing. Clap notification and clap flash start off, and the alert volume defaults to
        // 10.
        if (!SharedPrefs.contain(context, SharedPrefs.CLAP_FLASH_ON_DELAY) || !SharedPrefs.contain(context, SharedPrefs.CLAP_FLASH_OFF_DELAY)) {
            SharedPrefs.save(context, SharedPrefs.CLAP_FLASH_ON_DELAY, 100);
            SharedPrefs.save(context, SharedPrefs.CLAP_FLASH_OFF_DELAY, 100);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.CLAP_ALERT_VOLUME)) {
            SharedPrefs.save(context, SharedPrefs.CLAP_ALERT_VOLUME, 10);
        }
    }


    public static ArrayList<BlockedNumber> blocknumberlist = new ArrayList<>();
    public static String key_blocklist = "clap_blocklist";
    public static String key_pdtitle = "clap_pdtitle";
    public static String key_contact = "clap_contact";
    public static String key_mdataaarya = "clap_mdataaarya";

    public static int lastRepeat_no = 0;
    public static int lastRepeat_no_sms = 1;

    /**
     * Builds and shows a dialog titled messL1 with body messL2. OK has no listener, so it only
     * closes the dialog. The Activity must still be alive for show to succeed.
     */
    public static void showAlert(Activity mContext, String messL1, String messL2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(messL1);
        builder.setMessage(messL2);
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    /**
     * @param file is the file name.
     * @return This method returns true if file is audio otherwise false.
     */
    public static Boolean IsAudioFile(Context context, String file) {

        boolean b = false;
        // To get the actual extension of file.

        String[] fileNameSnap = file.split("\\.");

        String extension = fileNameSnap[fileNameSnap.length - 1];

        if (extension != null) {
            // The lookup uses the lower-cased extension, so "Ring.MP3" becomes "mp3", which maps
            // to an audio type and gives true.
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            Log.e("type", "" + type);
            // An unknown extension gives a null type and false. A known but non-audio type such as
            // an image also ends with false through b.
            if (type == null) {
                return false;
            } else if (type.startsWith("audio/")) {
                return true;
            }
        }

        return b;
    }

    /**
     * Returns the text before the first dot, not the last. For example, "my.song.mp3" gives "my",
     * ".nomedia" gives "" because split yields an empty first element, and a name without a dot
     * comes back unchanged.
     */
    public static String removeExt(Context context, String name) {

        String[] fileNameSnap;

        String nameWithoutExt = name;
        if (name.contains(".")) {
            fileNameSnap = name.split("\\.");
            nameWithoutExt = fileNameSnap[0];
        }

        return nameWithoutExt;
    }

    /**
     * Converts the path to a file URI string, then MimeTypeMap takes the text after the last dot
     * of the last segment, or "" when there is none. The result is lower-cased, so "/x/Tone.WAV"
     * gives "wav".
     */
    public static String getFileExtension(String path) {
        Uri uri = Uri.fromFile(new File(path));

        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return extension.toLowerCase();
    }

    /**
     * True when the device reports a camera flash.
     */
    public static boolean isSupportFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }


    /**
     * The tone paths are built once at class load from the external storage root. Each feature
     * gets its own subfolder under a common parent, which mkdirs in the default-setup methods
     * creates when missing.
     */
    public static String CLAP_TONE_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "Clap to Find Phone" + File.separator +
            "Clap to Find My Phone";

    public static String CHARGER_TONE_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "Clap to Find Phone" + File.separator +
            "Charger Detection";
    public static String BATTERY_ALERT_TONE_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "Clap to Find Phone" + File.separator +
            "Battery Level Alert";
    /**
     * Unlike the other tone folders, this temporary path sits under the public Music directory.
     */
    public static String BATTERY_ALERT_TONE_DIR_PATH_TEMP = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).toString() + File.separator + "Clap to Find Phone" + File.separator +
            "temp";

    /**
     * On ROMs matched by RomUtil.isOppo at API 19 and above, it checks whether this package name
     * appears in the secure setting that lists enabled notification listeners. The check is a
     * substring test on the whole setting string. If the package is not listed, it reports
     * disabled and opens the notification-listener settings screen in a new task.
     */
    public static void isOPPO(final Context context, OnOPPOStickyServiceListener onOPPOStickyServiceListener) {
        mOnOPPOStickyServiceListener = onOPPOStickyServiceListener;
        if (RomUtil.isOppo()) {
            if (Build.VERSION.SDK_INT >= 19) {
                try {
                    // When the setting is null, contains throws NullPointerException. The catch
                    // then handles it like a missing entry: it reports disabled and opens the
                    // settings screen.
                    String string = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
                    if (string.contains(context.getPackageName())) {
                        mOnOPPOStickyServiceListener.onNotificationPermissionEnabled();
                    } else {
                        mOnOPPOStickyServiceListener.onNotificationPermissionDisabled();
                        if (Build.VERSION.SDK_INT >= 22) {

                            // FLAG_ACTIVITY_NEW_TASK is required because context may not be an
                            // Activity.
                            context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else {
                            context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mOnOPPOStickyServiceListener.onNotificationPermissionDisabled();
                    if (Build.VERSION.SDK_INT >= 22) {
                        context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        context.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
            } else {
                mOnOPPOStickyServiceListener.onOPPODetectionFailed();
            }
        } else {
            mOnOPPOStickyServiceListener.onOPPODetectionFailed();
        }
    }

    /**
     * Tone folder prepared by setDefaultSharedPrefs.
     */
    public static String TONE_DIR_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "Clap to Find Phone" + File.separator +
            "Dont Touch My Phone";

    public static int Tone_Pos = 0;
    public static String Tone_Pos_name = "";
    public static boolean isCallBrdcastAlive = false;
    public static boolean isLockBrdcastAlive = false;
    public static PowerManager.WakeLock wakeUnLock = null;
    public static PowerManager.WakeLock wakeLock = null;

    /**
     * Same folder handling as the clap defaults: a folder that holds files survives, an empty one
     * is recreated, and a missing parent is created too. Preferences are written only when the key
     * is absent.
     */
    public static void setDefaultSharedPrefs(Context context) {
        //preapre tone paths
        File file = new File(TONE_DIR_PATH);
        //create directory if not exists, otherwise recreate it
        if (!file.exists()) {
            file.mkdirs();
        } else {
            file.delete();
            file.mkdir();
        }
        if (!SharedPrefs.contain(context, SharedPrefs.IS_TOUCH_ALERT_STARTED)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_TOUCH_ALERT_STARTED, false);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.IS_FLASH_ON)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_FLASH_ON, false);
        }
        // Delays are a pair here too, 100 each, written when either is missing. The touch alert
        // and its flash start off, and the volume defaults to 10.
        if (!SharedPrefs.contain(context, SharedPrefs.DT_FLASH_ON_DELAY) || !SharedPrefs.contain(context, SharedPrefs.DT_FLASH_OFF_DELAY)) {
            SharedPrefs.save(context, SharedPrefs.DT_FLASH_ON_DELAY, 100);
            SharedPrefs.save(context, SharedPrefs.DT_FLASH_OFF_DELAY, 100);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.DONT_TOUCH_ALERT_VOLUME)) {
            SharedPrefs.save(context, SharedPrefs.DONT_TOUCH_ALERT_VOLUME, 10);
        }
    }

    public static boolean IsFromDontTouchAlarm = false;

    /**
     * Scans all running services returned by ActivityManager and compares fully qualified class
     * names exactly. From API 26 the platform returns only the caller's own services, so only this
     * app's services can be found there.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Battery alert defaults use the same folder handling as the other setup methods: a folder
     * holding files is kept and an empty one is recreated. Alert and secure lock start off, the
     * PIN is an empty string, the volume is 10 and the alert level is 100, each written only when
     * absent.
     */
    public static void setBatteryAlertDefaultSharedPrefs(Context context) {
        File file = new File(BATTERY_ALERT_TONE_DIR_PATH);
        //create directory if not exists, otherwise recreate it
        if (!file.exists()) {
            file.mkdirs();
        } else {
            file.delete();
            file.mkdir();
        }
        if (!SharedPrefs.contain(context, SharedPrefs.IS_BATTERY_ALERT)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_BATTERY_ALERT, false);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.IS_BATTERY_ALERT_SECURE_LOCK)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_BATTERY_ALERT_SECURE_LOCK, false);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.BATTERY_ALERT_PIN)) {
            SharedPrefs.save(context, SharedPrefs.BATTERY_ALERT_PIN, "");
        }
        if (!SharedPrefs.contain(context, SharedPrefs.BATTERY_ALERT_VOLUME)) {
            SharedPrefs.save(context, SharedPrefs.BATTERY_ALERT_VOLUME, 10);
        }

        if (!SharedPrefs.contain(context, SharedPrefs.BATTERY_ALERT_LEVEL)) {
            SharedPrefs.save(context, SharedPrefs.BATTERY_ALERT_LEVEL, 100);
        }
    }


    /**
     * Charger alert defaults follow the same rules. Each key is written only when absent, the PIN
     * starts empty and the volume is 10.
     */
    public static void setChargerDefaultSharedPrefs(Context context) {
        //preapre tone paths
        File file = new File(CHARGER_TONE_DIR_PATH);
        //create directory if not exists, otherwise recreate it
        if (!file.exists()) {
            file.mkdirs();
        } else {
            file.delete();
            file.mkdir();
        }

        if (!SharedPrefs.contain(context, SharedPrefs.IS_CHARGER_ALERT)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_CHARGER_ALERT, false);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.IS_CHARGER_SECURE_LOCK)) {
            SharedPrefs.putBoolean(context, SharedPrefs.IS_CHARGER_SECURE_LOCK, false);
        }
        if (!SharedPrefs.contain(context, SharedPrefs.CHARGER_ALERT_PIN)) {
            SharedPrefs.save(context, SharedPrefs.CHARGER_ALERT_PIN, "");
        }
        if (!SharedPrefs.contain(context, SharedPrefs.CHARGER_ALERT_VOLUME)) {
            SharedPrefs.save(context, SharedPrefs.CHARGER_ALERT_VOLUME, 10);
        }
    }

    /**
     * Creates a themed ProgressDialog and shows it before returning, so callers get a visible
     * dialog and must dismiss it themselves. A freshly built dialog is not showing yet, so the
     * else branch runs. Errors from show are printed, and the dialog is still configured and
     * returned. The transparent background, progress drawable and custom layout are applied after
     * show.
     */
    public static ProgressDialog createProgressDialog(Context mContext) {
        ProgressDialog mProgressDialog = new ProgressDialog(mContext, R.style.MyTheme);
        try {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                createProgressDialog(mContext);
            } else {
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= 19) {
            mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mProgressDialog.setProgressDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.colorPrimary)));
        mProgressDialog.setContentView(R.layout.custom_dialog_layout);
        return mProgressDialog;
    }

    /**
     * Builds but does not show a non-cancelable progress dialog; callers show and dismiss it. An
     * empty message hides the text view. The message must be non-null because equals is called on
     * it.
     */
    public static Dialog showProgress(Context mContext, String message) {
        Dialog dialog = new Dialog(mContext, R.style.MyTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= 19) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_progress, null);
        dialog.setContentView(mView);
        TextView mMessage = mView.findViewById(R.id.text);
        if (message.equals("")) {
            mMessage.setVisibility(View.GONE);
        } else {
            mMessage.setText(message);
        }
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Shows an interstitial, then starts intent and finishes the Activity if asked. If ads are
     * allowed and the app reports a loaded FB ad, a progress dialog shows for 1000 ms, is
     * dismissed, and openFBAd runs. If no FB ad is loaded, the Google path runs. If ads are off,
     * navigation happens at once. A null intent skips the start, so isNeedToFinish alone can just
     * close the screen.
     */
    public static void loadFBInterstitial(Activity mContext, final Intent intent, final boolean isNeedToFinish) {
        Dialog dialog = showProgress(mContext, "Loading...");
        try {
            if (Share.isNeedToAdShow(mContext)) {
                if (ClapToFindPhoneApplication.getInstance().isLoadedfnad()) {
                    if (!mContext.isFinishing()) {
                        dialog.show();
                    }
                    // The Handler uses the calling thread's Looper. If the Activity finishes
                    // during the delay, the task skips the dismiss but still calls openFBAd.
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (!mContext.isFinishing()) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        openFBAd(mContext, intent, isNeedToFinish, dialog);
                    }, 1000);
                } else {
                    loadGoogleInterstitial(mContext, intent, isNeedToFinish);
                }
            } else {
                if (intent != null) {
                    mContext.startActivity(intent);
                }
                if (isNeedToFinish) {
                    mContext.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls requestNewInterstitialfb on the application. When it returns true, a listener is
     * attached to the app's FB instance. An error dismisses the progress dialog and falls back to
     * the Google path. Dismissal releases and reloads the FB ad, then navigates. When it returns
     * false, the Google path runs, and that path navigates at once if no Google ad can be
     * requested.
     */
    private static void openFBAd(Activity mContext, Intent intent, boolean isNeedToFinish, Dialog dialog) {
        try {
            if (ClapToFindPhoneApplication.getInstance().requestNewInterstitialfb()) {
                ClapToFindPhoneApplication.getInstance().mInterstitialAdfb.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.e("loadFBInterstitial", "onAdLoaded");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("loadFBInterstitial", "onError");
                        if (!mContext.isFinishing()) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        //Google Intertial
                        loadGoogleInterstitial(mContext, intent, isNeedToFinish);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // The shown ad is detached and dropped before LoadAdsFb, so the next
                        // loadFBInterstitial checks a freshly loading instance instead of the
                        // spent one.
                        ClapToFindPhoneApplication.getInstance().mInterstitialAdfb.setAdListener(null);
                        ClapToFindPhoneApplication.getInstance().mInterstitialAdfb = null;
                        ClapToFindPhoneApplication.getInstance().LoadAdsFb();
                        Log.e("loadFBInterstitial", "onInterstitialDismissed");
                        if (!mContext.isFinishing()) {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        if (intent != null) {
                            mContext.startActivity(intent);
                        }
                        if (isNeedToFinish) {
                            mContext.finish();
                        }
                    }
                });
            } else {
                //Google Intertial
                loadGoogleInterstitial(mContext, intent, isNeedToFinish);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When requestNewInterstitial returns true, navigation waits for onAdClosed, which clears the
     * ad and its request and starts a new load before starting intent. When it returns false,
     * navigation happens immediately.
     */
    public static void loadGoogleInterstitial(Activity mContext, Intent intent, boolean isNeedToFinish) {
        try {
            if (ClapToFindPhoneApplication.getInstance().requestNewInterstitial()) {
                ClapToFindPhoneApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        ClapToFindPhoneApplication.getInstance().mInterstitialAd.setAdListener(null);
                        ClapToFindPhoneApplication.getInstance().mInterstitialAd = null;
                        ClapToFindPhoneApplication.getInstance().ins_adRequest = null;
                        ClapToFindPhoneApplication.getInstance().LoadAds();
                        if (intent != null) {
                            mContext.startActivity(intent);
                        }
                        if (isNeedToFinish) {
                            mContext.finish();
                        }
                    }
                });
            } else {
                if (intent != null) {
                    mContext.startActivity(intent);
                }
                if (isNeedToFinish) {
                    mContext.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preloading only: a FB load starts if none is loaded, then loadGoogleAds does the same for
     * Google. Nothing loads when isNeedToAdShow is false.
     */
    public static void loadFBAds(Context mContext) {
        if (Share.isNeedToAdShow(mContext)) {
            if (!ClapToFindPhoneApplication.getInstance().isLoadedfnad()) {
                ClapToFindPhoneApplication.getInstance().LoadAdsFb();
            }
            loadGoogleAds();
        }
    }

    public static void loadGoogleAds() {
        if (!ClapToFindPhoneApplication.getInstance().isLoaded()) {
            ClapToFindPhoneApplication.getInstance().LoadAds();
        }
    }

    /**
     * Holds "FB", "Google" or "" for none. The loaders write it synchronously, and ad listeners
     * write it again later.
     */
    static String mLoadedAdType = "";

    /**
     * The icon and blast views are looked up by id in mContext and stored for performGiftClick.
     * When ads are allowed and isFromMain is true, the icon is hidden, its frame animation starts,
     * and the FB-then-Google loader picks the type. The click listener reads the static
     * mLoadedAdType when clicked, so it reports the type set later by ad callbacks rather than the
     * value returned here.
     */
    public static String loadGiftAd(Activity mContext, Boolean isFromMain, ImageView iv_link, ImageView iv_blast, OnAdClickListener mOnAdClickListener1) {
        ImageView iv_more_app = mContext.findViewById(R.id.iv_more_app);
        ImageView iv_blast1 = mContext.findViewById(R.id.iv_blast);
        mIv_more_app = iv_more_app;
        mIv_blast = iv_blast1;
        mOnAdClickListener = mOnAdClickListener1;
        if (Share.isNeedToAdShow(mContext) && isFromMain) {
            // The icon stays hidden until a loader or callback finds a loaded ad and sets it
            // VISIBLE.
            iv_more_app.setVisibility(View.GONE);
            iv_more_app.setBackgroundResource(R.drawable.animation_list_filling);
            AnimationDrawable frameAnimsetup = (AnimationDrawable) iv_more_app.getBackground();
            frameAnimsetup.start();
            mLoadedAdType = loadFBInterstitialAd(iv_more_app, iv_blast1);
        }
        iv_more_app.setOnClickListener(v -> mOnAdClickListener.onAdClick(v, mLoadedAdType));
        return mLoadedAdType;
    }

    /**
     * If the app's FB instance exists and is loaded, the type becomes "FB" at once. If it exists
     * but is not loaded, it is dropped, LoadAdsFb is called and a listener is attached to the new
     * instance: a load sets "FB", an error falls back to Google, and a dismissal reloads FB. With
     * no FB instance, or if any step throws (for example when LoadAdsFb leaves the field null),
     * the Google loader is used. The return value may be the previous type while a load is
     * pending.
     */
    public static String loadFBInterstitialAd(ImageView iv_more_app, ImageView iv_blast) {
        if (ClapToFindPhoneApplication.getInstance().mInterstitialAdfb != null) {
            try {
                if (ClapToFindPhoneApplication.getInstance().mInterstitialAdfb.isAdLoaded()) {
                    mLoadedAdType = "FB";
                    iv_more_app.setVisibility(View.VISIBLE);
                } else {
                    ClapToFindPhoneApplication.getInstance().mInterstitialAdfb.setAdListener(null);
                    ClapToFindPhoneApplication.getInstance().mInterstitialAdfb = null;
                    ClapToFindPhoneApplication.getInstance().ins_adRequest = null;
                    ClapToFindPhoneApplication.getInstance().LoadAdsFb();
                    ClapToFindPhoneApplication.getInstance().mInterstitialAdfb.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Log.e("Gift Ads", "FB onError");
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                            // A FB error hides both views before handing over to the Google
                            // loader.
                            mLoadedAdType = loadGoogleInterstitialAd(iv_more_app, iv_blast);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            Log.e("Gift Ads", "FB onAdLoaded");
                            mLoadedAdType = "FB";
                            iv_more_app.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            Log.e("Gift Ads", "FB onAdClicked");
                            mLoadedAdType = "";
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            Log.e("Gift Ads", "FB onInterstitialDisplayed");
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Log.e("Gift Ads", "FB onInterstitialDismissed");
                            mLoadedAdType = "";
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                            // A dismissed FB gift ad immediately starts another load through this
                            // same method.
                            mLoadedAdType = loadFBInterstitialAd(iv_more_app, iv_blast);
                        }
                    });
                }
            } catch (Exception e) {
                mLoadedAdType = loadGoogleInterstitialAd(iv_more_app, iv_blast);
            }
        } else {
            mLoadedAdType = loadGoogleInterstitialAd(iv_more_app, iv_blast);
        }
        return mLoadedAdType;
    }

    /**
     * A loaded Google ad sets "Google" and shows the icon. Otherwise the instance and request are
     * dropped, LoadAds is called and a listener is attached: a load sets "Google" and shows the
     * icon, while a failure clears the type, hides the icon and calls this method again, starting
     * another load. mInterstitialAd must be non-null on entry and after LoadAds, since isLoaded
     * and setAdListener are called on it without checks.
     */
    public static String loadGoogleInterstitialAd(ImageView iv_more_app, ImageView iv_blast) {
        if (ClapToFindPhoneApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("Gift Ads", "Google isLoaded");
            mLoadedAdType = "Google";
            iv_more_app.setVisibility(View.VISIBLE);
        } else {
            ClapToFindPhoneApplication.getInstance().mInterstitialAd.setAdListener(null);
            ClapToFindPhoneApplication.getInstance().mInterstitialAd = null;
            ClapToFindPhoneApplication.getInstance().ins_adRequest = null;
            ClapToFindPhoneApplication.getInstance().LoadAds();
            ClapToFindPhoneApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("Gift Ads", "Google onAdLoaded");
                    mLoadedAdType = "Google";
                    iv_more_app.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    mLoadedAdType = "";
                    iv_more_app.setVisibility(View.GONE);
                    // The returned value is ignored; the listener attached in the repeated call
                    // updates mLoadedAdType.
                    loadGoogleInterstitialAd(iv_more_app, iv_blast);
                }
            });
        }
        return mLoadedAdType;
    }

    /**
     * Requests the gift ad of the given type using the views stored by loadGiftAd. A null or empty
     * type does nothing. The returned is_closed is whatever the last ad callback left, since the
     * listener attached now updates it only later.
     */
    public static boolean performGiftClick(String mLoadedAdType) {
        Log.e("Gift Ads", "performGiftClick mLoadedAdType ==> " + mLoadedAdType);
        if (mLoadedAdType != null && !mLoadedAdType.equals("")) {
            is_closed = openFBGoogleAd(mLoadedAdType, mIv_more_app, mIv_blast);
        }
        return is_closed;
    }

    /**
     * For "FB" or "Google" it calls the matching request method on the application. On true, a
     * listener hides both views on each handled event, sets is_closed false on load and true on
     * close, and after a close calls loadFBInterstitialAd. The gift cycle therefore restarts with
     * FB first even after a Google ad. On false both views are hidden. Any other type returns
     * is_closed unchanged.
     */
    private static boolean openFBGoogleAd(String type, ImageView iv_more_app, ImageView iv_blast) {
        if (type != null && !type.equals("")) {
            if (type.equals("FB")) {
                if (ClapToFindPhoneApplication.getInstance().requestNewInterstitialfb()) {
                    ClapToFindPhoneApplication.getInstance().mInterstitialAdfb.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            Log.e("Gift Ads", "FB onError");
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                            loadFBInterstitialAd(iv_more_app, iv_blast);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            Log.e("Gift Ads", "FB onAdLoaded");
                            is_closed = false;
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            Log.e("Gift Ads", "FB onAdClicked");
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            Log.e("Gift Ads", "FB onInterstitialDisplayed");
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Log.e("Gift Ads", "FB onInterstitialDismissed");
                            is_closed = true;
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                            loadFBInterstitialAd(iv_more_app, iv_blast);
                        }
                    });
                } else {
                    iv_blast.setVisibility(View.GONE);
                    iv_more_app.setVisibility(View.GONE);
                }
            } else if (type.equals("Google")) {
                if (ClapToFindPhoneApplication.getInstance().requestNewInterstitial()) {
                    ClapToFindPhoneApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("Gift Ads", "Google onAdLoaded");
                            is_closed = false;
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                            Log.e("Gift Ads", "Google onAdFailedToLoad");
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("Gift Ads", "Google onAdClosed");
                            is_closed = true;
                            iv_blast.setVisibility(View.GONE);
                            iv_more_app.setVisibility(View.GONE);
                            loadFBInterstitialAd(iv_more_app, iv_blast);
                        }
                    });
                } else {
                    Log.e("Gift Ads", "Google requestNewInterstitial else");
                    iv_blast.setVisibility(View.GONE);
                    iv_more_app.setVisibility(View.GONE);
                }
            }
        }
        return is_closed;
    }

    public static boolean isInertialShow = false;
    /**
     * Gate read by isNeedToAdShow. Setting it false turns off every ad path that calls
     * isNeedToAdShow.
     */
    public static boolean ISSTARTED = true;

    /**
     * Shows the rating dialog only while IS_NEED_TO_SHOW_RATE_DIALOG is true. The Yes and No
     * buttons only dismiss and leave the flag set, so the dialog appears again on the next call.
     * Picking any smiley clears the flag, so the dialog never returns after a rating.
     */
    public static void show_Rate_Dialog(Activity makeFlagActivity) {
        if (SharedPrefs.getBoolean(makeFlagActivity, SharedPrefs.IS_NEED_TO_SHOW_RATE_DIALOG)) {
            Dialog dialog = new Dialog(makeFlagActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_finish_alert);
            dialog.setCanceledOnTouchOutside(false);
            final SmileRating smile_rating = dialog.findViewById(R.id.smile_rating);
            Button btn_yes = dialog.findViewById(R.id.btn_yes);
            Button btn_no = dialog.findViewById(R.id.btn_no);
            btn_no.setOnClickListener(v -> dialog.dismiss());
            btn_yes.setOnClickListener(v -> {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            smile_rating.setOnSmileySelectionListener((level, reselected) -> {
                // the two best smileys open the store, the others only thank the user
                switch (level) {
                    case 3:
                    case 4:
                        dialog.dismiss();
                        // The flag is cleared before leaving for the store, so returning to the
                        // app does not bring the dialog back.
                        SharedPrefs.putBoolean(makeFlagActivity, SharedPrefs.IS_NEED_TO_SHOW_RATE_DIALOG, false);
                        rate_app(makeFlagActivity);
                        break;
                    case 0:
                    case 1:
                    case 2:
                        dialog.dismiss();
                        Toast.makeText(makeFlagActivity, "Thanks for review", Toast.LENGTH_SHORT).show();
                        SharedPrefs.putBoolean(makeFlagActivity, SharedPrefs.IS_NEED_TO_SHOW_RATE_DIALOG, false);
                        break;
                }
            });
            dialog.show();
        }

    }

    /**
     * Clears isAppOpenAdShow before leaving the app. It opens the store app through the market
     * scheme. If no app handles that, ActivityNotFoundException switches to the web page of the
     * listing for the same package id. A failure of that second start is not caught.
     */
    public static void rate_app(Activity mContext) {
        isAppOpenAdShow = false;
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
        }
    }

    /**
     * Exit confirmation with its ad placeholder hidden. Yes always dismisses, and only when from
     * is "" does it also finish this Activity, the affinity stack and, on API 21 and above, the
     * task. Any other value of from just closes the dialog, and from must be non-null.
     */
    public static void openExitDialogWithNativeAd(Activity activity, String from) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        View fl_adplaceholder = dialog.findViewById(R.id.fl_adplaceholder);
        fl_adplaceholder.setVisibility(View.GONE);
        btn_no.setOnClickListener(v -> dialog.dismiss());
        btn_yes.setOnClickListener(v -> {
            dialog.dismiss();
            if (from.equals("")) {
                activity.finish();
                activity.finishAffinity();
                // finishAndRemoveTask exists only from API 21, hence the guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    activity.finishAndRemoveTask();
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The width is 90% of ScreenUtils.getScreenWidth(), so a 1080 px screen gives a 972 px
        // dialog with wrapped height.
        window.setLayout((int) (ScreenUtils.getScreenWidth() * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * True only when every listed permission is granted, and an empty list gives true. The loop
     * keeps checking after a denial without changing the result. For example, a granted camera
     * permission plus a denied audio permission gives false.
     */
    public static boolean isPermissionGranted(Context mContext, List<String> list_permission) {
        boolean b = true;
        for (String st : list_permission)
            if (ActivityCompat.checkSelfPermission(mContext, st) != PackageManager.PERMISSION_GRANTED) {
                b = false;
            }
        return b;
    }

    public static void startHeyzapAds(Activity activity) {

    }

    public static void fetchHeyZapAd() {

    }

    public static void loadHeyZapBanner(Activity activity) {
    }

    /**
     * adType is the mLoadedAdType value at click time: "FB", "Google" or "" when no ad is ready.
     */
    public interface OnAdClickListener {
        void onAdClick(View v, String adType);
    }
}
