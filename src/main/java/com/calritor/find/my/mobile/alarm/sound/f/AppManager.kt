package com.calritor.find.my.mobile.alarm.sound.f

import android.content.Context
import android.os.PowerManager
import android.widget.EditText
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils

/**
 * What the touch-alarm services use of CommonUtils, under the names they call.
 */
object AppManager {
    val instance: AppManager get() = this

    fun getQuestionKey(): String = CommonUtils.BACKUP_QUESTION
    fun getAnswerKey(): String = CommonUtils.BACKUP_ANSWER

    /** A wrong answer shakes the answer field. */
    fun recordAttempt(context: Context?, answer: EditText?) = CommonUtils.shakeEditText(context, answer)

    fun onKeyPress() = CommonUtils.updateClickTime()

    fun getCpuLock(): PowerManager.WakeLock? = CommonUtils.cpuWakeLock
    fun getLock() = getCpuLock()
    fun getScreenLock(): PowerManager.WakeLock? = CommonUtils.screenWakeLock
    fun getWakeLock() = getScreenLock()
    fun setScreenLock(lock: PowerManager.WakeLock?) {
        CommonUtils.screenWakeLock = lock
    }
    fun setWakeLock(lock: PowerManager.WakeLock?) = setScreenLock(lock)

    fun getSoundDirPath(): String = CommonUtils.getMusicPath
    fun getSoundName(context: Context?, fileName: String) = CommonUtils.emptyText(context, fileName)
    fun encodeName(context: Context?, fileName: String) = getSoundName(context, fileName)
    fun getDefaultSounds(): IntArray = CommonUtils.toneRawIds
}
