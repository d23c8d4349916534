package com.calritor.find.my.mobile.alarm.sound.f

import android.content.Context
import android.os.PowerManager
import android.widget.EditText
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils

/**
 * What the don't-touch and pocket alarm services share with the rest of the app: the security
 * question keys, keypad feedback, the wake locks kept in CommonUtils and the alarm tones.
 */
object AppManager {
    val instance: AppManager get() = this

    fun getQuestionKey(): String = CommonUtils.BACKUP_QUESTION

    fun getAnswerKey(): String = CommonUtils.BACKUP_ANSWER

    // A wrong or missing answer shakes the field
    fun recordAttempt(context: Context?, editText: EditText?) = CommonUtils.shakeEditText(context, editText)

    fun onKeyPress() = CommonUtils.playKeyTone()

    fun getCpuLock(): PowerManager.WakeLock? = CommonUtils.cpuWakeLock

    fun getLock(): PowerManager.WakeLock? = CommonUtils.cpuWakeLock

    fun getScreenLock(): PowerManager.WakeLock? = CommonUtils.screenWakeLock

    fun setScreenLock(lock: PowerManager.WakeLock?) {
        CommonUtils.screenWakeLock = lock
    }

    fun getWakeLock(): PowerManager.WakeLock? = CommonUtils.screenWakeLock

    fun setWakeLock(lock: PowerManager.WakeLock?) {
        CommonUtils.screenWakeLock = lock
    }

    fun getSoundDirPath(): String = CommonUtils.musicPath

    fun getSoundName(context: Context?, fileName: String): String = CommonUtils.nameBeforeFirstDot(context, fileName)

    fun encodeName(context: Context?, fileName: String): String = CommonUtils.nameBeforeFirstDot(context, fileName)

    fun getDefaultSounds(): IntArray = intArrayOf(R.raw.tone_1, R.raw.tone_2, R.raw.tone_3, R.raw.tone_7, R.raw.tone_9, R.raw.tone_8, R.raw.tone_6, R.raw.tone_5)
}
