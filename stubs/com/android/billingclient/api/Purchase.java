// Stand-in for Play Billing's Purchase: the store's purchase record as JSON with its signature.
// Nothing here creates one: the billing stand-in never reports a purchase.
package com.android.billingclient.api;

public class Purchase {
    private final String originalJson;
    private final String signature;

    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
