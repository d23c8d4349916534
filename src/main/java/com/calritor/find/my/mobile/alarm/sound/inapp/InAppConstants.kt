/*
 * Holds shared billing constants and product lists, and shows the dialogs that start a purchase
 * through the InAppPurchaseHelper singleton. Both dialog helpers build on showAlert, which
 * connects the button labels to an OnPositive callback. A confirmed purchase runs purchaseProduct
 * in a GlobalScope coroutine. launchInitProducts runs initProducts on the main dispatcher and
 * calls back when it returns.
 */
package com.calritor.find.my.mobile.alarm.sound.inapp

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import com.android.billingclient.api.Purchase
import com.calritor.find.my.mobile.alarm.sound.R
import com.calritor.find.my.mobile.alarm.sound.common.Share
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

const val PRODUCT_PURCHASED = "com.calritor.find.my.mobile.alarm.sound"
/**
 * These are process-wide mutable lists, so any code can add to or clear them.
 */
val purchaseHistory = arrayListOf<Purchase>()
val PRODUCT_LIST = arrayListOf<DaoProducts>()
const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
/**
 * Has two %s slots, the first for the sku query value and the second for the package.
 */
const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"
private const val mTag = "InAppConstants"

fun Context.showPurchaseAlert(productId: String, fIsConsumable: Boolean){
    val title = getString(R.string.app_name)
    val msg = getString(R.string.remove_ad_msg)

    val yes = resources.getString(R.string.yes)
    val no = resources.getString(R.string.no)
    showAlert(this,title, msg,yes, no, object : OnPositive {
        override fun onYes() {
            // Runs on the default dispatcher, and purchaseProduct switches to Main itself before
            // it calls its listener; both branches pass fIsConsumable through unchanged.
            GlobalScope.launch {
                when(fIsConsumable){
                    true -> InAppPurchaseHelper.getInstance()!!.purchaseProduct(productId, true)
                    else -> InAppPurchaseHelper.getInstance()!!.purchaseProduct(productId, false)
                }

            }
        }
    })
}
fun Context.showPurchaseSuccess(){
    val title = getString(R.string.app_name)
    val msg = resources.getString(R.string.remove_ads_msg)
    // A null negative label leaves only the OK button, and its onYes does nothing.
    showAlert(this,title, msg,"OK", null, object : OnPositive {
        override fun onYes() {

        }
    })
}
fun showAlert(
        fContext: Context,
        title: String?,
        msg: String?,
        positiveText: String?,
        negativeText: String?,
        positive: OnPositive
){
    val builder: AlertDialog.Builder = AlertDialog.Builder(fContext, R.style.AppCompatAlertDialogStyle)
    // Back presses and outside taps don't close the dialog, so a button is the only way out; a
    // null label leaves that button off.
    builder.setCancelable(false)
    if (title != null)
        builder.setTitle(title)
    if (msg != null)
        builder.setMessage(msg)
    if (positiveText != null)
        builder.setPositiveButton(
                positiveText
        ) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
            // Only the positive button clears this flag.
            Share.isAppOpenAdShow = false
            positive.onYes()
        }
    if (negativeText != null)
        builder.setNegativeButton(
                negativeText
        ) { dialogInterface: DialogInterface, i: Int ->
            dialogInterface.dismiss()
            positive.onNo()
        }
    val alert = builder.create()
    alert.show()
}
fun launchInitProducts(callBackForActivity:()->Unit){
    // initProducts suspends on the main dispatcher, so the callback runs on the main thread after
    // it returns.
    GlobalScope.launch(Dispatchers.Main) {
        InAppPurchaseHelper.getInstance()!!.initProducts()
        Log.i(mTag, "launchInitProducts: IN_APP_BILLING | Done")
        callBackForActivity()

    }
}
val skuList = listOf(PRODUCT_PURCHASED)
