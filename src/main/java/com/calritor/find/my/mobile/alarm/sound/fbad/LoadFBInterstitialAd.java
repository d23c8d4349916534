/*
 * Builds a Facebook interstitial from placement IDs held in Share and forwards its load, error and
 * dismiss events to an onFBInterstitialAdListener. The working list Share.moFacebookAdsTempList is
 * filled from Share.moFacebookAdsList when empty, and pos picks which ID to use. The ad is kept in
 * the singleton's field and also returned, so the caller can show or destroy it.
 */
package com.calritor.find.my.mobile.alarm.sound.fbad;

import android.content.Context;
import android.util.Log;

import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class LoadFBInterstitialAd {

    private static LoadFBInterstitialAd instance;
    private InterstitialAd mInterstitialAdfb;

    public static LoadFBInterstitialAd getInstance() {
        if (instance == null) {
            synchronized (LoadFBInterstitialAd.class) {
                if (instance == null) {
                    instance = new LoadFBInterstitialAd();
                }
            }
        }
        return instance;
    }


    /**
     * Returns the field, which may hold an ad from an earlier call. When the main ID list is empty
     * no new ad is built, so the last one created is loaded again. Only if none was ever created
     * does onFBError run at once.
     */
    public InterstitialAd load(Context mContext, onFBInterstitialAdListener adListener, int pos) {

        if (!Share.moFacebookAdsList.isEmpty()) {
            // The working copy is refilled only once it is empty, so any changes made to it
            // elsewhere persist until it drains.
            if (Share.moFacebookAdsTempList.isEmpty()) {
                Share.moFacebookAdsTempList.addAll(Share.moFacebookAdsList);
            }
            Log.e("TAG", "LoadAdsFb: size-->" + Share.moFacebookAdsTempList.size());
            Log.e("TAG", "LoadAdsFb: pos-->" + pos);

            // A position past the end falls back to index 1 (index 0 when only one ID exists). With
            // 3 IDs, pos 5 loads the ID at index 1.
            if (Share.moFacebookAdsTempList.size() <= pos) {
                pos = Share.moFacebookAdsTempList.size() > 1 ? 1 : 0;
            }
            mInterstitialAdfb = new InterstitialAd(mContext, Share.moFacebookAdsTempList.get(pos));
            Log.e("TAG", "LoadAdsFbID: index: " + pos + "   ID: " + Share.moFacebookAdsTempList.get(pos));
        }

        AdSettings.addTestDevice("135886f6-6c23-424e-b092-b54cae220837");
        AdSettings.addTestDevice("f99ee9f2-37e2-4a8c-a19a-64d62cc3cd4e");
        AdSettings.addTestDevice("2ceaf4e1-3df6-4cdf-92e4-5cc5159fac66");

        if (mInterstitialAdfb != null) {
            mInterstitialAdfb.loadAd();

            // The listener is set after loadAd. Each event goes straight to adListener, which must
            // not be null.
            mInterstitialAdfb.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e("FaceBook", "onInterstitialDismissed: ");
                    adListener.onFBClosed();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("FaceBook", "onError: ");
                    adListener.onFBError();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.e("FaceBook", "onAdLoaded: ");
                    adListener.onFBLoad();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

        } else {
            // With no ad object, failure is reported synchronously, before load returns, and null
            // is returned.
            adListener.onFBError();
        }
        return mInterstitialAdfb;
    }

    private void destroyAdObj() {
        try {
            if (mInterstitialAdfb != null) {
                mInterstitialAdfb.destroy();
                mInterstitialAdfb = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onFBLoad fires when the ad is ready, onFBError on a load error or when no ad exists, and
     * onFBClosed after the user dismisses the ad.
     */
    public interface onFBInterstitialAdListener {
        void onFBLoad();

        void onFBError();

        void onFBClosed();
    }

}
