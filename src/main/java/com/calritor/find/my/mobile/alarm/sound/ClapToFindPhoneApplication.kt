package com.calritor.find.my.mobile.alarm.sound

import android.app.Application

class ClapToFindPhoneApplication : Application() {
    companion object {
        private lateinit var instance: ClapToFindPhoneApplication

        @JvmStatic
        fun getInstance(): ClapToFindPhoneApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
