package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.utils.AppConstantsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Language chooser: the picked language is saved, the home screen is reopened on page 3 and screens speak it. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAppLanguageActivityTest {
    @Test
    public void savingLanguageStoresItAndReopensHome() {
        Application app = RuntimeEnvironment.getApplication();
        ChooseAppLanguageActivity activity = choose(1);

        String picked = AppConstantsKt.getLanguageOptions(activity).get(1).getLocale().getLanguage();
        assertEquals(picked, PrefsStore.getStringWithDefault(app, "languageA", "en"));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, home.getIntExtra("pagenoo", 0));
    }

    @Test
    public void choosingFrenchShowsTheNextScreenInFrench() {
        choose(9);   // Français

        // Home (its signature check keeps it out of tests) opens child mode, whose first tap shows a note.
        ChildModeMainActivity next = Robolectric.buildActivity(ChildModeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        next.findViewById(R.id.btnChildMode).performClick();

        TextView note = ShadowDialog.getLatestDialog().findViewById(R.id.tv_decip);
        assertTrue(note.getText().toString(), note.getText().toString().startsWith("Politique de confidentialité"));
    }

    /** Taps the language at the given place of the list, then the save row. */
    private static ChooseAppLanguageActivity choose(int position) {
        ChooseAppLanguageActivity activity = Robolectric.buildActivity(ChooseAppLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.LIST_ITEMS);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        activity.findViewById(R.id.rowMiddle).performClick();
        return activity;
    }
}
