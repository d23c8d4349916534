// Stand-in for Play Billing's SkuDetails: a product's store listing as JSON.
// Nothing here creates one: the billing stand-in never lists products.
package com.android.billingclient.api;

public class SkuDetails {
    private final String originalJson;

    public SkuDetails(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
