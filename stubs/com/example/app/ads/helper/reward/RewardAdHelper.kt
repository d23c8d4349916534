// Stand-in for the maker's ad helper library: rewarded video ads. No ad is ever served, so no ad
// becomes ready and no reward is ever earned.
package com.example.app.ads.helper.reward

import android.app.Activity

object RewardAdHelper {
    fun showRewardAd(activity: Activity, onDismiss: () -> Unit, onReady: () -> Unit) = onDismiss()

    fun showReward(activity: Activity, onComplete: (isRewarded: Boolean) -> Unit) = onComplete(false)
}
