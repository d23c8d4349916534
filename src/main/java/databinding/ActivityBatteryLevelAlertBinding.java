package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Typed references to the views of R.layout.activity_battery_level_alert.
 */
public final class ActivityBatteryLevelAlertBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    public @NonNull final ImageView startButton;
    public @NonNull final ImageView stopButton;
    public @NonNull final RecyclerView recyclerView;
    public @NonNull final IndicatorSeekBar seekBar;
    public @NonNull final FloatingActionButton addButton;
    public @NonNull final TextView labelOne;
    public @NonNull final TextView labelTwo;

    private ActivityBatteryLevelAlertBinding(@NonNull ScrollView rootView, @NonNull ImageView startButton,
            @NonNull ImageView stopButton, @NonNull RecyclerView recyclerView,
            @NonNull IndicatorSeekBar seekBar, @NonNull FloatingActionButton addButton,
            @NonNull TextView labelOne, @NonNull TextView labelTwo) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.addButton = addButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBatteryLevelAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBatteryLevelAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_battery_level_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBatteryLevelAlertBinding bind(@NonNull View rootView) {
        int id = R.id.switch_alert;
        ImageView startButton = ViewBindings.findChildViewById(rootView, id);
        if (startButton != null) {
            id = R.id.stopButton;
            ImageView stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.seekBar;
                    IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
                    if (seekBar != null) {
                        id = R.id.addButton;
                        FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
                        if (addButton != null) {
                            id = R.id.label_one_in;
                            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                            if (labelOne != null) {
                                id = R.id.label_two_in;
                                TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                if (labelTwo != null) {
                                    return new ActivityBatteryLevelAlertBinding((ScrollView) rootView,
                                            startButton, stopButton, recyclerView, seekBar, addButton,
                                            labelOne, labelTwo);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
