/*
 * Keeps one shared interstitial for the app, loading a Facebook interstitial first and a Google
 * interstitial only after the Facebook load reports an error. InterstitialAdLoad starts loading,
 * and the network callbacks set one ready flag per network; IsAdNeedToShow later shows whichever
 * ad is ready and sets IsAdShow. Either network's close callback clears the flags and
 * Share.isInertialShow, then calls onWorkAfterAd on the stored listener. Nothing can show until a
 * load has finished, since both flags start false.
 */
package com.calritor.find.my.mobile.alarm.sound.fbad;

import android.app.Activity;

import com.calritor.find.my.mobile.alarm.sound.ads_helper.InterstitialAdHelper;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.google.android.gms.ads.InterstitialAd;

public class LoadInterstitialAd {

    /**
     * The single object from getInstance; its activity, listener and flags are shared by all
     * callers.
     */
    private static LoadInterstitialAd instance;
    private InterstitialAd interstitial;
    private onLoadInterstitialAdListener mAdListener;
    private Activity mActivity;

    private boolean isInterstitialAdLoaded = false;


    /**
     * Checked before the Google flag, so a ready Facebook ad is shown in preference to a ready
     * Google ad.
     */
    private boolean isFBInterstitialAdLoaded = false;


    /**
     * True from a successful show until a close callback or an IsAdNeedToShow call with nothing to
     * show resets it; while true, nothing else is shown.
     */
    private boolean IsAdShow = false;

    private com.facebook.ads.InterstitialAd mInterstitialAdfb;

    public static LoadInterstitialAd getInstance() {
        if (instance == null) {
            synchronized (LoadInterstitialAd.class) {
                if (instance == null) {
                    instance = new LoadInterstitialAd();
                }
            }
        }
        return instance;
    }

    /**
     * Each call overwrites the stored activity and listener, so a close reports to the listener of
     * the latest call; type is passed on unchanged to the Facebook loader.
     */
    public void InterstitialAdLoad(final Activity mActivity, final onLoadInterstitialAdListener mAdListener, int type) {
        this.mActivity = mActivity;
        this.mAdListener = mAdListener;
        if (Share.isNeedToAdShow(mActivity)) {
            mInterstitialAdfb = LoadFBInterstitialAd.getInstance().load(this.mActivity, new LoadFBInterstitialAd.onFBInterstitialAdListener() {
                @Override
                public void onFBLoad() {
                    isFBInterstitialAdLoaded = true;
                }

                @Override
                public void onFBError() {
                    // Facebook failed, fall back to the Google interstitial
                    isFBInterstitialAdLoaded = false;
                    // The failed Facebook object is destroyed before the Google fallback loads;
                    // with its flag false, IsAdNeedToShow will not pick it.
                    destroyAdObj();
                    interstitial = InterstitialAdHelper.getInstance().load(LoadInterstitialAd.this.mActivity, new InterstitialAdHelper.onInterstitialAdListener() {
                        @Override
                        public void onLoad() {
                            isInterstitialAdLoaded = true;
                        }

                        @Override
                        public void onFailed() {
                            isInterstitialAdLoaded = false;
                        }

                        @Override
                        public void onClosed() {
                            Share.isInertialShow = false;
                            isFBInterstitialAdLoaded = false;
                            isInterstitialAdLoaded = false;
                            IsAdShow = false;
                            LoadInterstitialAd.this.mAdListener.onWorkAfterAd();
                        }
                    });
                }

                @Override
                public void onFBClosed() {
                    isFBInterstitialAdLoaded = false;
                    isInterstitialAdLoaded = false;
                    IsAdShow = false;
                    Share.isInertialShow = false;
                    destroyAdObj();
                    LoadInterstitialAd.this.mAdListener.onWorkAfterAd();
                }
            }, type);
        }
    }

    public boolean IsAdNeedToShow(Activity mActivity) {
        if (Share.isNeedToAdShow(mActivity)) {
            if (isFBInterstitialAdLoaded && !IsAdShow) {
                // If the flag is set but the SDK reports the ad as not loaded, the method returns
                // false without trying the Google ad.
                if (mInterstitialAdfb != null && mInterstitialAdfb.isAdLoaded()) {
                    try {
                        Share.isInertialShow = true;
                        mInterstitialAdfb.show();
                        isFBInterstitialAdLoaded = false;
                        isInterstitialAdLoaded = false;
                        IsAdShow = true;
                        return true;
                    } catch (Throwable e) {
                        return false;
                    }
                }
                return false;
            } else if (isInterstitialAdLoaded && !IsAdShow) {
                Share.isInertialShow = true;
                interstitial.show();
                isInterstitialAdLoaded = false;
                isFBInterstitialAdLoaded = false;
                IsAdShow = true;
                return true;
            } else {
                // Reached when nothing is ready or an ad is already up; clearing IsAdShow lets the
                // next loaded ad show even without a close callback.
                IsAdShow = false;
            }

        } else {
            IsAdShow = false;
        }
        return false;
    }


    private void destroyAdObj() {
        try {
            if (mInterstitialAdfb != null) {
                mInterstitialAdfb.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface onLoadInterstitialAdListener {
        void onWorkAfterAd();
    }
}
