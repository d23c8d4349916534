/*
 * Wraps recycler_layout: a LinearLayout root with two frames, a dialog container, an icon, a
 * RecyclerView list, a title and two included sub-layouts kept as nested bindings. bind looks the
 * eight children up in a fixed order and throws with the resource name of the first one that comes
 * back null, so instances never carry null fields. inflate builds the tree from
 * R.layout.recycler_layout and routes its root through bind, and I() returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calritor.find.my.mobile.alarm.sound.R;

import l1.b_2;
import l1.c_2;

public final class RecyclerLayoutBinding implements b_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * A child FrameLayout found under R.id.parentView; it is a separate view from the root
     * LinearLayout returned by I().
     */
    @NonNull
    public final FrameLayout parentView;

    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final ImageView icon;

    /**
     * Nested binding for the included view under R.id.includeSpace20dp; its children are reached
     * through this object.
     */
    @NonNull
    public final IncludedHeaderBinding includeSpace20dp;

    @NonNull
    public final IncludedFooterBinding includeSpace30dp;

    /**
     * Only looked up here; this class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView txtTitle;

    private RecyclerLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomFrame,
            @NonNull FrameLayout parentView, @NonNull LinearLayout dialogLayout, @NonNull ImageView icon,
            @NonNull IncludedHeaderBinding includeSpace20dp,
            @NonNull IncludedFooterBinding includeSpace30dp,
            @NonNull RecyclerView list, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.bottomFrame = bottomFrame;
        this.parentView = parentView;
        this.dialogLayout = dialogLayout;
        this.icon = icon;
        this.includeSpace20dp = includeSpace20dp;
        this.includeSpace30dp = includeSpace30dp;
        this.list = list;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View rootView) {
        // id tracks the latest lookup, so a null result leaves the missing view's id in place; if
        // list is absent, for example, id ends as R.id.list and the message names it.
        int id;
        id = R.id.bottomFrame;
        FrameLayout bottomFrame = (FrameLayout) c_2.a(rootView, id);
        if (bottomFrame != null) {
            id = R.id.parentView;
            FrameLayout parentView = (FrameLayout) c_2.a(rootView, id);
            if (parentView != null) {
                id = R.id.dialogLayout;
                LinearLayout dialogLayout = (LinearLayout) c_2.a(rootView, id);
                if (dialogLayout != null) {
                    id = R.id.icon;
                    ImageView icon = (ImageView) c_2.a(rootView, id);
                    if (icon != null) {
                        id = R.id.includeSpace20dp;
                        // Fetched as a plain View because only the nested binding is kept; any
                        // exception from IncludedHeaderBinding.bind leaves this method directly,
                        // without the missing-id message.
                        View _includeSpace20dp = c_2.a(rootView, id);
                        if (_includeSpace20dp != null) {
                            IncludedHeaderBinding includeSpace20dp = IncludedHeaderBinding.bind(_includeSpace20dp);
                            id = R.id.includeSpace30dp;
                            View _includeSpace30dp = c_2.a(rootView, id);
                            if (_includeSpace30dp != null) {
                                // Same for the footer: an exception from
                                // IncludedFooterBinding.bind propagates unchanged.
                                IncludedFooterBinding includeSpace30dp = IncludedFooterBinding.bind(_includeSpace30dp);
                                id = R.id.list;
                                RecyclerView list = (RecyclerView) c_2.a(rootView, id);
                                if (list != null) {
                                    id = R.id.txtTitle;
                                    TextView txtTitle = (TextView) c_2.a(rootView, id);
                                    if (txtTitle != null) {
                                        // Reached only when all eight lookups succeeded; the root
                                        // must be a LinearLayout or this cast throws
                                        // ClassCastException.
                                        return new RecyclerLayoutBinding((LinearLayout) rootView, bottomFrame, parentView, dialogLayout, icon, includeSpace20dp, includeSpace30dp, list, txtTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id into its full resource name so the exception names the missing
        // view; views later in the lookup order are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than parent, which still
        // supplies layout params; when attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout I() {
        // Returns the root LinearLayout, which is not dialogLayout, the child container looked up
        // by id.
        return rootView;
    }
}
