package com.calritor.find.my.mobile.alarm.sound

import android.app.Application
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils

class ClapToFindPhoneApplication : Application() {
    companion object {
        private lateinit var instance: ClapToFindPhoneApplication

        @JvmStatic
        fun getInstance(): ClapToFindPhoneApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        CommonUtils.initAnalytics(this)
    }
}
