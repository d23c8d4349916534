package com.example.app.ads.helper.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.app.ads.helper.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no native ad served, the full-screen ad screen only offers its close icon. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenNativeAdDialogActivityTest {
    @Test
    public void withoutAnAdTheCloseIconClosesTheScreen() {
        FullScreenNativeAdDialogActivity screen = Robolectric.buildActivity(FullScreenNativeAdDialogActivity.class).setup().get();
        assertTrue(screen.findViewById(AppResources.Id.frame).getVisibility() != View.VISIBLE);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.findViewById(AppResources.Id.firstImage).performClick();
        assertTrue(screen.isFinishing());
    }
}
