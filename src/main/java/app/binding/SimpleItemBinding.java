package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;

/**
 * View binding for layout {@code layout/simple_item}.
 *
 * @see SimpleItemBinding.bind
 * @see SimpleItemBinding.inflate
 */
public final class SimpleItemBinding implements ViewBinding {

    /**
     * The view bound to {@code contentLayout}.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The root view, also exposed as {@code footerLayout}.
     */
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * The view bound to {@code iconView}.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * The view bound to {@code subtitleView}.
     */
    @NonNull
    public final TextView subtitleView;

    /**
     * The view bound to {@code titleView}.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Same object as footerLayout; bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so only bind builds one, after all lookups succeed. Two TextView and two
     * LinearLayout parameters sit side by side, so a swap compiles.
     */
    private SimpleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
                              @NonNull LinearLayout footerLayout, @NonNull ImageView iconView,
                              @NonNull TextView subtitleView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a fresh binding for the layout without a parent.
     *
     * @param inflater layout inflater
     */
    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a fresh binding for the layout and optionally adds it to {@code root}.
     *
     * @param inflater      layout inflater
     * @param root          parent to optionally add to
     * @param attachToRoot whether to add the inflated view hierarchy to {@code root}
     */
    @NonNull
    public static SimpleItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflated with false; true would return root, not the new view, so bind would search the
        // parent.
        View view = inflater.inflate(R.layout.simple_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a fresh binding for the given root into the provided view.
     *
     * @param rootView root to be used as the binding's root
     */
    @NonNull
    public static SimpleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the first missing view.
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // footerLayout is the root itself, not a lookup, because findChildViewById searches
            // only below the root. The cast throws ClassCastException only after all four children
            // were found.
            LinearLayout footerLayout = (LinearLayout) rootView;

            return new SimpleItemBinding((LinearLayout) rootView, contentLayout, footerLayout,
                    iconView, subtitleView, titleView);
        }
        // Reached only through a break; gives the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
