package com.calritor.find.my.mobile.alarm.sound.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import app.history.ContactItem;

/** Contact list opened to block: tapping a contact and confirming adds it to the stored block list. */
@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {
    @Test
    public void blockingContactStoresIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        PreferenceStore store = new PreferenceStore(app);
        ContactItem ann = new ContactItem();
        ann.setName("Ann");
        ann.setNumber("+919876543210");
        store.saveContactList(CommonUtils.EVERY_ATTEMPTS, new ArrayList<>(Collections.singletonList(ann)));
        store.saveStringList(CommonUtils.USER_EMAIL, new ArrayList<>(Collections.singletonList("Ann")));
        Intent intent = new Intent(app, ContactListActivity.class).putExtra("block", 1);
        ContactListActivity activity = Robolectric.buildActivity(ContactListActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.indexFastScrollRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.layoutcontact).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.block_txt).performClick();

        ArrayList<ContactItem> blocked = store.getContactList(CommonUtils.INSTANCE.getBLOCKLIST_KEY());
        assertEquals(1, blocked.size());
        assertEquals("+919876543210", blocked.get(0).getNumber());
        assertTrue(activity.isFinishing());
    }
}
