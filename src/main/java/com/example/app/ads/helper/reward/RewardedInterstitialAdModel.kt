/*
 * Holds the mutable state for a rewarded interstitial ad: the loaded ad, its ID, a listener and
 * whether a load is running.
 */
package com.example.app.ads.helper.reward

import com.example.app.ads.helper.AdListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * Defaults mean no ad loaded, no listener and no load in progress.
 */
data class RewardedInterstitialAdModel(var rewardedInterstitialAd: RewardedInterstitialAd? = null,
                                       var adsID: String="",
                                       var listener: AdListener?=null,
                                       var isAdLoadingRunning : Boolean = false,
                                        )
