package com.calritor.find.my.mobile.alarm.sound.extension

import android.content.Context
import android.content.SharedPreferences
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore
import com.calritor.find.my.mobile.alarm.sound.utils.AdManager
import com.calritor.find.my.mobile.alarm.sound.utils.breakTime as breakTimeKey
import com.calritor.find.my.mobile.alarm.sound.utils.childModeFlag
import com.calritor.find.my.mobile.alarm.sound.utils.isAlarmAdded
import com.calritor.find.my.mobile.alarm.sound.utils.isAlarmOn
import com.calritor.find.my.mobile.alarm.sound.utils.isLockEnable as isLockEnableKey
import com.calritor.find.my.mobile.alarm.sound.utils.isNeedToBannerAds
import com.calritor.find.my.mobile.alarm.sound.utils.isNeedToRewardAds
import com.calritor.find.my.mobile.alarm.sound.utils.isNeedToShowInterstitialAds
import com.calritor.find.my.mobile.alarm.sound.utils.isNeedToShowNativeAds
import com.calritor.find.my.mobile.alarm.sound.utils.isNoBreakEnable
import com.calritor.find.my.mobile.alarm.sound.utils.isQuickBlockAppLaunchEnable
import com.calritor.find.my.mobile.alarm.sound.utils.isQuickBlockEnable
import com.calritor.find.my.mobile.alarm.sound.utils.isQuickBlockNotificationEnable
import com.calritor.find.my.mobile.alarm.sound.utils.isSetForNow
import com.calritor.find.my.mobile.alarm.sound.utils.isShowOnlyTimer
import com.calritor.find.my.mobile.alarm.sound.utils.nativeAdType
import com.calritor.find.my.mobile.alarm.sound.utils.selectedAmPm
import com.calritor.find.my.mobile.alarm.sound.utils.selectedAppListForQuickBlock as selectedAppListKey
import com.calritor.find.my.mobile.alarm.sound.utils.selectedDays
import com.calritor.find.my.mobile.alarm.sound.utils.selectedDurationHour
import com.calritor.find.my.mobile.alarm.sound.utils.selectedDurationMinute
import com.calritor.find.my.mobile.alarm.sound.utils.selectedHours
import com.calritor.find.my.mobile.alarm.sound.utils.selectedMinutes
import com.calritor.find.my.mobile.alarm.sound.utils.subscriptionCountBatteryService
import com.calritor.find.my.mobile.alarm.sound.utils.subscriptionCountChildModeService
import com.calritor.find.my.mobile.alarm.sound.utils.subscriptionCountClapService

/**
 * The app's settings under the keys of utils/AppConstants.kt, kept in the PrefsStore file. The
 * screens reach it under several names (config, appPrefs, getChildModePrefs, ...); each
 * name below reads and writes the same key as the others that mean the same setting.
 */
class Config(context: Context) {
    private val prefs: SharedPreferences = PrefsStore.getPrefs(context)

    private fun flag(key: String, default: Boolean) = prefs.getBoolean(key, default)
    private fun setFlag(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).commit()
    private fun text(key: String, default: String) = prefs.getString(key, default) ?: default
    private fun setText(key: String, value: String) = prefs.edit().putString(key, value).commit()
    private fun count(key: String) = prefs.getInt(key, 0)
    private fun setCount(key: String, value: Int) = prefs.edit().putInt(key, value).commit()

    // Ads: which kinds the app wants; with none served these only pick the layout tried.
    fun isAdEnabled() = flag(isNeedToShowNativeAds, true)
    fun isNativeAdEnabled() = isAdEnabled()
    fun isAdsEnabled() = isAdEnabled()
    val isPremium get() = isAdEnabled()
    fun getAdMode() = prefs.getInt(nativeAdType, 0)
    fun getAdType() = getAdMode()
    fun getNativeAdType() = getAdMode()
    fun getAdLayout() = getAdMode()
    fun shouldShowInterstitial() = flag(isNeedToShowInterstitialAds, true)
    fun isInterstitialDue() = shouldShowInterstitial()
    fun isInterstitialAdEnabled() = shouldShowInterstitial()
    val isBackInterstitialEnabled get() = shouldShowInterstitial()
    fun isBannerAdEnabled() = flag(isNeedToBannerAds, true)
    fun isRewardAdEnabled() = flag(isNeedToRewardAds, true)

    // Free uses before the subscription prompt; the prompt sets the count back to 1.
    var batteryServiceCount: Int
        get() = count(subscriptionCountBatteryService)
        set(value) { setCount(subscriptionCountBatteryService, value) }
    var subscriptionPromptCount: Int
        get() = batteryServiceCount
        set(value) { batteryServiceCount = value }
    fun getClapCount() = count(subscriptionCountClapService)
    fun setClapMode(value: Int) = setCount(subscriptionCountClapService, value)
    var usageCount: Int
        get() = count(subscriptionCountChildModeService)
        set(value) { setCount(subscriptionCountChildModeService, value) }
    fun getSubscriptionCount() = usageCount
    fun setAdShownCount(value: Int) { usageCount = value }

