package com.calritor.find.my.mobile.alarm.sound.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** A recognised finger is confirmed with a toast; a failed scan only logs. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintAuthCallbackTest {
    @Test
    public void successShowsTheConfirmationToast() {
        Context context = RuntimeEnvironment.getApplication();
        FingerprintAuthCallback callback = new FingerprintAuthCallback(context, true);
        callback.onAuthenticationFailed();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertNull(ShadowToast.getTextOfLatestToast());

        callback.onAuthenticationSucceeded(null);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(context.getString(AppResources.StringIds.authSucceededMessage), ShadowToast.getTextOfLatestToast());
    }
}
