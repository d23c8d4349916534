/*
 * Wraps a Play Billing client in a lazily created singleton that reports setup, availability and
 * purchase events to one OnPurchased listener. initBillingClient must run first: it stores the
 * listener, builds the client with this object as its purchase listener and starts the connection.
 * Finished purchases arrive through onPurchasesUpdated.
 */
package com.calritor.find.my.mobile.alarm.sound.inapp

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "IN_APP_BILLING"

class InAppPurchaseHelper private constructor() : PurchasesUpdatedListener {
    private var billingClient: BillingClient? = null
    private var listener: OnPurchased? = null

    interface OnPurchased {
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onBillingUnavailable()
        fun onPurchasedSuccess(purchase: Purchase)
        fun onProductAlreadyOwn()
    }

    fun initBillingClient(activity: Activity, listener: OnPurchased) {
        this.listener = listener
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The setup result is always forwarded first, and a non-OK code then also triggers
                // onBillingUnavailable.
                listener.onBillingSetupFinished(billingResult)
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    listener.onBillingUnavailable()
                }
            }

            // A lost connection is only logged; nothing here reconnects.
            override fun onBillingServiceDisconnected() {
                Log.i(TAG, "onBillingServiceDisconnected")
            }
        })
    }

    suspend fun initProducts() {
        // This is true both when initBillingClient never ran (the client is null) and when the
        // client is not connected.
        if (billingClient?.isReady != true) {
            Log.i(TAG, "initProducts: billing client not ready, no products")
        }
    }

    suspend fun purchaseProduct(productId: String, consumable: Boolean) {
        if (billingClient?.isReady != true) {
            Log.i(TAG, "purchaseProduct: $productId not bought, billing client not ready")
            // The listener is called on the main thread because callers such as showPurchaseAlert
            // reach this from a background coroutine.
            withContext(Dispatchers.Main) { listener?.onBillingUnavailable() }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Non-OK results are ignored, and an OK result with a null list sends nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.forEach { listener?.onPurchasedSuccess(it) }
        }
    }

    companion object {
        private var instance: InAppPurchaseHelper? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards, so the
         * result is never null.
         */
        fun getInstance(): InAppPurchaseHelper? {
            if (instance == null) instance = InAppPurchaseHelper()
            return instance
        }
    }
}
