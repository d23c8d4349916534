package com.calritor.find.my.mobile.alarm.sound.appbloack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import androidx.room.Room;

import com.calritor.find.my.mobile.alarm.sound.appbloack.data.UsageDataManager;
import com.calritor.find.my.mobile.alarm.sound.appbloack.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.data.entity.AppIgnore;
import app.data.entity.AppUsageHistory;
import app.data.entity.ProfileEntity;

/** The app-block database through its DAOs, and the usage-access check. */
@RunWith(RobolectricTestRunner.class)
public class AppBlockDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void daosInsertQueryAndUpdateRows() {
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        db.getAppIgnoreDao().insert(new AppIgnore(null, "com.example.game", 1000L));
        db.getAppIgnoreDao().insert(new AppIgnore(null, "com.example.game", 2000L));
        List<AppIgnore> ignored = db.getAppIgnoreDao().getAll();
        assertEquals(1, ignored.size());
        assertEquals(2000L, ignored.get(0).getCreatedTime());

        db.getAppUsageHistoryDao().insert(new AppUsageHistory(null, "com.example.game", "Game", "2026-12-16", 0, 60L, "1m", 2, 5000L));
        db.getAppUsageHistoryDao().updateLaunchCount("com.example.game", 7);
        assertEquals(7, db.getAppUsageHistoryDao().getLaunchCount("com.example.game"));

        db.getProfileDao().insert(new ProfileEntity(null, "School", "com.example.game", true, false, "Mon", "08:00", true,
                "", false, 0, false, false, "0", "0", false, 0L, 0L, false, 0.0, 0.0, 0));
        int id = db.getProfileDao().getAll().get(0).getProfileId();
        db.getProfileDao().updateLastUsageMillis(id, 1234L);
        assertEquals(1234L, db.getProfileDao().getLastUsageMillis(id));
        db.close();
    }

    @Test
    public void usageAccessFollowsTheAppOpsMode() {
        UsageDataManager.init();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_DEFAULT);
        assertFalse(UsageDataManager.getInstance().hasUsageAccess(context));
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(UsageDataManager.getInstance().hasUsageAccess(context));
    }
}
