/*
 * Holds process-wide constants and mutable top-level variables, plus a few helpers: a
 * start-and-end-of-day millisecond range, phone and contact text checks, opening the app's store
 * page, and building a fixed list of language choices. The helpers are independent of one another.
 * The only call between them is from the contact check to the phone check. The `var` values are
 * shared mutable state readable and writable from anywhere in the process. The `const val` strings
 * are fixed identifiers.
 */
package com.calritor.find.my.mobile.alarm.sound.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.example.jdrodi.utilities.isValidEmail
import java.util.Calendar
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Plain mutable global that starts as false on every process start; nothing here persists it or
 * synchronizes access to it.
 */
var isPremiumActive: Boolean = false

const val isProductionMode: Boolean = true

var timeDurationSetEvent: String = "TimeDurationSetClick"

var qurekaUrl: String = "https://997.go.qureka.com"
/**
 * `const val` strings are inlined into every call site at compile time, so changing one changes
 * the literal each caller compiles in.
 */
const val subsYearSuccessSku = "ClapToFindPhone_SUBS_YEAR_SUCCESS"
const val subsYearTrialSku = "ClapToFindPhone_SUBS_YEAR_TRIAL"
const val subsMonthSuccessSku = "ClapToFindPhone_SUBS_MONTH_SUCCESS"
const val subsMonthTrialSku = "ClapToFindPhone_SUBS_MONTH_TRIAL"
const val lifetimeInAppSku = "ClapToFindPhone_INAPP_LIFETIME"
const val isDaysAdded = "isDaysAdded"
const val breakTime = "breakTime"
const val isAlarmAdded = "isAlarmAdded"
const val isSetForNow = "isSetForNow"
const val isNoBreakEnable = "isNoBreakEnable"
const val nativeAdType = "nativeAdType"
const val selectedHours = "selectedHours"
const val selectedMinutes = "selectedMinutes"
const val selectedAmPm = "selectedAM_PM"
const val selectedDays = "selectedDays"
const val selectedDurationHour = "SelectedDurationHour"
const val selectedDurationMinute = "SelectedDurationMinute"
const val isNeedToShowInterstitialAds = "isNeedToShowInterstitialAds"
const val isNeedToShowNativeAds = "isNeedToShowNativeAds"
const val isNeedToRewardAds = "isNeedToRewardAds"
const val isNeedToBannerAds = "isNeedToBannerAds"
const val isNeedToShowOpenAds = "isNeedToShowOpenAds"
/**
 * Mutable global flag that starts false; it is shared by every reader and writer in the process,
 * with no locking.
 */
var showOpenAdAfterClick = false
const val isAlarmOn = "isAlarmOn"
const val isLockEnable = "isLockEnable"
const val isFirstTime = "isFirstTime"
const val isShowOnlyTimer = "isSHowOnlyTimer"

/**
 * Defaults to 5 and can be reassigned at runtime by any caller.
 */
var alarmRepeatCount: Int = 5
/**
 * Delay in milliseconds, so 150L is 0.15 seconds.
 */
const val splashDelayMillis = 150L
/**
 * Mutable global that starts at 1.
 */
var breakTimeUnit = 1
const val isRevertCount = "isRevertCount"
const val isQuickBlockNotificationEnable = "isQuickBlockNotificationEnable"
const val isQuickBlockAppLaunchEnable = "isQuickBlockAppLaunchEnable"

// Days
const val sunday = "Sun"
/**
 * The day names are fixed three-letter abbreviations, so any text matched against them must use
 * the same spelling and casing.
 */
const val monday = "Mon"
const val tuesday = "Tue"
const val wednesday = "Wed"
const val thursday = "Thu"
const val friday = "Fri"
const val saturday = "Sat"
/**
 * Unlike the neighbouring keys, this is a nullable `var`, so it can be reassigned or set to null
 * at runtime.
 */
