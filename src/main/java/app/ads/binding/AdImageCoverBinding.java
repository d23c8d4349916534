/*
 * Gives typed access to the ad image cover layout: a ConstraintLayout root holding an image, a
 * card and a separator. Both inflate overloads end in bind. bind looks up each child by ID in a
 * fixed order, then either returns a fully populated binding or throws an exception naming the
 * missing ID.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.ads.helper.AppResources;

public final class AdImageCoverBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull public final ImageView imageView;
    @NonNull public final CardView cardView;
    @NonNull public final View separatorView;

    private AdImageCoverBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull CardView cardView,
            @NonNull View separatorView)
    {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AdImageCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdImageCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is false so the call returns the layout root, not parent; the manual
        // addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.adImageCover, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdImageCoverBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores id before its lookup, so a break leaves id on the view that was not
        // found; e.g. with iv_icon present but cv_primary_card absent, the message names
        // cv_primary_card.
        missingId: {
            id = AppResources.Id.iv_icon;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = AppResources.Id.cv_primary_card;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = AppResources.Id.view_separator;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // Throws ClassCastException instead if the layout root is not a ConstraintLayout.
            return new AdImageCoverBinding((ConstraintLayout) rootView, imageView, cardView,
                    separatorView);
        }
        // getResourceName turns the integer ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
