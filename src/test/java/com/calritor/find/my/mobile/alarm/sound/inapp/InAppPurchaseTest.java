package com.calritor.find.my.mobile.alarm.sound.inapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Remove-ads purchase: with no store the setup and the purchase report billing unavailable. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseTest {
    @Test
    public void purchaseAlertYesReportsBillingUnavailableAndNoPurchase() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> reports = new ArrayList<>();
        InAppPurchaseHelper.Companion.getInstance().initBillingClient(activity, new InAppPurchaseHelper.OnPurchased() {
            @Override public void onBillingSetupFinished(BillingResult billingResult) { reports.add("setup " + billingResult.getResponseCode()); }
            @Override public void onBillingUnavailable() { reports.add("unavailable"); }
            @Override public void onPurchasedSuccess(Purchase purchase) { reports.add("purchased"); }
            @Override public void onProductAlreadyOwn() { reports.add("owned"); }
        });

        InAppConstantsKt.showPurchaseAlert(activity, InAppConstantsKt.PRODUCT_PURCHASED, false);
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && reports.size() < 3; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("setup 3", "unavailable", "unavailable"), reports);
    }
}
