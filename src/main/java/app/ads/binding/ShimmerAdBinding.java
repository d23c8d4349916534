/*
 * Binds the shimmer ad placeholder layout, a CardView root containing icon, text, media, card and
 * ShimmerFrameLayout views, to typed fields. inflate builds the tree, and bind resolves seven
 * children by ID and assigns the root once to cardView. bind then either returns the binding or
 * throws naming the first missing ID. It uses the same child IDs as the media card binding, except
 * that mv_media is held as a plain View and fl_shimmer_loading takes the place of nativeAdView.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.ads.helper.AppResources;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerAdBinding implements ViewBinding
{
    /**
     * Same object as cardView, since bind passes the cast root for both.
     */
    @NonNull
    private final CardView rootCardView;

    @NonNull public final ImageView iconView;
    @NonNull public final TextView bodyView;
    @NonNull public final TextView callToActionView;
    @NonNull public final TextView headlineView;
    /**
     * Typed as plain View, so whatever view sits at mv_media is accepted without a type check.
     */
    @NonNull public final View mediaView;
    @NonNull public final CardView cardView;
    /**
     * Resolved from cv_primary_card, a card nested under the root card.
     */
    @NonNull public final CardView contentCardView;
    @NonNull public final ShimmerFrameLayout shimmerLayout;

    private ShimmerAdBinding(@NonNull CardView rootCardView,
            @NonNull ImageView iconView,
            @NonNull TextView bodyView,
            @NonNull TextView callToActionView,
            @NonNull TextView headlineView,
            @NonNull View mediaView,
            @NonNull CardView cardView,
            @NonNull CardView contentCardView,
            @NonNull ShimmerFrameLayout shimmerLayout)
    {
        this.rootCardView = rootCardView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.headlineView = headlineView;
        this.mediaView = mediaView;
        this.cardView = cardView;
        this.contentCardView = contentCardView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCardView;
    }

    @NonNull
    public static ShimmerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Returns the inflated root because attachToRoot is false; parent must be non-null when
        // attachToParent is true, as addView is called on it.
        View root = inflater.inflate(AppResources.Layout.shimmerAd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerAdBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so a break reports the failed one; a layout lacking
        // only fl_shimmer_loading passes the first six lookups, reaches the throw, and names
        // fl_shimmer_loading.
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
            TextView callToActionView = ViewBindings.findChildViewById(rootView, id);
            if (callToActionView == null) {
                break missingId;
            }

            id = AppResources.Id.tv_headline;
            TextView headlineView = ViewBindings.findChildViewById(rootView, id);
            if (headlineView == null) {
                break missingId;
            }

            id = AppResources.Id.mv_media;
            View mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            // The root is cast, so a non-CardView root throws ClassCastException here, before
            // cv_primary_card is checked.
            CardView cardView = (CardView) rootView;

            id = AppResources.Id.cv_primary_card;
            CardView contentCardView = ViewBindings.findChildViewById(rootView, id);
            if (contentCardView == null) {
                break missingId;
            }

            id = AppResources.Id.fl_shimmer_loading;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            return new ShimmerAdBinding((CardView) rootView, iconView, bodyView,
                    callToActionView, headlineView, mediaView, cardView, contentCardView,
                    shimmerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
