package com.calritor.find.my.mobile.alarm.sound

import android.app.Application
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calritor.find.my.mobile.alarm.sound.appbloack.data.UsageDataManager
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils
import com.calritor.find.my.mobile.alarm.sound.receiver.IntruderSelfieReceiver
import com.calritor.find.my.mobile.alarm.sound.receiver.MyDeviceAdminReceiver
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class ClapToFindPhoneApplication : Application() {
    companion object {
        private lateinit var instance: ClapToFindPhoneApplication

        @JvmStatic
        fun getInstance(): ClapToFindPhoneApplication = instance
    }

    @JvmField
    var mInterstitialAd: InterstitialAd? = null
    @JvmField
    var mInterstitialAdfb: com.facebook.ads.InterstitialAd? = null
    @JvmField
    var ins_adRequest: AdRequest? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        CommonUtils.initAnalytics(this)
        UsageDataManager.init()
        val attempts = IntentFilter(MyDeviceAdminReceiver.ACTION_PASSWORD_FAILED)
        attempts.addAction(MyDeviceAdminReceiver.ACTION_PASSWORD_SUCCEEDED)
        LocalBroadcastManager.getInstance(this).registerReceiver(IntruderSelfieReceiver(this), attempts)
    }

    fun LoadAds() {
        ins_adRequest = AdRequest.Builder().build()
        mInterstitialAd = InterstitialAd(this).also { it.loadAd(ins_adRequest) }
    }

    fun LoadAdsFb() {
        mInterstitialAdfb = com.facebook.ads.InterstitialAd(this, "").also { it.loadAd() }
    }

    fun isLoaded(): Boolean = mInterstitialAd?.isLoaded() == true

    fun isLoadedfnad(): Boolean = mInterstitialAdfb?.isAdLoaded() == true

    /** Shows the loaded Google interstitial; false when none is loaded. */
    fun requestNewInterstitial(): Boolean {
        if (!isLoaded()) return false
        mInterstitialAd!!.show()
        return true
    }

    /** Shows the loaded Audience Network interstitial; false when none is loaded. */
    fun requestNewInterstitialfb(): Boolean = isLoadedfnad() && mInterstitialAdfb!!.show()
}
