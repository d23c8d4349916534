package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelecomManager;

import java.util.ArrayList;

import app.history.ContactItem;

/**
 * Call block: with the permissions its screen asked for allowed, a typed number (letters dropped) joins
 * the stored block list and a ringing call from it is ended.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallBlockActivityTest.EndCall.class)
public class CallBlockActivityTest {
    /** The phone's call service: counts the calls the app ends. */
    @Implements(TelecomManager.class)
    public static class EndCall extends ShadowTelecomManager {
        static int ended;

        @Implementation
        @Override
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    @Test
    public void typedNumberIsBlockedAndItsCallEnded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<CallBlockActivity> controller = Robolectric.buildActivity(CallBlockActivity.class).setup();
        PermissionPrompt.allow(controller.get());
        CallBlockActivity activity = controller.get();

        activity.findViewById(R.id.btn_block_number).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("+91 98x76");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<ContactItem> blocked = new PreferenceStore(app).getContactList(CommonUtils.INSTANCE.getBLOCKLIST_KEY());
        assertEquals(1, blocked.size());
        assertEquals("+919876", blocked.get(0).getNumber());

        // The phone is idle before the call (the receiver keeps the last state it was told).
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+919876");
        // Android 9+ sends the ringing number only to apps that hold both of these.
        if (app.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && app.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            app.sendBroadcast(ringing);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, EndCall.ended);
        // The ended call leaves the phone idle, as Android then reports.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
