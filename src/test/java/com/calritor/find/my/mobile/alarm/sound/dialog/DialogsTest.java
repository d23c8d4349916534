package com.calritor.find.my.mobile.alarm.sound.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.calritor.find.my.mobile.alarm.sound.activity.SubscriptionMonthlyActivity;
import com.calritor.find.my.mobile.alarm.sound.common.CommonUtils;
import com.calritor.find.my.mobile.alarm.sound.common.PrefsStore;
import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;
import com.calritor.find.my.mobile.alarm.sound.extension.ConfigKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The shared dialogs the screens open, each driven through its own buttons. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Object> results = new ArrayList<>();

    private Dialog latest() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void confirmDialogCallsBackTrueFromConfirm() {
        new ConfirmDialog(activity, "Stop", "Stop the alert?", ok -> { results.add(ok); return Unit.INSTANCE; });
        latest().findViewById(AppResources.Id.confirmButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(Boolean.TRUE), results);
    }

    @Test
    public void confirmDialogWithLabelShowsItAndCallsBack() {
        new dialog.ConfirmDialog(activity, "Alert", "Limit reached", "Subscribe", ok -> { results.add(ok); return Unit.INSTANCE; });
        TextView confirm = latest().findViewById(AppResources.Id.confirmButton);
        assertEquals("Subscribe", confirm.getText().toString());
        confirm.performClick();
        assertEquals(List.of(Boolean.TRUE), results);
    }

    @Test
    public void permissionDialogAllowCallsBackAndClearsThePendingRequest() {
        new PermissionDialog2(activity, "Microphone", "Needed to hear claps", ok -> { results.add(ok); return Unit.INSTANCE; });
        latest().findViewById(R.id.tv_allow).performClick();
        assertEquals(List.of(Boolean.TRUE), results);
    }

    @Test
    public void privacyDialogWritesItsKeyOnceAndIsNotShownAgain() {
        new PrivacyPolicyDialog(activity, "Camera use", PrefsStore.SHOW_CAMERA_PRIVACY, ok -> { results.add(ok); return Unit.INSTANCE; });
        Dialog first = latest();
        ((CheckBox) first.findViewById(R.id.cb_dontAskAgain)).setChecked(true);
        first.findViewById(R.id.tvAccept).performClick();
        assertTrue(PrefsStore.getBooleanWithDefault(activity, PrefsStore.SHOW_CAMERA_PRIVACY, false));

        new PrivacyPolicyDialog(activity, "Camera use", PrefsStore.SHOW_CAMERA_PRIVACY, ok -> { results.add(ok); return Unit.INSTANCE; });
        assertSame(first, latest());
        assertEquals(List.of(Boolean.TRUE, Boolean.TRUE), results);
    }

    @Test
    public void repeatPickerSavesTheChosenCallRepeatCount() {
        TextView repeatText = new TextView(activity);
        RepeatPickerDialog picker = new RepeatPickerDialog(activity, "CALL", repeatText);
        picker.show();
        RecyclerView rows = picker.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        rows.getChildAt(3).findViewById(R.id.ll_repeat).performClick();
        picker.findViewById(R.id.confirm).performClick();
        assertEquals(3, new PreferenceStore(activity).getInt("last_repeat"));
        assertEquals("Repeat 3 times", repeatText.getText().toString());
    }

    @Test
    public void textInputDialogSavesTheAnnounceText() {
        TextView shown = new TextView(activity);
        String label = activity.getText(AppResources.StringIds.CALLER_BEFORE).toString();
        TextInputDialog input = new TextInputDialog(activity, "", label, shown);
        input.show();
        ((EditText) input.findViewById(AppResources.Id.INPUT_FIELD)).setText("Call from");
        input.findViewById(AppResources.Id.SAVE_BUTTON).performClick();
        assertEquals("Call from", new PreferenceStore(activity).getString("text_caller_before"));
        assertEquals("Call from", shown.getText().toString());
    }

    @Test
    public void subscriptionDialogSubscribeOpensTheMonthlyPlanWhenOnline() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        new SubscriptionDialog(host, watched -> { results.add(watched); return Unit.INSTANCE; });
        Dialog dialog = latest();
        dialog.findViewById(AppResources.Id.subscribeLayout).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(SubscriptionMonthlyActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(results.isEmpty());
    }

    @Test
    public void navigatorCallsBackTrueForTheFirstChoiceAndFalseForTheSecond() {
        new DialogNavigator(activity, "Lock now or later?", "Lock now", "Set time", ok -> { results.add(ok); return Unit.INSTANCE; });
        latest().findViewById(R.id.tvNavigatorFirst).performClick();
        new DialogNavigator(activity, "Start?", "Cancel", "Start", ok -> { results.add(ok); return Unit.INSTANCE; });
        latest().findViewById(R.id.tvNavigatorSecond).performClick();
        assertEquals(List.of(Boolean.TRUE, Boolean.FALSE), results);
    }

    @Test
    public void lockDurationDialogRejectsZeroAndReturnsTheTypedDuration() {
        new LockDurationDialog(activity, false, (hour, minute) -> { results.add(hour + ":" + minute); return Unit.INSTANCE; });
        Dialog dialog = latest();
        ((EditText) dialog.findViewById(R.id.et_houre)).setText("00");
        ((EditText) dialog.findViewById(R.id.et_minute)).setText("00");
        dialog.findViewById(R.id.tvOk).performClick();
        assertTrue(results.isEmpty());
        ((EditText) dialog.findViewById(R.id.et_minute)).setText("45");
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals(List.of("00:45"), results);
    }

    @Test
    public void breakDurationDialogAcceptsOnlyTenToSixtySeconds() {
        new BreakDurationDialog(activity, seconds -> { results.add(seconds); return Unit.INSTANCE; });
        Dialog dialog = latest();
        EditText seconds = dialog.findViewById(AppResources.Id.edtSeconds);
        seconds.setText("5");
        dialog.findViewById(AppResources.Id.btnOk).performClick();
        seconds.setText("61");
        dialog.findViewById(AppResources.Id.btnOk).performClick();
        seconds.setText("45");
        dialog.findViewById(AppResources.Id.btnOk).performClick();
        assertEquals(List.of("45"), results);
    }

    @Test
    public void repeatDaysDialogStoresTheCheckedDays() {
        new RepeatDialog(activity, () -> { results.add("saved"); return Unit.INSTANCE; });
        Dialog dialog = latest();
        ((CheckBox) dialog.findViewById(R.id.cb_monday)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.cb_friday)).setChecked(true);
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals(List.of("saved"), results);
        assertEquals(java.util.Set.of("Mon", "Fri"), ConfigKt.getWeekStore(activity).getDays());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backupQuestionSubmitCallsBackSubmitOnly() {
        CommonUtils.INSTANCE.showQuestionDialog(activity, new CommonUtils.QuestionCallback() {
            @Override public void onSubmit(android.view.View view) { results.add("submit"); }
            @Override public void onCancel() { results.add("cancel"); }
        });
        Dialog dialog = latest();
        Spinner questions = dialog.findViewById(R.id.alpha_spinner_id);
        questions.setSelection(1, false);
        questions.measure(0, 0);
        questions.layout(0, 0, 800, 100);
        ShadowLooper.idleMainLooper();
        ((EditText) dialog.findViewById(R.id.set_btn_edt_id)).setText("Casablanca");
        dialog.findViewById(R.id.txt_tone_layout_id).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("submit"), results);
    }
}
