/*
 * Holds one billing product's id, price text, currency code and SkuDetails.
 */
package com.calritor.find.my.mobile.alarm.sound.inapp

import com.android.billingclient.api.SkuDetails

data class DaoProducts(val productId: String, val priceOfProduct: String, val currencyCode: String, val skuDetails: SkuDetails)
