package com.example.app.appcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.example.app.appcenter.model.MoreAppMainModel;
import com.example.app.appcenter.model.SubCategory;
import com.example.app.appcenter.utils.ModelCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {
    @Test
    public void withoutAnAppCentreTheScreenShowsItsWentWrongState() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);

        Intent intent = new Intent(context, MoreAppsActivity.class)
                .putExtra("app_package_name", context.getPackageName())
                .putExtra("theme_color", "#FF5722");
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.mBinding.layoutWentWrong.layoutWentWrong.getVisibility());
        assertEquals(View.GONE, activity.mBinding.layoutProgress.layoutProgressbar.getVisibility());
        assertEquals(View.GONE, activity.mBinding.layoutNoInternet.layoutClNoInternet.getVisibility());
        assertEquals(View.GONE, activity.mBinding.maTabs.getVisibility());
    }

    @Test
    public void offlineTheLastFetchedAppsShowFromTheCache() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<SubCategory> apps = new ArrayList<>(List.of(new SubCategory("Torch", "", "1M+", 4.5f, "")));
        ArrayList<MoreAppMainModel.AppCenter> categories = new ArrayList<>(List.of(new MoreAppMainModel.AppCenter("Tools", apps)));
        ModelCache.INSTANCE.save(context, new MoreAppMainModel(true,
                context.getString(R.string.app_center_app_fetch_success), false, new ArrayList<>(), categories, apps));

        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class,
                new Intent(context, MoreAppsActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.mBinding.tvNoPackage.getVisibility());
        assertEquals(1, activity.mBinding.viewPager.getAdapter().getCount());
    }
}