var childModeFlag: String? = "isChildModeOn"
const val isQuickBlockEnable = "isQuickBlockEnable"
const val selectedAppListForQuickBlock = "selectedAppListForQuickBlock"
const val subscriptionCount = "subscriptionCount"
const val subscriptionCountClapService = "subscriptionCountClapService"
const val subscriptionCountWhistleService = "subscriptionCountWhistleService"
const val subscriptionCountDontTouchService = "subscriptionCountDontTouchService"
const val subscriptionCountPocketService = "subscriptionCountPocketService"
const val subscriptionCountBatteryService = "subscriptionCountBatteryService"
const val subscriptionCountChargerService = "subscriptionCountChargerService"
const val subscriptionCountChildModeService = "subscriptionCountChildModeService"
const val subscriptionCountAppBlockService = "subscriptionCountAppBlockService"
const val subscriptionLimitForService = "subscriptionLimitForService"
const val homePage = "Home_Page"

var playQuizEvent = "PlayQuiz"
var subscribeWeeklyClickEvent = "SubscribeWeeklyNowClick"
var subscribeYearlyClickEvent = "SubscribeYearlyClick"
var subscriptionDismissEvent = "SubscriptionActivityDismiss"
var thankYouGetStartedEvent = "SubscriptionThankYouGetStartedClick"

var breakTimeSetEvent = "BreakTimeSetClick"
var repeatAlertSetEvent = "RepeatAlertSetClick"
var showOnlyTimerEvent = "ShowOnlyTimerClick"
var noBreakTimeEvent = "NoBreakTimeClick"
var lockModeEnableEvent = "LockModeEnableClick"
var lockNowEvent = "LockNowClick"
var setTimeAlertEvent = "SetTimeAlertClick"
var lockNowStartAlertEvent = "LockNowStartAlertClick"
var setTimeStartAlertEvent = "SetTimeStartAlertClick"
var stopChildModeAlertEvent = "StopChildModeAlert"

const val qurekaResponse = "QurekaResponse"

var userEarnedRewardDialogEvent = "UserEarnedRewardVideoDialog"
var watchVideoRewardDialogEvent = "WatchVideoRewardVideoDialog"
var subscribeClickRewardDialogEvent = "SubscribeClickRewardVideoDialog"
var subscriptionMonthlyButtonEvent = "Subscription_Monthly_Button"

const val lastActiveCurrentMillis = "lastActiveCurrentMillis"
const val lastActiveResumeCurrentMillis = "lastActiveResumeCurrentMillis"
const val subscriptionOpenCountFromStart = "subscriptionOpenCountFromStart"
const val subscriptionOpenCountFromResume = "subscriptionOpenCountFromResume"
const val subscriptionCountInSplash = "subscriptionCountInSplash"
const val subscriptionCountInSplashFromRemoteConfig =
    "subscriptionCountInSplashFromRemoteConfig"


/**
 * Returns exactly two values: index 0 is the start and index 1 is the end of one calendar day in
 * the device's default time zone. With `lastXDays` true, the day used is 30 days before
 * `timeMillis`, not a 30-day span. For example, a time of 14:30 on day D gives D 00:00:00.000 and
 * D 23:59:59.999, which is 86,399,999 ms apart on a 24-hour day.
 */
fun getDayRangeMillis(timeMillis: Long, lastXDays: Boolean): ArrayList<Long> {
    val range = ArrayList<Long>()
    // Number of days to step back when `lastXDays` is true.
    val minus1 = 30
    // Create a Calendar instance
    val calendar = Calendar.getInstance()

    // Set the calendar to the given time
    calendar.time = Date(timeMillis)

    if (lastXDays) {
        // `Calendar.add` on DATE rolls month and year boundaries, so stepping back 30 days from
        // early in a month lands in the previous month.
        calendar.add(Calendar.DATE, -minus1)
    }

    // Set the calendar to the start of the day in milliseconds
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    // The start must be added before the fields are overwritten, because the same calendar
    // instance is then moved to the end of the day.
    range.add(calendar.timeInMillis)

    // Set the calendar to the end of the day in milliseconds

    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    calendar.set(Calendar.MILLISECOND, 999)
    range.add(calendar.timeInMillis)
    return range
}

