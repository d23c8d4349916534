/*
 * Inflates or wraps the adImageCardAlt layout and holds three of its child views, found by the ids
 * imageView, cardView and overlay. inflate and inflateAttached both inflate without attaching and
 * then call bind. bind builds the object only if all three lookups succeed and throws otherwise.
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
public final class AdImageCardAltBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView card;

    @NonNull
    public final View overlay;

    private AdImageCardAltBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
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
    public static AdImageCardAltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * root is passed so the top element's layout_ attributes become matching LayoutParams.
     * Attaching is done by hand, so the layout's own top view is what bind receives. A true
     * attachToRoot needs a non-null root.
     */
    @NonNull
    public static AdImageCardAltBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(AppResources.Layout.adImageCardAlt, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdImageCardAltBinding bind(@NonNull View rootView) {
        // viewId always holds the id currently being searched. If only overlay is missing, the
        // throw below reports the overlay id.
        int viewId = AppResources.Id.imageView;
        ImageView image = ViewBindings.findChildViewById(rootView, viewId);
        if (image != null) {
            viewId = AppResources.Id.cardView;
            CardView card = ViewBindings.findChildViewById(rootView, viewId);
            if (card != null) {
                viewId = AppResources.Id.overlay;
                View overlay = ViewBindings.findChildViewById(rootView, viewId);
                if (overlay != null) {
                    // The cast requires the view given to bind to be a ConstraintLayout.
                    return new AdImageCardAltBinding((ConstraintLayout) rootView, image, card, overlay);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        // The message names the first id in lookup order that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
