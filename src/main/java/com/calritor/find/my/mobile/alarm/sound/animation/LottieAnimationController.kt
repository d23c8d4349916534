package com.calritor.find.my.mobile.alarm.sound.animation

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView

/**
 * The two animated gift-ad icons of a screen. They play only while an ad is ready to open from
 * them; no ad is ever loaded here, so both are stopped and given the visibility passed in.
 */
class LottieAnimationController(
    activity: Activity,
    primaryView: LottieAnimationView,
    secondaryView: LottieAnimationView,
    visibility: Int,
    fragmentManager: FragmentManager
) {
    init {
        for (view in listOf(primaryView, secondaryView)) {
            view.cancelAnimation()
            view.visibility = visibility
        }
    }
}
