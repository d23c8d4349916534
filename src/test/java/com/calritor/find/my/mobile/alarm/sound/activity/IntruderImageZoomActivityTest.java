package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** An intruder photo opens full size with its caption: the name's text and when it was taken. */
@RunWith(RobolectricTestRunner.class)
public class IntruderImageZoomActivityTest {
    @Test
    public void showsPhotoWithCaption() throws Exception {
        long stamp = 1_700_000_000_000L;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "intruder," + stamp + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntruderImageZoomActivity.class)
                .putExtra("ImagePath", photo.getAbsolutePath());
        IntruderImageZoomActivity activity = Robolectric.buildActivity(IntruderImageZoomActivity.class, intent).setup().get();

        String when = new SimpleDateFormat(CommonUtils.INSTANCE.getDATE_TIME_FORMAT()).format(new Date(stamp));
        assertNotNull(((ImageView) activity.findViewById(R.id.zoomImage)).getDrawable());
        assertEquals("intruder " + when, ((TextView) activity.findViewById(R.id.dateTimeText)).getText().toString());
    }
}
