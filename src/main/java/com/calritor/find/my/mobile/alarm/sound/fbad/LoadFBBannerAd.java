/*
 * Keeps one process-wide helper that puts a Facebook banner into a given container. When that
 * banner reports an error, it asks BannerHelper to load the supplied Google banner instead. Pause
 * and resume go only to BannerHelper, while destroy releases the Facebook view and calls
 * BannerHelper.onDestroy.
 */
package com.calritor.find.my.mobile.alarm.sound.fbad;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.calritor.find.my.mobile.alarm.sound.ads_helper.BannerHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;

public class LoadFBBannerAd {

    private static LoadFBBannerAd instance;
    private com.facebook.ads.AdView FBadView;

    /**
     * Lazy singleton that checks before and inside the class lock, so concurrent first calls
     * create a single instance.
     */
    public static LoadFBBannerAd getInstance() {
        if (instance == null) {
            synchronized (LoadFBBannerAd.class) {
                if (instance == null) {
                    instance = new LoadFBBannerAd();
                }
            }
        }
        return instance;
    }

    public void FBBannerLoad(Context context, LinearLayout FBadContainer, com.google.android.gms.ads.AdView GoogleAdView) {

        // Load the Facebook banner; on error the Google banner is loaded instead
        if (FBadView != null && FBadView.getParent() == FBadContainer) {
            FBadContainer.removeView(FBadView);
            FBadView.destroy();
        }
        FBadView = new com.facebook.ads.AdView(context, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

//     Add Test Device
        AdSettings.addTestDevice("135886f6-6c23-424e-b092-b54cae220837");
        AdSettings.addTestDevice("f99ee9f2-37e2-4a8c-a19a-64d62cc3cd4e");
        AdSettings.addTestDevice("2ceaf4e1-3df6-4cdf-92e4-5cc5159fac66");

//     Add the ad view to your activity layout
        FBadContainer.addView(FBadView);

//     Request an ad
        FBadView.loadAd();

        // The listener is attached after loadAd is requested. The container is made visible only
        // on a successful load.
        FBadView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                BannerHelper.load(GoogleAdView);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                FBadContainer.setVisibility(View.VISIBLE);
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


    }

    /**
     * The field is not cleared, so a later FBBannerLoad still sees the destroyed view and removes
     * it if it is in that container.
     */
    public void DestroyBannerAd() {
        if (FBadView != null) {
            FBadView.destroy();
        }
        BannerHelper.onDestroy();
    }

    public void PauseBannerAd() {
        BannerHelper.onPause();
    }

    public void ResumeBannerAd() {
        BannerHelper.onResume();
    }


}
