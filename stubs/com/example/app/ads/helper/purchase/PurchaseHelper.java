// Stand-in for the maker's purchase helper. Every caller asks one question under several names:
// may ads show and do the free-use limits apply? That holds until a purchase is made, and with no
// store here only a test can record one (setPaid).
package com.example.app.ads.helper.purchase;

import android.content.Context;

public class PurchaseHelper {
    private static volatile boolean paid;

    public PurchaseHelper(Context context) {
    }

    /** For tests only: records (or clears) a purchase. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public boolean isAdsEnabled() {
        return !paid;
    }

    public boolean shouldShowAds() {
        return isAdsEnabled();
    }

    public boolean isPurchased() {
        return isAdsEnabled();
    }

    public boolean isPremium() {
        return isAdsEnabled();
    }
}