    // Child mode: on/off, its service, and the lock schedule.
    var childModeEnabled: Boolean
        get() = flag(childModeFlag ?: "isChildModeOn", false)
        set(value) { setFlag(childModeFlag ?: "isChildModeOn", value) }
    fun isChildModeEnabled() = childModeEnabled
    @JvmName("enableChildMode")
    fun setChildModeEnabled(value: Boolean) { childModeEnabled = value }
    @JvmName("enableChildProtect")
    fun setChildProtectEnabled(value: Boolean) { childModeEnabled = value }
    fun setAlertActive(value: Boolean) { childModeEnabled = value }
    fun isPinSet() = childModeEnabled
    val isOtherServiceActive get() = childModeEnabled
    var childProtectEnabled: Boolean
        get() = childModeEnabled
        set(value) { childModeEnabled = value }
    var serviceRunning: Boolean
        get() = flag(isAlarmOn, false)
        set(value) { setFlag(isAlarmOn, value) }
    fun setChildModeRunning(value: Boolean) { serviceRunning = value }
    fun setChildProtectRunning(value: Boolean) { serviceRunning = value }
    fun setMonitoringActive(value: Boolean) { serviceRunning = value }
    var childLockEnabled: Boolean
        get() = serviceRunning
        set(value) { serviceRunning = value }
    val isAlertEnabled get() = flag(isAlarmAdded, false)
    fun setLockActive(value: Boolean) = setFlag(isAlarmAdded, value)
    var alertSent: Boolean
        get() = flag("alertSent", false)
        set(value) { setFlag("alertSent", value) }
    val isPinEnabled get() = flag(isSetForNow, false)
    fun setLockInProgress(value: Boolean) = setFlag(isSetForNow, value)
    val isLockEnable get() = flag(isLockEnableKey, false)
    fun setChildModeSecureLock(value: Boolean) = setFlag(isLockEnableKey, value)
    val isLockDisabled get() = flag(isNoBreakEnable, false)
    fun isNoBreakTimeEnabled() = isLockDisabled
    val isAlertSuppressed get() = flag(isShowOnlyTimer, false)
    val breakTime get() = text(breakTimeKey, "30")
    @JvmName("breakTimeSeconds")
    fun getBreakTime() = breakTime
    val startHour get() = text(selectedHours, "")
    val startMinute get() = text(selectedMinutes, "")
    val startAmPm get() = text(selectedAmPm, "")
    fun setLockStartHour(value: String) = setText(selectedHours, value)
    fun setLockStartMinute(value: String) = setText(selectedMinutes, value)
    fun setLockStartAmPm(value: String) = setText(selectedAmPm, value)
    val hours get() = text(selectedDurationHour, "0")
    val minutes get() = text(selectedDurationMinute, "0")
    val lockHour get() = hours
    val lockMinute get() = minutes
    fun setLockDurationHour(value: String) = setText(selectedDurationHour, value)
    fun setLockDurationMinute(value: String) = setText(selectedDurationMinute, value)

    /** The lock days ("Mon".."Sun"); changes to the set are stored as they are made. */
    var days: MutableSet<String>
        get() = StoredSet(prefs, selectedDays)
        set(value) { prefs.edit().putStringSet(selectedDays, HashSet(value)).commit() }
    val activeDays: Set<String> get() = days
    fun getProtectedApps(): Set<String> = days

    // Quick block (app blocking).
    fun isQuickBlockEnabled() = flag(isQuickBlockEnable, false)
    fun isAppBlockEnabled() = isQuickBlockEnabled()
    fun setQuickBlockEnabled(value: Boolean) = setFlag(isQuickBlockEnable, value)
    fun isAppLaunchEnabled() = flag(isQuickBlockAppLaunchEnable, true)
    fun isNotificationEnabled() = flag(isQuickBlockNotificationEnable, true)
    var selectedAppListForQuickBlock: String
        get() = text(selectedAppListKey, "")
        set(value) { setText(selectedAppListKey, value) }

    private class StoredSet(private val prefs: SharedPreferences, private val key: String) :
        AbstractMutableSet<String>() {
        private val items = HashSet(prefs.getStringSet(key, emptySet()) ?: emptySet())
        private fun store() = prefs.edit().putStringSet(key, HashSet(items)).commit()

        override val size get() = items.size
        override fun add(element: String) = items.add(element).also { if (it) store() }
        override fun iterator(): MutableIterator<String> = object : MutableIterator<String> {
            private val inner = items.iterator()
            override fun hasNext() = inner.hasNext()
            override fun next() = inner.next()
            override fun remove() { inner.remove(); store() }
        }
    }
}

val Context.config: Config get() = Config(this)
val Context.weekStore: Config get() = Config(this)
fun getChildModePrefs(context: Context) = Config(context)
fun appPreferences(context: Context) = Config(context)
fun getSettings(context: Context) = Config(context)
fun settingsOf(context: Context) = Config(context)
fun Context.appSettings() = Config(this)
fun appPrefs(context: Context) = Config(context)
@JvmName("appPrefsOf")
fun Context.appPrefs() = Config(this)
fun Context.getAdManager() = AdManager(this)
