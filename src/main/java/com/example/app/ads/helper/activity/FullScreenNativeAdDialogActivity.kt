/*
 * Shows a full-screen native ad in its own activity, with a spinning icon displayed while the ad
 * loads. onCreate applies the full-screen theme and inflates the binding. The overridden
 * setContentView then starts the spinner, requests the ad and attaches the close handler to
 * firstImage, in that order. Closing releases the helper, disables closing in AdSettings, runs the
 * stored close action and finishes with a fade.
 */
package com.example.app.ads.helper.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.ads.binding.AdFrameBinding
import com.example.app.ads.helper.AdSettings
import com.example.app.ads.helper.AdType
import com.example.app.ads.helper.AppResources
import com.example.app.ads.helper.nativead.NativeAdHelper

/**
 * Activity that displays a fullscreen native ad.
 */
class FullScreenNativeAdDialogActivity : AppCompatActivity() {

    private lateinit var mBinding: AdFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        // The theme is set before inflating so that the inflated views, and the iconTint lookup in
        // startLoadingAnimation, use the full-screen style.
        setTheme(AppResources.Style.FullScreenAd)
        mBinding = AdFrameBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * Setup runs from here, so every call to this overload repeats it. mBinding must be assigned
     * before this is called.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        setupViews()
    }

    private fun setupViews() {
        startLoadingAnimation()
        loadNativeAd()
        onAdLoadSkipped()
        setCloseClickListener()
    }

    private fun loadNativeAd() {
        val nativeAd = NativeAdHelper.getNativeAd()
        // An ad is requested only when NativeAdHelper holds one, this activity is not finishing
        // and the active network is validated.
        if (nativeAd != null && !getHostActivity().isFinishing) {
            val connectivityManager =
                getHostActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            // With no active network, capabilities is null and the ad is skipped.
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                NativeAdHelper(getHostActivity())
                    .loadAd(
                        type = AdType.FullScreen,
                        containerView = mBinding.frame,
                        allowHorizontalPadding = true,
                        callback = { hasFailed ->
                            if (hasFailed) {
                                if (mBinding.firstImage.visibility != View.GONE) {
                                    mBinding.firstImage.visibility = View.GONE
                                }
                            } else if (mBinding.firstImage.visibility != View.VISIBLE) {
                                mBinding.firstImage.visibility = View.VISIBLE
                            }

                            if (mBinding.frame.visibility != View.VISIBLE) {
                                mBinding.frame.visibility = View.VISIBLE
                            }
                        },
                        customSkipView = {
                            mBinding.firstImage.performClick()
                        }
                    )
                return
            }
        }

        // No ad available or no validated connection: close right away
        mBinding.firstImage.performClick()
    }

    private fun startLoadingAnimation() {
        val typedValue = TypedValue()
        // With resolveRefs true, references are followed, so data holds the color when the
        // attribute resolves to one.
        getHostActivity().theme.resolveAttribute(AppResources.Attr.iconTint, typedValue, true)
        @ColorInt
        val iconTint = typedValue.data

        // The icon turns once around its center every 1000 ms, repeating forever at a constant
        // speed.
        val rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            repeatCount = Animation.INFINITE
            duration = 1000
            interpolator = LinearInterpolator()
        }

        mBinding.secondImage.apply {
            setColorFilter(iconTint)
            startAnimation(rotateAnimation)
        }
    }

    private fun onAdLoadSkipped() {

    }

    private fun setCloseClickListener() {
        mBinding.firstImage.setOnClickListener { closeAd() }
    }

    private fun closeAd() {
        NativeAdHelper.release()
        AdSettings.setCloseEnabled(false)
        AdSettings.getOnCloseAction().invoke()
        finishAfterTransition()
    }

    override fun finish() {
        super.finish()
        // This is applied after finish so the exit fades instead of using the default transition.
        getHostActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Back is ignored, leaving the close and skip views as the only ways out.
     */
    override fun onBackPressed() = Unit

    private fun getHostActivity(): FragmentActivity {
        return this
    }

    companion object Launcher {
        fun start(fContext: Activity) {
            fContext.startActivity(
                Intent(fContext, FullScreenNativeAdDialogActivity::class.java)
            )
        }
    }

}
