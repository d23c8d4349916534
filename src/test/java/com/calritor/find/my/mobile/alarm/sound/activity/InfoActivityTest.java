package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.calritor.find.my.mobile.alarm.sound.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The info screen explains the feature its caller names. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    @Test
    public void showsTheNamedFeature() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra("infoname", "ChildMode");
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.info_child_mode),
                ((TextView) activity.findViewById(R.id.tv_info_text)).getText().toString());
    }
}
