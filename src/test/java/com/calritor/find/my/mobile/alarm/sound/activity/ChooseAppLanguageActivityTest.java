package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.utils.AppConstantsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Language chooser: the picked language is saved and the home screen is reopened on page 3. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAppLanguageActivityTest {
    @Test
    public void savingLanguageStoresItAndReopensHome() {
        Application app = RuntimeEnvironment.getApplication();
        ChooseAppLanguageActivity activity = Robolectric.buildActivity(ChooseAppLanguageActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.LIST_ITEMS);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.rowMiddle).performClick();

        String picked = AppConstantsKt.getLanguageOptions(activity).get(1).getLocale().getLanguage();
        assertEquals(picked, PrefsStore.getStringWithDefault(app, "languageA", "en"));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, home.getIntExtra("pagenoo", 0));
    }
}
