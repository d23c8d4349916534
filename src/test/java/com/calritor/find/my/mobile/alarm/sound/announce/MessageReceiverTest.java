package com.calritor.find.my.mobile.alarm.sound.announce;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SMS announce: an incoming SMS from a contact starts the announcer with "before name after".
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

    @Test
    public void smsFromAContactIsAnnounced() {
        Application app = RuntimeEnvironment.getApplication();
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
        assertEquals("Message from Alice sent a message", started.getStringExtra("speech"));
        assertEquals(1, started.getIntExtra("repeat", 0));
    }
}
