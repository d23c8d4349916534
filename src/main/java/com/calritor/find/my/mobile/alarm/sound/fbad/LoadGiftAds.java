/*
 * Drives an animated gift icon that appears only while an interstitial is ready and shows that ad
 * when tapped. Loading tries the Facebook interstitial first through LoadFBInterstitialAd and
 * falls back to a Google interstitial from InterstitialAdHelper on error. A Google failure, or
 * either ad closing, starts the whole chain again with the same ID position. Two flags record
 * which network has an ad ready. Share.isInertialShow is set on tap and cleared when an ad closes.
 */
package com.calritor.find.my.mobile.alarm.sound.fbad;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.ads_helper.InterstitialAdHelper;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.google.android.gms.ads.InterstitialAd;

public class LoadGiftAds implements View.OnClickListener {

    /**
     * Set only by the load callbacks and cleared on error or close. The tap handler checks the
     * Facebook flag before this one.
     */
    private boolean isInterstitialAdLoaded = false;
    private boolean isFBInterstitialAdLoaded = false;

    private Activity mActivity;
    private InterstitialAd interstitial;
    private com.facebook.ads.InterstitialAd mInterstitialAdfb;

    private ImageView mivGiftIcon, mivBlastIcon;

    public LoadGiftAds(Activity mActivity, ImageView mivGiftIcon, ImageView mivBlastIcon, int pos) {

        this.mActivity = mActivity;
        this.mivGiftIcon = mivGiftIcon;
        this.mivBlastIcon = mivBlastIcon;

        // The icon stays hidden until a load callback reports a ready ad, though its filling
        // animation starts now.
        mivGiftIcon.setVisibility(View.GONE);

        this.mivGiftIcon.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation = (AnimationDrawable) this.mivGiftIcon.getBackground();
        frameAnimation.start();
        Log.e("LoadGiftAds", "LoadGiftAds: " + this.mivGiftIcon);
        LoadNewInterstitialAd(this.mActivity, pos);
        initViewListener();

    }

    private void initViewListener() {
        mivGiftIcon.setOnClickListener(this);
    }

    /**
     * fIdPosition is passed to every retry, so each new attempt asks for the same placement ID.
     */
    private void LoadNewInterstitialAd(final Activity fActivity, final int fIdPosition) {

        // Try the Facebook interstitial first; fall back to Google on error
        mInterstitialAdfb = LoadFBInterstitialAd.getInstance().load(mActivity, new LoadFBInterstitialAd.onFBInterstitialAdListener() {
            @Override
            public void onFBLoad() {
                isFBInterstitialAdLoaded = true;
                mivGiftIcon.setVisibility(View.VISIBLE);
                mivBlastIcon.setVisibility(View.GONE);
            }

            @Override
            public void onFBError() {
                isFBInterstitialAdLoaded = false;
                mivGiftIcon.setVisibility(View.GONE);
                mivBlastIcon.setVisibility(View.GONE);
                // The failed Facebook ad is destroyed before the Google request. Its flag stays
                // false, so the tap handler never shows it.
                DestroyFBAdObject();

                // load the Google interstitial instead
                interstitial = InterstitialAdHelper.getInstance().load(fActivity, new InterstitialAdHelper.onInterstitialAdListener() {
                    @Override
                    public void onLoad() {
                        isInterstitialAdLoaded = true;
                        mivGiftIcon.setVisibility(View.VISIBLE);
                        mivBlastIcon.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed() {
                        isInterstitialAdLoaded = false;
                        mivGiftIcon.setVisibility(View.GONE);
                        mivBlastIcon.setVisibility(View.GONE);

                        // A Google failure restarts from the Facebook step, so loading keeps
                        // alternating between the two networks for as long as both fail.
                        LoadNewInterstitialAd(mActivity, fIdPosition);
                    }

                    @Override
                    public void onClosed() {
                        Share.isInertialShow = false;
                        isInterstitialAdLoaded = false;
                        mivBlastIcon.setVisibility(View.GONE);
                        mivGiftIcon.setVisibility(View.GONE);

                        LoadNewInterstitialAd(mActivity, fIdPosition);
                    }
                });
            }

            @Override
            public void onFBClosed() {
                isFBInterstitialAdLoaded = false;
                mivBlastIcon.setVisibility(View.GONE);
                mivGiftIcon.setVisibility(View.GONE);
                Share.isInertialShow = false;
                // After a dismiss, the used ad is destroyed and a fresh one is requested, so the
                // icon returns once that load succeeds.
                DestroyFBAdObject();
                LoadNewInterstitialAd(mActivity, fIdPosition);
            }
        }, fIdPosition);

    }

    @Override
    public void onClick(View view) {
        if (view == mivGiftIcon) {
            // The blast animation plays in place of the gift. If no ad is ready, both icons are
            // hidden again.
            Share.isInertialShow = true;
            mivGiftIcon.setVisibility(View.GONE);
            mivBlastIcon.setVisibility(View.VISIBLE);
            mivBlastIcon.setBackgroundResource(R.drawable.blast_anim);
            AnimationDrawable frameAnimation = (AnimationDrawable) mivBlastIcon.getBackground();
            frameAnimation.start();

            if (!IsNewInterstitialAdLoad()) {
                mivGiftIcon.setVisibility(View.GONE);
                mivBlastIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the Facebook ad when its flag is set, otherwise the Google one, and returns false when
     * neither is ready.
     */
    private boolean IsNewInterstitialAdLoad() {
        if (isFBInterstitialAdLoaded) {

            mInterstitialAdfb.show();
            return true;

        } else if (isInterstitialAdLoaded) {

            interstitial.show();
            return true;

        }
        return false;
    }

    /**
     * Destroy errors are caught and printed, so the fallback or reload that follows still runs.
     */
    private void DestroyFBAdObject() {
        try {
            if (mInterstitialAdfb != null) {
                mInterstitialAdfb.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
