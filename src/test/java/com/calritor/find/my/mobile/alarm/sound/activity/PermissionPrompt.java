package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

/** The user taps Allow on a screen's permission prompt: Android grants what the manifest declares. */
final class PermissionPrompt {
    static void allow(Activity activity) throws PackageManager.NameNotFoundException {
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        List<String> declared = Arrays.asList(activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            boolean grant = declared.contains(names[i]);
            if (grant) shadowOf(activity.getApplication()).grantPermissions(names[i]);
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
