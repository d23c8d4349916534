package com.calritor.find.my.mobile.alarm.sound.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calritor.find.my.mobile.alarm.sound.extension.screenNameOf
import java.util.Locale

/**
 * The per-screen gate: a screen may run once it holds the runtime permissions its own code uses;
 * otherwise they are asked for. The other names the screens call are this gate, and the steps
 * that yield something (content view, binding, theme, locale context) are done for real.
 */
object ActivityUtils {
    const val REQUEST_CODE_SCREEN_PERMISSIONS = 7001

    private fun storage(): List<String> =
        if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun notifications(): List<String> =
        if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()

    fun permissionsFor(screenName: String): List<String> = when (screenName) {
        "BatteryLevelAlertActivity", "SelectAlertToneActivity", "FeedbackActivity" -> storage()
        "ClapToFindActivity" -> listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA) + storage()
        "CountDownActivity", "CountDownPocketActivity" -> listOf(Manifest.permission.CAMERA) + storage()
        "FlashSettingsActivity" -> listOf(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE) + storage()
        "CallerTalkerActivity" -> listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        "ContactListActivity" -> listOf(Manifest.permission.READ_CONTACTS)
        "ChildModeMainActivity" -> listOf(Manifest.permission.READ_PHONE_STATE)
        "CallBlockActivity" -> listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG) +
            (if (Build.VERSION.SDK_INT >= 28) listOf(Manifest.permission.ANSWER_PHONE_CALLS) else emptyList())
        "ClapSettingsActivity", "MainHomeActivity", "QuickBlockActivity" -> notifications()
        "MyIntruderSettingsActivity" -> listOf(Manifest.permission.CAMERA) + storage() + notifications()
        else -> emptyList()
    }

    private fun missing(context: Context, screenName: String): List<String> = permissionsFor(screenName)
        .filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

    fun checkPermissions(activity: Activity, screenName: String): Boolean = missing(activity, screenName).isEmpty()

    fun requestPermissions(activity: Activity) {
        val permissions = missing(activity, screenNameOf(activity))
        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), REQUEST_CODE_SCREEN_PERMISSIONS)
        }
    }

    fun checkLaunch(activity: Activity, screenName: String): Boolean = checkPermissions(activity, screenName)
    fun isValidLaunch(activity: Activity, screenName: String): Boolean = checkPermissions(activity, screenName)
    fun hasPermissions(activity: Activity, screenName: String): Boolean = checkPermissions(activity, screenName)
    fun validate(activity: Activity, screenName: String): Boolean = checkPermissions(activity, screenName)
    fun verify(activity: Activity, screenName: String): Boolean = checkPermissions(activity, screenName)

    fun onLaunchRejected(activity: Activity) = requestPermissions(activity)
    fun handleFailedLaunch(activity: Activity) = requestPermissions(activity)
    fun handleInvalidLaunch(activity: Activity) = requestPermissions(activity)
    fun handleInvalidState(activity: Activity) = requestPermissions(activity)
    fun handleUnverified(activity: Activity) = requestPermissions(activity)
    fun onInvalid(activity: Activity) = requestPermissions(activity)
    fun relaunchApp(activity: Activity) = requestPermissions(activity)
    fun restartApp(activity: Activity) = requestPermissions(activity)
    fun openPermissionScreen(activity: Activity) = requestPermissions(activity)
    fun redirectToLogin(activity: Activity) = requestPermissions(activity)
    fun openSetupScreen(activity: Activity) = requestPermissions(activity)

    /**
     * Inflates the screen's layout into the host layout already set as content; null when the host
     * has no container or the layout cannot be inflated.
     */
    fun createBaseView(activity: Activity, layoutRes: Int): View? = try {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val host = content?.getChildAt(0) as? ViewGroup ?: content
        host?.let { LayoutInflater.from(activity).inflate(layoutRes, it, false).also { view -> it.addView(view) } }
    } catch (e: RuntimeException) {
        e.printStackTrace()
        null
    }

    /**
     * Inflates the screen's ViewBinding through its static inflate(LayoutInflater); null on failure.
     */
    fun <T> createBinding(activity: Activity, bindingClass: Class<T>): T? = try {
        bindingClass.cast(bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater))
    } catch (e: ReflectiveOperationException) {
        e.printStackTrace()
        null
    }

    /**
     * The theme the manifest gives the screen (or the app); 0 when none is found.
     */
    fun resolveTheme(activity: Activity, screenName: String): Int = try {
        activity.packageManager.getActivityInfo(activity.componentName, 0).themeResource
            .takeIf { it != 0 } ?: activity.applicationInfo.theme
    } catch (e: PackageManager.NameNotFoundException) {
        activity.applicationInfo.theme
    }

    /**
     * A context whose resources use the given language tag.
     */
    fun wrapWithLocale(activity: Activity, localeTag: String): Context {
        val config = android.content.res.Configuration(activity.resources.configuration)
        config.setLocale(Locale.forLanguageTag(localeTag))
        return activity.createConfigurationContext(config)
    }
}
