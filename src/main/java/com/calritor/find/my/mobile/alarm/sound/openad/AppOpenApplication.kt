package com.calritor.find.my.mobile.alarm.sound.openad

import app.base.core.common.shared.util.application.BaseApplication
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AppOpenApplication: BaseApplication() {
    companion object Companion {
        /**
         * Stays null until onCreate assigns it.
         */
        var appOpenManager: AppOpenManager? = null
    }
    override fun onCreate() {
        super.onCreate()
        // Initialization runs asynchronously and this listener ignores its completion, so the ad
        // load below starts without waiting for it.
        MobileAds.initialize(this, InitializationListener)
        appOpenManager = AppOpenManager(this)
        appOpenManager!!.loadAd()
    }
    private object InitializationListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        }
    }
}
