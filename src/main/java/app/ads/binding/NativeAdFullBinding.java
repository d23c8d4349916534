/*
 * Binds the full native ad layout, whose root is a NativeAdView, to seventeen typed fields
 * covering text, images, media, rating, cards and layout helpers. inflate creates the tree from
 * the layout resource and passes it to bind. bind performs sixteen ID lookups in a fixed order,
 * casts the root for the rest, and throws on the first ID not found. Fields are final and set only
 * by the private constructor, so each binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.ads.helper.AppResources;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdFullBinding implements ViewBinding
{
    /**
     * Same object as nativeAdView, since bind passes the cast root for both.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull public final TextView advertiserView;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView bodyView;
    /**
     * Typed as Button, so the view under btn_call_to_action must be a Button or subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull public final Button callToActionView;
    @NonNull public final TextView headlineView;
    @NonNull public final MediaView mediaView;
    @NonNull public final TextView priceView;
    @NonNull public final RatingBar ratingBar;
    @NonNull public final TextView storeView;
    /**
     * Bound from the view_divider ID, not view_separator as in the image and small bindings.
     */
    @NonNull public final View separatorView;
    /**
     * Resolved from the constraintLayout ID; a child of the root, not the root itself.
     */
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final CardView primaryCardView;
    @NonNull public final CardView secondaryCardView;
    /**
     * Guideline is a ConstraintLayout helper view, yet it is still required: bind throws if the
     * guideline ID is absent.
     */
    @NonNull public final Guideline guideline;
    @NonNull public final ImageView secondaryIconView;
    /**
     * Not looked up: bind sets it from the root cast, so it and getRoot return the same
     * NativeAdView.
     */
    @NonNull public final NativeAdView nativeAdView;
    @NonNull public final TextView tertiaryTextView;

    private NativeAdFullBinding(@NonNull NativeAdView rootView,
            @NonNull TextView advertiserView,
            @NonNull ImageView iconView,
            @NonNull TextView bodyView,
            @NonNull Button callToActionView,
            @NonNull TextView headlineView,
            @NonNull MediaView mediaView,
            @NonNull TextView priceView,
            @NonNull RatingBar ratingBar,
            @NonNull TextView storeView,
            @NonNull View separatorView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CardView primaryCardView,
            @NonNull CardView secondaryCardView,
            @NonNull Guideline guideline,
            @NonNull ImageView secondaryIconView,
            @NonNull NativeAdView nativeAdView,
            @NonNull TextView tertiaryTextView)
    {
        this.rootView = rootView;
        this.advertiserView = advertiserView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.headlineView = headlineView;
        this.mediaView = mediaView;
        this.priceView = priceView;
        this.ratingBar = ratingBar;
        this.storeView = storeView;
        this.separatorView = separatorView;
        this.contentLayout = contentLayout;
        this.primaryCardView = primaryCardView;
        this.secondaryCardView = secondaryCardView;
        this.guideline = guideline;
        this.secondaryIconView = secondaryIconView;
        this.nativeAdView = nativeAdView;
        this.tertiaryTextView = tertiaryTextView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdFullBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot false returns the inflated root rather than parent; with attachToParent
        // true, parent must be non-null for addView.
        View root = inflater.inflate(AppResources.Layout.nativeAdFull, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdFullBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so breaking out keeps the failed ID for the message; e.g.
        // a layout with all views but tv_price stops at the seventh lookup and reports tv_price,
        // skipping the remaining nine.
        missingId: {
            id = AppResources.Id.tv_advertiser;
            TextView advertiserView = ViewBindings.findChildViewById(rootView, id);
            if (advertiserView == null) {
                break missingId;
            }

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

            id = AppResources.Id.mv_media;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = AppResources.Id.tv_price;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = AppResources.Id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = AppResources.Id.tv_store;
            TextView storeView = ViewBindings.findChildViewById(rootView, id);
            if (storeView == null) {
                break missingId;
            }

            id = AppResources.Id.view_divider;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = AppResources.Id.constraintLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Two separate card IDs are required, cv_primary_card and cv_secondary_card; a layout
            // with only one fails at the lookup of the other.
            id = AppResources.Id.cv_primary_card;
            CardView primaryCardView = ViewBindings.findChildViewById(rootView, id);
            if (primaryCardView == null) {
                break missingId;
            }

            id = AppResources.Id.cv_secondary_card;
            CardView secondaryCardView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCardView == null) {
                break missingId;
            }

            id = AppResources.Id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = AppResources.Id.iv_secondary_icon;
            ImageView secondaryIconView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryIconView == null) {
                break missingId;
            }

            // Placed between lookups but needs no ID; the cast throws ClassCastException if the
            // root is not a NativeAdView, before tv_tertiary_text is checked.
            NativeAdView nativeAdView = (NativeAdView) rootView;

            id = AppResources.Id.tv_tertiary_text;
            TextView tertiaryTextView = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryTextView == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; both casts yield the same
            // object.
            return new NativeAdFullBinding((NativeAdView) rootView, advertiserView,
                    iconView, bodyView, callToActionView, headlineView, mediaView,
                    priceView, ratingBar, storeView, separatorView, contentLayout,
                    primaryCardView, secondaryCardView, guideline, secondaryIconView,
                    nativeAdView, tertiaryTextView);
        }
        // getResourceName converts the integer ID into its package:type/entry name so the error
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
