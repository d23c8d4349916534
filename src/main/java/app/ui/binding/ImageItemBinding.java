/*
 * Binds the image_item layout: an AppCompatImageView and two TextViews found by ID, with the
 * ConstraintLayout root exposed twice, as getRoot and as layoutClNoInternet. TabsLayoutBinding and
 * DetailContentBinding also call bind directly on their included image_item_layout views, so these
 * ID checks run inside those binds as well.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ConstraintLayout layoutClNoInternet;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvNoInternetRetry;

    /**
     * contentLayout receives the root view, and tvNoInternetRetry receives the view found under
     * item_subtitle_text.
     */
    private ImageItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout contentLayout,
        @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.layoutClNoInternet = contentLayout;
        this.titleText = titleText;
        this.tvNoInternetRetry = subtitleText;
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View view) {
        int id;
        // The image lookup runs first; if it fails, the message names item_image_view and the
        // root's type is never checked.
        id = com.example.app.appcenter.R.id.item_image_view;
        AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // layoutClNoInternet is the root itself, not a child. A root of another type throws
            // ClassCastException here, after imageView was found.
            ConstraintLayout layout = (ConstraintLayout) view;
            // titleText comes from item_title_text, an ID distinct from the title_text that
            // TabsLayoutBinding uses.
            id = com.example.app.appcenter.R.id.item_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = com.example.app.appcenter.R.id.item_subtitle_text;
                TextView subtitleText = ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    // rootView and layoutClNoInternet are the same object.
                    return new ImageItemBinding((ConstraintLayout) view, imageView, layout,
                        titleText, subtitleText);
                }
            }
        }
        // Reached after any null lookup; a wrong root type never gets here, because the cast above
        // throws first.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // When this layout is included elsewhere, the including binding calls bind on the included
        // view and this inflate is not involved.
        View root = inflater.inflate(com.example.app.appcenter.R.layout.image_item, parent, false);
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
