// Stand-in for the app's gift-ad animation controller
// (com.calritor.find.my.mobile.alarm.sound.animation.LottieAnimationController): no gift ad is
// ever loaded, so both animation views take the visibility the caller gives for "no ad".
package com.calritor.find.my.mobile.alarm.sound.animation

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView

class LottieAnimationController(
    activity: Activity,
    primaryView: LottieAnimationView,
    secondaryView: LottieAnimationView,
    noAdVisibility: Int,
    fragmentManager: FragmentManager
) {
    init {
        primaryView.visibility = noAdVisibility
        secondaryView.visibility = noAdVisibility
    }
}
