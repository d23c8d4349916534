package com.example.app.ads.helper.reward

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.k1_2

// Forwards the earned reward, together with the captured reference and index, to the helper.
class RewardEarnedListener(@JvmField val ref: k1_2.a_2<*>, @JvmField val index: Int) : OnUserEarnedRewardListener {
    /**
     * The ads SDK calls this when the user earns the reward; all handling happens in
     * RewardAdHelper.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        RewardAdHelper.handleUserEarnedReward(ref, index, rewardItem)
    }
}
