/*
 * Resolves the ad image overlay layout into typed references: the ConstraintLayout root plus an
 * image view, a card and a separator. inflate builds the views and passes the root to bind. bind
 * returns a binding only after every required child is found; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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

public final class AdImageOverlayBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull public final ImageView imageView;
    @NonNull public final CardView cardView;
    @NonNull public final View separatorView;

    private AdImageOverlayBinding(@NonNull ConstraintLayout rootLayout,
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
    public static AdImageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdImageOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The false flag makes inflate return the layout root itself; attachment is done
        // separately so bind still receives that root and not parent.
        View root = inflater.inflate(AppResources.Layout.adImageOverlay, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdImageOverlayBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned just before each lookup, leaving the block by break keeps the
        // failed ID; a layout missing view_separator, for instance, reaches the throw with id set
        // to view_separator.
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

            // The root must itself be a ConstraintLayout, since it is cast rather than found by
            // ID.
            return new AdImageOverlayBinding((ConstraintLayout) rootView, imageView, cardView,
                    separatorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
