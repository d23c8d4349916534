// Stand-in for the interstitial manager of the maker's ad library: no ad is ever served, so every
// load ends in onAdFailedToLoad.
package adlib.helper.core.base.common.module.ads.interstitial.manager;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdManager {
    private static InterstitialAdManager instance;

    private InterstitialAdManager() {
    }

    public static synchronized InterstitialAdManager get() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void load(Activity activity, InterstitialAdListener listener) {
        listener.onAdFailedToLoad();
    }

    public interface InterstitialAdListener {
        void onAdClosed();

        void onAdFailedToLoad();

        void onAdLoaded(InterstitialAd ad);
    }
}
