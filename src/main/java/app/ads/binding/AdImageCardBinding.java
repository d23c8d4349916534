/*
 * Inflates or wraps the adImageCard layout and keeps its image, card and overlay views, found by
 * the ids imageView, cardView and overlay. Both inflate paths inflate without attaching and hand
 * the new view to bind. bind either returns a fully filled binding or throws, naming the first id
 * it could not find.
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

import com.example.app.ads.helper.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class AdImageCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView card;

    @NonNull
    public final View overlay;

    private AdImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
                                       @NonNull CardView card, @NonNull View overlay) {
        this.rootView = rootView;
        this.image = image;
        this.card = card;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdImageCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Inflating against root yields LayoutParams fit for that parent. The view is added afterwards
     * only when attachToRoot is true, which then requires root to be non-null.
     */
    @NonNull
    public static AdImageCardBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(AppResources.Layout.adImageCard, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdImageCardBinding bind(@NonNull View rootView) {
        // Lookups stop at the first null. viewId is set before each one, so if cardView is absent
        // the message names cardView, even if overlay is absent as well.
        int viewId = AppResources.Id.imageView;
        ImageView image = ViewBindings.findChildViewById(rootView, viewId);
        if (image != null) {
            viewId = AppResources.Id.cardView;
            CardView card = ViewBindings.findChildViewById(rootView, viewId);
            if (card != null) {
                viewId = AppResources.Id.overlay;
                // overlay is typed as a plain View, so any widget with that id satisfies the
                // lookup.
                View overlay = ViewBindings.findChildViewById(rootView, viewId);
                if (overlay != null) {
                    // The view passed to bind must be a ConstraintLayout or this cast throws
                    // ClassCastException.
                    return new AdImageCardBinding((ConstraintLayout) rootView, image, card, overlay);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
