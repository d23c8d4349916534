package com.calritor.find.my.mobile.alarm.sound.announce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.activity.SMSSettingActivity;
import com.calritor.find.my.mobile.alarm.sound.activity.SMSTalkerActivity;

import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * SMS announce: an incoming SMS from a contact starts the announcer with "before name after", with
 * the texts and repeat count set on the SMS settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageReceiverTest {
    /** The phone's contacts: every number belongs to Alice. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME});
            cursor.addRow(new Object[]{"Alice"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** Sends the SMS and returns the announcer's start. */
    private static Intent receiveSms(Application app) {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        new PreferenceStore(app).putBoolean("sms_announce", true);
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // GSM SMS-DELIVER from +31641600986: "How are you?"
        sms.putExtra("pdus", new Object[]{hex("07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07")});
        sms.putExtra("format", "3gpp");

        app.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !AnnounceService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        return started;
    }

    @Test
    public void smsFromAContactIsAnnounced() {
        Intent started = receiveSms(RuntimeEnvironment.getApplication());
        assertEquals("Message from Alice sent a message", started.getStringExtra("speech"));
        assertEquals(1, started.getIntExtra("repeat", 0));
    }

    @Test
    public void smsIsAnnouncedWithTheTextsAndRepeatSetOnItsSettings() {
        Application app = RuntimeEnvironment.getApplication();
        SMSTalkerActivity talker = Robolectric.buildActivity(SMSTalkerActivity.class).setup().get();
        talker.findViewById(R.id.tv_sms_settings).performClick();
        SMSSettingActivity settings = Robolectric.buildActivity(SMSSettingActivity.class,
                shadowOf(talker).getNextStartedActivity()).setup().get();
        editText(settings, R.id.tv_before_sms, "Text from");
        editText(settings, R.id.tv_after_sms, "just wrote");

        settings.findViewById(R.id.tv_rpt_time_sms).performClick();
        Dialog repeat = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = repeat.findViewById(R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_repeat).performClick();
        repeat.findViewById(R.id.confirm).performClick();

        Intent started = receiveSms(app);
        assertEquals("Text from Alice just wrote", started.getStringExtra("speech"));
        assertEquals(3, started.getIntExtra("repeat", 0));
    }

    private static void editText(SMSSettingActivity settings, int row, String text) {
        settings.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.INPUT_FIELD)).setText(text);
        dialog.findViewById(R.id.SAVE_BUTTON).performClick();
    }
}
