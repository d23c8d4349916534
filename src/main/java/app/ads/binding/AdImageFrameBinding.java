/*
 * Binds the ad image frame layout, whose ConstraintLayout root contains an image view, a card and
 * a separator, to final typed fields. inflate creates the view tree and hands it to bind. Only
 * bind checks the children: it resolves them in the order image, card, separator and throws on the
 * first one absent.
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

public final class AdImageFrameBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull public final ImageView imageView;
    @NonNull public final CardView cardView;
    @NonNull public final View separatorView;

    private AdImageFrameBinding(@NonNull ConstraintLayout rootLayout,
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
    public static AdImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated detached and without parent-supplied layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdImageFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing false here keeps the returned view as the layout root; a true attachToParent
        // with a null parent fails at addView below.
        View root = inflater.inflate(AppResources.Layout.adImageFrame, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdImageFrameBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left by break on any missing child, skipping the constructor; id
        // then holds the last ID tried, which is the one reported.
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

            // The root is cast, not looked up, so bind expects the view it receives to be the
            // ConstraintLayout itself.
            return new AdImageFrameBinding((ConstraintLayout) rootView, imageView, cardView,
                    separatorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
