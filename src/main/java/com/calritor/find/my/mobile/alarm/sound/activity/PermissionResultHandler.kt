/*
 * Continues or retries the storage-permission flow after
 * SelectAlertToneActivity.checkStoragePermission asks for its two permissions. Every branch clears
 * CommonUtils.hasPendingRequest. When both permissions are granted, it resumes the work that
 * requestCode selects: 1 resets the tone folder and copies the bundled tones, and 2 opens the file
 * picker. A denial calls checkStoragePermission again, which asks again. The last branch shows a
 * dialog that can open this app's page in system settings.
 */
package com.calritor.find.my.mobile.alarm.sound.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import java.io.File

/**
 * Implemented as a function of three sets so an instance can be passed straight to EzPermission's
 * request; requestCode travels with it so the callback knows which flow to resume.
 */
class PermissionResultHandler(
    private val requestCode: Int,
    private val activity: SelectAlertToneActivity
) : (Set<String>, Set<String>, Set<String>) -> Unit {

    override fun invoke(
        granted: Set<String>,
        denied: Set<String>,
        permanentlyDenied: Set<String>
    ) {
        Log.e("TAG", "invoke: granted--->${granted.size}")
        Log.e("TAG", "invoke: denied--->$denied")
        Log.e("TAG", "invoke: permanentlyDenied--->$permanentlyDenied")

        // Branches are tried in order, so granted={audio} with denied={images} goes to the retry,
        // while empty granted and denied sets with permanentlyDenied holding both permissions
        // reach the dialog.
        when {
            // all granted
            granted.size == 2 -> {
                Log.e("TAG", "invoke: granted pal-->${granted.size}")
                CommonUtils.hasPendingRequest = false
                when (requestCode) {
                    1 -> {
                        // Same folder reset and copy as checkStoragePermission's already-granted
                        // path for requestCode 1.
                        val file = File(CommonUtils.musicPath)
                        if (file.exists()) file.delete()
                        file.mkdir()
                        Log.e("onResume: ", "file.listFiles() ==> ${file.listFiles()}")
                        activity.copyRawTonesToSdCard()
                    }

                    2 -> {
                        CommonUtils.hasPendingRequest = false
                        activity.openFilePicker()
                    }
                }
            }

            // denied, request again
            denied.size >= 1 -> {
                Log.e("TAG", "invoke: denied pal-->${granted.size}")
                CommonUtils.hasPendingRequest = false
                activity.checkStoragePermission(requestCode)
            }

            // permanently denied
            permanentlyDenied.size <= 2 -> {
                // Reached when granted isn't exactly two and denied is empty, as long as
                // permanentlyDenied holds at most two entries.
                Log.e("TAG", "invoke: permanentlyDenied pal-->${granted.size}")
                CommonUtils.hasPendingRequest = false

                // setCancelable(false) means back or an outside touch can't dismiss the dialog;
                // the positive button only closes it and the negative one opens the app details
                // screen in system settings.
                AlertDialog.Builder(activity.hostActivity)
                    .setTitle(activity.getString(AppResources.StringIds.permissionTitle))
                    .setMessage(activity.getString(AppResources.StringIds.permissionMessage))
                    .setPositiveButton(activity.getString(AppResources.StringIds.permissionCancel)) { di, i -> }
                    .setNegativeButton(activity.getString(AppResources.StringIds.permissionSettings)) { di, i ->
                        CommonUtils.hasPendingRequest = false
                        val u = Uri.fromParts("package", activity.packageName, null)
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, u)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            }
        }
    }
}
