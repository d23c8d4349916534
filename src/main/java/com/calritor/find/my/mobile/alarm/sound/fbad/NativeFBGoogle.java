/*
 * Loads a Facebook native ad into a caller's FrameLayout, inflating one of three layouts chosen by
 * a size code, and falls back to a Google ad when the Facebook load reports an error. loadFBNative
 * and loadFBNativeBanner each create a new NativeAd, attach a listener and start loading. Their
 * onAdLoaded callbacks hand the ad to inflateAd or inflateAdBanner, which rebuild the frame's
 * contents and register the views for interaction. The ad and its views live in static fields, so
 * every call replaces the ones left by the call before it.
 */
package com.calritor.find.my.mobile.alarm.sound.fbad;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.ads_helper.BannerHelper;
import com.calritor.find.my.mobile.alarm.sound.ads_helper.NativeAdvanceHelper2;
import com.calritor.find.my.mobile.alarm.sound.common.Share;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class NativeFBGoogle {
    private static final String TAG = "NativeFBGoogle";


    /**
     * Shared by both inflate methods; each inflate overwrites them.
     */
    private static LinearLayout adView;
    private static NativeAdLayout nativeAdLayout;
    /**
     * Latest ad requested by either load method; the listeners compare against it to ignore
     * callbacks from ads that a later call has replaced.
     */
    private static NativeAd nativeAd;

    /**
     * sizeAdNeed picks both the layout and the fallback: 3 gives the big layout, 2 the medium one,
     * and any other value, such as 1 or 0, the small one. Unlike loadFBNativeBanner, this method
     * does not check Share.isNeedToAdShow before loading.
     */
    public static void loadFBNative(final Activity activity, final FrameLayout frameLayout, int sizeAdNeed) {
        nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
        // Registers three device hashes as Facebook test devices on every call, before the ad
        // request is made.
        AdSettings.addTestDevice("135886f6-6c23-424e-b092-b54cae220837");
        AdSettings.addTestDevice("f99ee9f2-37e2-4a8c-a19a-64d62cc3cd4e");
        AdSettings.addTestDevice("2ceaf4e1-3df6-4cdf-92e4-5cc5159fac66");

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                Log.e(TAG, "onError: " + adError.getErrorCode());
                // Fall back to the Google native ad of the same size
                if (sizeAdNeed == 3) {
                    Log.e(TAG, "onError: =================== BIG =====");
                    NativeAdvanceHelper2.loadAd(activity, frameLayout);
                } else if (sizeAdNeed == 2) {
                    Log.e(TAG, "onError: =================== MED =====");
                    NativeAdvanceHelper2.loadAdMediumSize(activity, frameLayout);
                } else {
                    Log.e(TAG, "onError: =================== SMALL =====");
                    NativeAdvanceHelper2.loadAdBannerSize(activity, frameLayout);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, "Native ad is loaded and ready to be displayed!");
                // If another load started after this one, nativeAd now points at the newer ad, and
                // this callback returns without inflating, so only the latest ad fills the frame.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                NativeFBGoogle.inflateAd(nativeAd, activity, frameLayout, sizeAdNeed);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e(TAG, "Native ad impression logged!");
            }
        });
        // The frame is changed only from the listener callbacks above, once loading succeeds or
        // fails.
        nativeAd.loadAd();
    }


    /**
     * Rebuilds nativeAdLayoutParent from scratch: the old registration is dropped, children are
     * removed, the container is inflated, and the size layout is added, filled and registered.
     */
    private static void inflateAd(NativeAd nativeAd, Activity activity, FrameLayout nativeAdLayoutParent, int size) {
        Log.e(TAG, "inflateAd: " + " Native ad in inflating now");
        // Drops any earlier view registration of this ad before the new views are registered
        // below.
        nativeAd.unregisterView();
        final LayoutInflater inflater = LayoutInflater.from(activity);
        nativeAdLayoutParent.removeAllViews();
        // With attachToRoot true, inflate returns the parent itself, so findViewById is needed to
        // reach the inflated NativeAdLayout.
        nativeAdLayout = (NativeAdLayout) inflater.inflate(R.layout.native_fb, nativeAdLayoutParent, true).findViewById(R.id.native_ad_container);

        if (size == 3) {
            // Inflated without attaching so that it can be added by hand once, after the branch,
            // whichever size was chosen.
            adView = (LinearLayout) inflater.inflate(R.layout.view_native_fb_big, nativeAdLayout, false);
        } else if (size == 2) {
            adView = (LinearLayout) inflater.inflate(R.layout.view_native_fb_med, nativeAdLayout, false);
        } else {
            adView = (LinearLayout) inflater.inflate(R.layout.view_native_fb_small, nativeAdLayout, false);
        }
        nativeAdLayout.addView(adView);
        nativeAdLayoutParent.setVisibility(View.VISIBLE);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        // The ad-choices view is tied to this ad and layout; clearing the container first leaves a
        // single instance at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are passed as clickable; the body, social
        // context and label are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Binds the whole ad view, plus the media and icon views, to this ad so the SDK can render
        // the media and handle interaction.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        Log.e(TAG, "inflateAd: " + " Complete loading of fb native");
    }


    /**
     * Banner variant: it is gated by Share.isNeedToAdShow, always uses the small layout, and on
     * error loads a Google banner into mAdView instead of filling frameLayout.
     */
    public static void loadFBNativeBanner(final Activity activity, final FrameLayout frameLayout, final AdView mAdView) {
        if (Share.isNeedToAdShow(activity)) {
            nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            AdSettings.addTestDevice("135886f6-6c23-424e-b092-b54cae220837");
            AdSettings.addTestDevice("f99ee9f2-37e2-4a8c-a19a-64d62cc3cd4e");
            AdSettings.addTestDevice("2ceaf4e1-3df6-4cdf-92e4-5cc5159fac66");

            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e(TAG, "Native Banner ad finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "Native Banner ad Error!");
                    Log.e(TAG, "Native Banner ad Error! -> ErrorCode :- " + adError.getErrorCode());
                    Log.e(TAG, "Native Banner ad Error! -> ErrorMessage :- " + adError.getErrorMessage());
                    // The fallback goes to the separate AdView passed in and leaves frameLayout as
                    // it was.
                    BannerHelper.load(mAdView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "Native Banner ad is loaded and ready to be displayed!");
                    // Same stale-callback guard as in loadFBNative; both methods share the static
                    // nativeAd, so a call to either one makes a pending ad from the other return
                    // here.
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    NativeFBGoogle.inflateAdBanner(nativeAd, activity, frameLayout);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(TAG, "Native Banner ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.e(TAG, "Native Banner ad impression logged!");
                }
            });
            nativeAd.loadAd();
        }
    }

    /**
     * Same steps as inflateAd with the small layout fixed; its log lines match inflateAd's, so the
     * logs alone do not tell the two apart.
     */
    private static void inflateAdBanner(NativeAd nativeAd, Activity activity, FrameLayout nativeAdLayoutParent) {
        Log.e(TAG, "inflateAd: " + " Native ad in inflating now");
        nativeAd.unregisterView();
        final LayoutInflater inflater = LayoutInflater.from(activity);
        nativeAdLayoutParent.removeAllViews();
        nativeAdLayout = (NativeAdLayout) inflater.inflate(R.layout.native_fb, nativeAdLayoutParent, true).findViewById(R.id.native_ad_container);

        // Always the small layout, whatever the frame's size.
        adView = (LinearLayout) inflater.inflate(R.layout.view_native_fb_small, nativeAdLayout, false);

        nativeAdLayout.addView(adView);
        nativeAdLayoutParent.setVisibility(View.VISIBLE);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        Log.e(TAG, "inflateAd: " + " Complete loading of fb native");
    }
}
