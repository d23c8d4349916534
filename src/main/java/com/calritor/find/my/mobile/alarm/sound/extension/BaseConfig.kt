package com.calritor.find.my.mobile.alarm.sound.extension

import android.content.Context
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore

/**
 * How often each feature screen was opened, kept in the PrefsStore file.
 */
class BaseConfig(private val context: Context) {
    private fun count(key: String) = PrefsStore.getIntWithDefault(context, key, 0)
    private fun store(key: String, value: Int) = PrefsStore.putInt2(context, key, value)

    var batteryLevelAlertOpenCount: Int
        get() = count("batteryLevelAlertOpenCount")
        set(value) = store("batteryLevelAlertOpenCount", value)
    var pocketModeOpenCount: Int
        get() = count("pocketModeOpenCount")
        set(value) = store("pocketModeOpenCount", value)
    var chargerDetectionOpenCount: Int
        get() = count("chargerDetectionOpenCount")
        set(value) = store("chargerDetectionOpenCount", value)
    var dontTouchPhoneOpenCount: Int
        get() = count("dontTouchPhoneOpenCount")
        set(value) = store("dontTouchPhoneOpenCount", value)
    var whistleToFindOpenCount: Int
        get() = count("whistleToFindOpenCount")
        set(value) = store("whistleToFindOpenCount", value)
    var clapToFindOpenCount: Int
        get() = count("clapToFindOpenCount")
        set(value) = store("clapToFindOpenCount", value)
}

val Context.baseConfig: BaseConfig get() = BaseConfig(this)
