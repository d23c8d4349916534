/*
 * Binds the small native ad layout, whose root is a NativeAdView, to typed fields for the icon,
 * texts, call-to-action button, rating bar, card and separator. inflate creates the tree, and bind
 * resolves eight children by ID in a fixed order. bind casts the root once for adContainerView and
 * throws on the first ID it cannot find. Each field is final and set only in the private
 * constructor, so a binding refers to one view tree for its lifetime.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.ads.helper.AppResources;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdSmallBinding implements ViewBinding
{
    /**
     * Same object as adContainerView; bind passes the cast root for both.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull public final ImageView iconView;
    @NonNull public final TextView bodyView;
    /**
     * Must be a Button at btn_call_to_action, otherwise the assignment in bind throws
     * ClassCastException.
     */
    @NonNull public final Button callToActionView;
    @NonNull public final TextView headlineView;
    @NonNull public final RatingBar ratingBar;
    @NonNull public final CardView cardView;
    /**
     * Not a child: bind fills it from the root cast.
     */
    @NonNull public final NativeAdView adContainerView;
    @NonNull public final View separatorView;
    @NonNull public final TextView tertiaryTextView;

    private NativeAdSmallBinding(@NonNull NativeAdView rootView,
            @NonNull ImageView iconView, @NonNull TextView bodyView,
            @NonNull Button callToActionView, @NonNull TextView headlineView,
            @NonNull RatingBar ratingBar, @NonNull CardView cardView,
            @NonNull NativeAdView adContainerView, @NonNull View separatorView,
            @NonNull TextView tertiaryTextView)
    {
        this.rootView = rootView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.headlineView = headlineView;
        this.ratingBar = ratingBar;
        this.cardView = cardView;
        this.adContainerView = adContainerView;
        this.separatorView = separatorView;
        this.tertiaryTextView = tertiaryTextView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot false makes inflate return the layout root instead of parent;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(AppResources.Layout.nativeAdSmall, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdSmallBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup so the break keeps the one that failed; e.g. if rating_bar
        // is missing, the first four lookups pass, the fifth breaks, and the message names
        // rating_bar.
        missingId: {
            id = AppResources.Id.iv_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = AppResources.Id.tv_body;
            TextView bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = AppResources.Id.btn_call_to_action;
            Button callToActionView = ViewBindings.findChildViewById(rootView, id);
            if (callToActionView == null) {
                break missingId;
            }

            id = AppResources.Id.tv_headline;
            TextView headlineView = ViewBindings.findChildViewById(rootView, id);
            if (headlineView == null) {
                break missingId;
            }

            id = AppResources.Id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = AppResources.Id.cv_primary_card;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // Cast between lookups; a root that is not a NativeAdView throws ClassCastException
            // here, before view_separator and tv_tertiary_text are checked.
            NativeAdView adContainerView = (NativeAdView) rootView;

            id = AppResources.Id.view_separator;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = AppResources.Id.tv_tertiary_text;
            TextView tertiaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryTextView == null) {
                break missingId;
            }

            return new NativeAdSmallBinding((NativeAdView) rootView, iconView, bodyView,
                    callToActionView, headlineView, ratingBar, cardView, adContainerView,
                    separatorView, tertiaryTextView);
        }
        // getResourceName gives the readable resource name of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
