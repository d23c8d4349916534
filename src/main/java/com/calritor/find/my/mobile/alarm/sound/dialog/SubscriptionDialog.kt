/*
 * Shows a dialog offering a subscription or a rewarded video as soon as the object is constructed.
 * The video row is dimmed and disabled unless the device is online and the shared isPremiumActive
 * flag is true. The RewardAdHelper callbacks switch that flag, the row and the progress bar
 * together. Clicks go through listener classes to the companion functions and then to the private
 * handlers. Subscribe dismisses and opens SubscriptionMonthlyActivity when online, while a watched
 * video dismisses and calls callback(false).
 */
package com.calritor.find.my.mobile.alarm.sound.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.calritor.find.my.mobile.alarm.sound.AppResources
import com.calritor.find.my.mobile.alarm.sound.activity.SubscriptionMonthlyActivity
import com.calritor.find.my.mobile.alarm.sound.extension.getAdManager
import com.calritor.find.my.mobile.alarm.sound.extension.hideView
import com.calritor.find.my.mobile.alarm.sound.extension.logEvent
import com.calritor.find.my.mobile.alarm.sound.extension.showView
import com.calritor.find.my.mobile.alarm.sound.utils.AdManager
import com.calritor.find.my.mobile.alarm.sound.utils.isPremiumActive
import com.calritor.find.my.mobile.alarm.sound.utils.subscribeClickRewardDialogEvent
import com.example.app.ads.helper.reward.RewardAdHelper
import app.android.ext.hasInternetConnection as isNetworkAvailable

class SubscriptionDialog(
    val activity: AppCompatActivity,
    val callback: (Boolean) -> Unit
) {
    private var adManager: AdManager = activity.getAdManager()
    private var dialogView: View = activity.layoutInflater.inflate(
        AppResources.Layout.dialogSubscription, null
    )
    /**
     * Declared before init, so the property initializers above have already run when show uses
     * dialog.
     */
    val dialog = Dialog(activity)

    init { show() }

    private fun show() {
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
            setContentView(dialogView)

            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        val llSubscribe = dialog.findViewById<ConstraintLayout>(AppResources.Id.subscribeLayout)
        val progressBar = dialog.findViewById<ProgressBar>(AppResources.Id.progressBar)
        val llWatchVideo = dialog.findViewById<ConstraintLayout>(AppResources.Id.watchVideoLayout)

        // The condition reduces to offline or isPremiumActive false. For example, when the device
        // is online but the flag is false, the row is still dimmed to half opacity and disabled.
        if (!activity.isNetworkAvailable() ||
            (activity.isNetworkAvailable() && !isPremiumActive)) {
            llWatchVideo.alpha = 0.5f
            llWatchVideo.isEnabled = false
        }

        dialog.findViewById<TextView>(AppResources.Id.marqueeTitle).isSelected = true
        dialog.findViewById<TextView>(AppResources.Id.marqueeSubtitle).isSelected = true

        // onReady turns the flag on, enables the row and hides the progress bar, and onDismiss
        // reverses all three.
        if (adManager.isAdReady()) {
            RewardAdHelper.showRewardAd(
                activity,
                onDismiss = {
                    isPremiumActive = false
                    llWatchVideo.alpha = 0.5f
                    llWatchVideo.isEnabled = false
                    progressBar.showView()
                },
                onReady = {
                    Log.d("Admob_", " on Ad Loaded: ")
                    isPremiumActive = true
                    llWatchVideo.alpha = 1f
                    llWatchVideo.isEnabled = true
                    progressBar.hideView()
                }
            )
        } else {
            // Without a ready ad, the row is put in the same disabled state and the progress bar
            // is shown.
            isPremiumActive = false
            llWatchVideo.alpha = 0.5f
            llWatchVideo.isEnabled = false
            progressBar.showView()
        }

        dialog.findViewById<ImageView>(AppResources.Id.closeButton)
            .setOnClickListener(SectionClickListener(this))

        llSubscribe.setOnClickListener(SectionActionClickListener(this))
        llWatchVideo.setOnClickListener(LayoutClickListener(this, llWatchVideo))

        dialog.show()
    }

    /**
     * Dismisses without calling callback.
     */
    private fun onClose() {
        dialog.dismiss()
    }

    /**
     * The dialog closes before the network check, so offline users see only the toast, and
     * callback is not called on either branch.
     */
    private fun onSubscribe() {
        dialog.dismiss()
        if (activity.isNetworkAvailable()) {
            activity.logEvent(subscribeClickRewardDialogEvent)
            activity.startActivity(
                Intent(activity, SubscriptionMonthlyActivity::class.java)
            )
        } else {
            val toast = Toast.makeText(
                activity,
                activity.getString(AppResources.StringIds.noInternet),
                Toast.LENGTH_SHORT
            )
            toast.show()
        }
    }

    /**
     * The event name is the prefix plus WatchVideo, so a prefix of Home logs HomeWatchVideo. If no
     * ad is ready, nothing more happens. A watched video dismisses the dialog and calls
     * callback(false), and an unwatched one disables the row.
     */
    private fun onWatchVideo(
        llWatchVideo: ConstraintLayout
    ) {
        if (activity.isNetworkAvailable()) {
            activity.logEvent("${analyticsPrefix}WatchVideo")
            if (adManager.isAdReady()) {
                RewardAdHelper.showReward(
                    activity
                ) { watched ->
                    if (watched) {
                        dialog.dismiss()
                        callback(false)
                    } else {
                        llWatchVideo.alpha = 0.5f
                        llWatchVideo.isEnabled = false
                    }
                }
            }
        } else {
            val toast = Toast.makeText(
                activity,
                activity.getString(AppResources.StringIds.noInternet),
                Toast.LENGTH_SHORT
            )
            toast.show()
        }
    }

    companion object {
        /**
         * Shared by all instances; when left empty, the logged event is just WatchVideo.
         */
        var analyticsPrefix = ""

        /**
         * Static entry points that the listener classes use to reach the private handlers.
         */
        @JvmStatic
        fun onClose(
            controller: SubscriptionDialog
        ) {
            controller.onClose()
        }

        @JvmStatic
        fun onSubscribe(
            controller: SubscriptionDialog
        ) {
            controller.onSubscribe()
        }

        @JvmStatic
        fun onWatchVideo(
            controller: SubscriptionDialog,
            llWatchVideo: ConstraintLayout
        ) {
            controller.onWatchVideo(llWatchVideo)
        }

    }

}
