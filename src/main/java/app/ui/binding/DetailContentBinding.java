/*
 * Binds the detail_content layout: three included layouts, each wrapped by its own binding class
 * as soon as its view is found, then a RecyclerView and two TextViews. The root is cast first,
 * then six IDs are looked up in order, and the first one that is absent ends bind with a
 * NullPointerException naming it. inflate inflates the layout without attaching it, adds it to the
 * given parent if asked, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of the detail_content layout. The root must be a ConstraintLayout
 * and also serves as clContainer.
 */
public final class DetailContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageItemBinding layoutNoInternet;

    @NonNull
    public final ProgressBinding layoutProgress;

    @NonNull
    public final ImageTitleBinding layoutWentWrong;

    @NonNull
    public final RecyclerView maRvMoreApps;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvNoPackage;

    /**
     * Parameter names differ from the fields they fill: headerLayout goes to layoutNoInternet,
     * statusLayout to layoutProgress, footerLayout to layoutWentWrong, recyclerView to
     * maRvMoreApps, titleText to tvTitle and subtitleText to tvNoPackage.
     */
    private DetailContentBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout contentLayout, @NonNull ImageItemBinding headerLayout,
        @NonNull ProgressBinding statusLayout, @NonNull ImageTitleBinding footerLayout,
        @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.clContainer = contentLayout;
        this.layoutNoInternet = headerLayout;
        this.layoutProgress = statusLayout;
        this.layoutWentWrong = footerLayout;
        this.maRvMoreApps = recyclerView;
        this.tvTitle = titleText;
        this.tvNoPackage = subtitleText;
    }

    @NonNull
    public static DetailContentBinding bind(@NonNull View view) {
        int id;
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even when every child exists; ImageItemBinding, by contrast, casts only after its first
        // lookup succeeds.
        ConstraintLayout layout = (ConstraintLayout) view;
        // Same included IDs and fields as tabs_layout: layoutNoInternet from
        // image_item_layout, layoutProgress from progress_layout, layoutWentWrong from
        // image_title_layout.
        id = com.example.app.appcenter.R.id.image_item_layout;
        View headerLayout = ViewBindings.findChildViewById(view, id);
        if (headerLayout != null) {
            // The nested bind runs at once on the included view, so a child missing inside
            // image_item_layout throws from ImageItemBinding.bind, naming that child's ID, before
            // any later lookup here runs.
            ImageItemBinding headerLayoutBinding = ImageItemBinding.bind(headerLayout);
            id = com.example.app.appcenter.R.id.progress_layout;
            View statusLayout = ViewBindings.findChildViewById(view, id);
            if (statusLayout != null) {
                // ProgressBinding.bind does no lookups and only casts, so an included view that is
                // not a ProgressBar throws ClassCastException rather than the missing-view error.
                ProgressBinding statusLayoutBinding = ProgressBinding.bind(statusLayout);
                id = com.example.app.appcenter.R.id.image_title_layout;
                View footerLayout = ViewBindings.findChildViewById(view, id);
                if (footerLayout != null) {
                    // ImageTitleBinding.bind checks its own three children before
                    // detail_recycler_view is searched.
                    ImageTitleBinding footerLayoutBinding = ImageTitleBinding.bind(footerLayout);
                    id = com.example.app.appcenter.R.id.detail_recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = com.example.app.appcenter.R.id.detail_title_text;
                        TextView titleText = ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            // subtitle_text is the same ID that TabsLayoutBinding looks up for its
                            // own tvNoPackage field.
                            id = com.example.app.appcenter.R.id.subtitle_text;
                            TextView subtitleText = ViewBindings.findChildViewById(view, id);
                            if (subtitleText != null) {
                                // rootView and clContainer are the same object.
                                return new DetailContentBinding((ConstraintLayout) view, layout,
                                    headerLayoutBinding, statusLayoutBinding, footerLayoutBinding,
                                    recyclerView, titleText, subtitleText);
                            }
                        }
                    }
                }
            }
        }
        // Only the ID of the lookup that failed reaches the message; failures inside the nested
        // binds never get here, since they throw from those binds.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so that the returned view is the ConstraintLayout
        // root, which the cast in bind requires.
        View root = inflater.inflate(com.example.app.appcenter.R.layout.detail_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