/**
 * The whole string must match. That allows optional surrounding whitespace, an optional "+" with a
 * 1 to 3 digit country code, then 3, 3 and 4 digits separated by dashes, dots, spaces or
 * parentheses, and an optional " x" extension. For example, "+1 (555) 123-4567 x12" matches, while
 * "12345" fails. The pattern is compiled again on each call.
 */
fun String.isPhoneNumber(): Boolean {
    val pattern: Pattern = Pattern.compile(
        "^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$"
    )
    val matcher: Matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * Any "@" sends the text to the email check alone, so "a@b" is never tried as a phone number. Text
 * without "@" is valid only if `isPhoneNumber` accepts it.
 */
fun String.isValidContact(): Boolean {
    return if (this.contains("@")) {
        this.isValidEmail()
    } else if (this.isPhoneNumber()) {
        true
    } else {
        false
    }
}

/**
 * The market-scheme intent is tried first. If no installed activity handles it, the thrown
 * `ActivityNotFoundException` is caught and the same package's page is opened through a web URL
 * instead.
 */
fun Context.openPlayStore() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")
            )
        )
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

/**
 * Builds a new list of ten entries on each call, in insertion order: English, Hindi, Arabic, Urdu,
 * Filipino, Spanish, Vietnamese, Portuguese, Indonesian and French. Each entry pairs a display
 * name written in that language with a drawable and the matching value from `LocaleCatalog`.
 */
fun Context.getLanguageOptions(): List<AudioUtils> {
    val languageCodes = ArrayList<AudioUtils>()
    // Local alias for the `LocaleCatalog` object, so each entry below reads its value from the
    // same place.
    val localeCatalog = LocaleCatalog
    // English
    languageCodes.add(
        AudioUtils(
            "English",
            AppResources.Drawable2.ic_english,
            localeCatalog.english()
        )
    )

    // Hindi
    languageCodes.add(
        AudioUtils(
            "\u0939\u093f\u0902\u0926\u0940",
            AppResources.Drawable2.ic_hindi,
            localeCatalog.hindi()
        )
    )
    // Arabic
    languageCodes.add(
        AudioUtils(
            "\u0627\u0644\u0639\u0631\u0628\u064a\u0629",
            AppResources.Drawable2.ic_arabic,
            localeCatalog.arabic()
        )
    )

    // Urdu
    languageCodes.add(
        AudioUtils(
            "\u0627\u0631\u062f\u0648",
            AppResources.Drawable2.ic_urdu,
            localeCatalog.urdu()
        )
    )

    // Filipino
    languageCodes.add(
        AudioUtils(
            "Filipino",
            AppResources.Drawable2.ic_filipino,
            localeCatalog.filipino()
        )
    )


    // Spanish
    languageCodes.add(
        AudioUtils(
            "Espa\u00f1ola",
            AppResources.Drawable2.ic_spanish,
            localeCatalog.spanish()
        )
    )


    // Vietnamese
    languageCodes.add(
        AudioUtils(
            "Ti\u1ebfng Vi\u1ec7t",
            AppResources.Drawable2.ic_vietnamese,
            localeCatalog.vietnamese()
        )
    )

    // Portuguese
    languageCodes.add(
        AudioUtils(
            "Portugu\u00eas",
            AppResources.Drawable2.ic_portuguese,
            localeCatalog.portuguese()
        )
    )

    // In (Indonesian)
    languageCodes.add(
        AudioUtils(
            "Bahasa Indonesia",
            AppResources.Drawable2.ic_indonesian,
            localeCatalog.indonesian()
        )
    )

    // French
    languageCodes.add(
        AudioUtils(
            "Fran\u00e7ais",
            AppResources.Drawable2.ic_french,
            localeCatalog.french()
        )
    )


    // Returned as a read-only `List` type, although the underlying object is the `ArrayList` built
    // above.
    return languageCodes
}
