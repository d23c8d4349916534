/*
 * Mutable record bundling a rewarded ad, its ID string, a listener and a loading-in-progress flag.
 */
package com.example.app.ads.helper.reward

import com.example.app.ads.helper.AdListener
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * As a data class, equals, hashCode and copy use all four properties.
 */
data class RewardedVideoAdModel (
     var rewardedAd: RewardedAd? = null,
     var adsID: String="",
     var listener: AdListener? = null,
     var isAdLoadingRunning: Boolean = false,
)
