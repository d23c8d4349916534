package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import app.history.ContactItem;

/** Call block: a typed number (letters dropped) joins the stored block list. */
@RunWith(RobolectricTestRunner.class)
public class CallBlockActivityTest {
    @Test
    public void typedNumberIsBlocked() {
        Application app = RuntimeEnvironment.getApplication();
        CallBlockActivity activity = Robolectric.buildActivity(CallBlockActivity.class).setup().get();

        activity.findViewById(R.id.btn_block_number).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("+91 98x76");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<ContactItem> blocked = new PreferenceStore(app).getContactList(CommonUtils.INSTANCE.getBLOCKLIST_KEY());
        assertEquals(1, blocked.size());
        assertEquals("+919876", blocked.get(0).getNumber());
    }
}
