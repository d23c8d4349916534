package com.calritor.find.my.mobile.alarm.sound.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.calritor.find.my.mobile.alarm.sound.R

/**
 * Shows the monthly offer; subscribing connects to Play Billing and reports the failure when the
 * store cannot sell it.
 */
class SubscriptionMonthlyActivity : AppCompatActivity() {
    private var billingClient: BillingClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription_monthly)
        findViewById<Button>(R.id.btn_subscribe).setOnClickListener { subscribe() }
    }

    private fun subscribe() {
        val client = BillingClient.newBuilder(this).setListener { _, _ -> }.enablePendingPurchases().build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) showFailure()
            }

            override fun onBillingServiceDisconnected() = showFailure()
        })
    }

    private fun showFailure() = runOnUiThread {
        findViewById<TextView>(R.id.tv_subscription_status).setText(R.string.subscription_failed)
    }

    override fun onDestroy() {
        billingClient?.endConnection()
        super.onDestroy()
    }
}
