package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.example.app.ads.helper.purchase.PurchaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no store the monthly offer cannot be bought: the screen says so and the app stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionMonthlyActivityTest {
    @Test
    public void subscribingFails() {
        SubscriptionMonthlyActivity activity = Robolectric.buildActivity(SubscriptionMonthlyActivity.class).setup().get();
        activity.findViewById(R.id.btn_subscribe).performClick();

        assertEquals(activity.getString(R.string.subscription_failed),
                ((TextView) activity.findViewById(R.id.tv_subscription_status)).getText().toString());
        assertTrue(new PurchaseHelper(activity).isAdsEnabled());
    }
}
