/*
 * Binds the image_title layout: an AppCompatImageView and two TextViews found by ID, with the
 * ConstraintLayout root exposed both as getRoot and as layoutWentWrong. Its bind is the one
 * TabsLayoutBinding and DetailContentBinding call on their included image_title_layout views, and
 * its inflate overloads follow the same detach-then-bind path as the other bindings here.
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

public final class ImageTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout layoutWentWrong;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvWentWrongRetry;

    /**
     * contentLayout receives the root view, and subtitleText becomes tvWentWrongRetry.
     */
    private ImageTitleBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView iconImage, @NonNull ConstraintLayout contentLayout,
        @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.layoutWentWrong = contentLayout;
        this.titleText = titleText;
        this.tvWentWrongRetry = subtitleText;
    }

    @NonNull
    public static ImageTitleBinding bind(@NonNull View view) {
        int id;
        // title_icon_image is checked first, so its absence is reported even if the text views are
        // also missing.
        id = com.example.app.appcenter.R.id.title_icon_image;
        AppCompatImageView iconImage = ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            // layoutWentWrong is the root itself. A root of another type throws ClassCastException
            // here, after iconImage was found.
            ConstraintLayout layout = (ConstraintLayout) view;
            // image_title_text and image_subtitle_text are this layout's own IDs, distinct from
            // the item_ IDs in ImageItemBinding.
            id = com.example.app.appcenter.R.id.image_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = com.example.app.appcenter.R.id.image_subtitle_text;
                TextView subtitleText = ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    // rootView and layoutWentWrong are the same object.
                    return new ImageTitleBinding((ConstraintLayout) view, iconImage, layout,
                        titleText, subtitleText);
                }
            }
        }
        // The message carries the resource name of the single ID that failed; later IDs are not
        // checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach false keeps the returned view as the layout's ConstraintLayout root, not the
        // parent.
        View root = inflater.inflate(com.example.app.appcenter.R.layout.image_title, parent, false);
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
