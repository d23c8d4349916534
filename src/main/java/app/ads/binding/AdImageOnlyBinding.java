/*
 * Provides typed fields for the image-only ad layout, a ConstraintLayout root with an image view
 * and a card but no separator. inflate produces the view tree, and bind checks for the two
 * required children before building the immutable binding.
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

public final class AdImageOnlyBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull public final ImageView imageView;
    @NonNull public final CardView cardView;

    private AdImageOnlyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
            @NonNull CardView cardView)
    {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AdImageOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdImageOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with attachToRoot false returns the layout's root; when attachToParent is true
        // it is added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(AppResources.Layout.adImageOnly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdImageOnlyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image first, then card; id is set before each, so a break reports that ID,
        // e.g. a layout lacking only cv_primary_card throws with that name.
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

            // Casting the root throws ClassCastException if the layout root is another view type.
            return new AdImageOnlyBinding((ConstraintLayout) rootView, imageView, cardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
