package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The intruder album groups the photos in DCIM/.intruders by the day in their names. */
@RunWith(RobolectricTestRunner.class)
public class IntruderImageActivityTest {
    @Test
    public void photosAreGroupedByDay() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/.intruders");
        dir.mkdirs();
        long day = 24L * 60 * 60 * 1000;
        long first = 1_700_000_000_000L;
        for (long stamp : new long[]{first, first + 60_000, first + 3 * day}) {
            new File(dir, "intruder," + stamp + ".jpg").createNewFile();
        }
        IntruderImageActivity activity = Robolectric.buildActivity(IntruderImageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_allImages);
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertEquals(2, list.getAdapter().getItemCount());
    }
}
