/*
 * Gives typed access to the views of the native_ad_shimmer layout. Its root is a
 * ShimmerFrameLayout that holds the ad's headline, icon, body, call-to-action, media, rating,
 * price and store views. Both inflate methods inflate the layout and pass its root to bind, and a
 * caller that already holds an inflated root can call bind directly. bind resolves twelve children
 * by id in a fixed order and throws at the first one missing, so a returned instance has every
 * looked-up field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class NativeAdShimmerBinding implements ViewBinding {
    /**
     * This is the same object as shimmerContainer: bind casts the root once for this private field
     * and once for that public one, and getRoot returns this one.
     */
    @NonNull
    private final ShimmerFrameLayout rootShimmer;

    @NonNull
    public final android.widget.TextView headlineView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView bodyView;
    @NonNull
    public final android.widget.Button callToActionView;
    @NonNull
    public final android.widget.TextView advertiserView;
    @NonNull
    public final com.google.android.gms.ads.nativead.MediaView mediaView;
    @NonNull
    public final android.widget.RatingBar starRatingView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final androidx.cardview.widget.CardView adCardView;
    @NonNull
    public final android.widget.LinearLayout adContentLayout;
    /**
     * This is filled with the root view itself rather than by a lookup by id, so it is the
     * outermost ShimmerFrameLayout and not a nested one.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final TextView storeView;

    private NativeAdShimmerBinding(@NonNull ShimmerFrameLayout rootShimmer, @NonNull android.widget.TextView headlineView, @NonNull android.widget.ImageView iconView, @NonNull android.widget.TextView bodyView, @NonNull android.widget.Button callToActionView, @NonNull android.widget.TextView advertiserView, @NonNull com.google.android.gms.ads.nativead.MediaView mediaView, @NonNull android.widget.RatingBar starRatingView, @NonNull android.widget.TextView priceView, @NonNull androidx.cardview.widget.CardView adCardView, @NonNull android.widget.LinearLayout adContentLayout, @NonNull ShimmerFrameLayout shimmerContainer, @NonNull android.view.View dividerView, @NonNull android.widget.TextView storeView) {
        this.rootShimmer = rootShimmer;
        this.headlineView = headlineView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.advertiserView = advertiserView;
        this.mediaView = mediaView;
        this.starRatingView = starRatingView;
        this.priceView = priceView;
        this.adCardView = adCardView;
        this.adContentLayout = adContentLayout;
        this.shimmerContainer = shimmerContainer;
        this.dividerView = dividerView;
        this.storeView = storeView;
    }

    @NonNull
    public static NativeAdShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent from which to build layout params for the
        // root, and nothing is attached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static NativeAdShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false so that the inflater returns the new root rather than
        // the parent, which bind needs; attaching is then done by hand. With attachToParent true
        // the parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.native_ad_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdShimmerBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first required view that is missing.
        missingId: {
            // id is set before each lookup, so a break leaves it naming that view. If
            // headline_view and iconView are found but bodyView is not, the block exits with id
            // equal to R.id.bodyView and the remaining lookups never run.
            id = R.id.headline_view;
            android.widget.TextView headlineView = ViewBindings.findChildViewById(rootView, id);
            if (headlineView == null) {
                break missingId;
            }

            id = R.id.iconView;
            android.widget.ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.bodyView;
            android.widget.TextView bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.callToActionView;
            android.widget.Button callToActionView = ViewBindings.findChildViewById(rootView, id);
            if (callToActionView == null) {
                break missingId;
            }

            id = R.id.advertiserView;
            android.widget.TextView advertiserView = ViewBindings.findChildViewById(rootView, id);
            if (advertiserView == null) {
                break missingId;
            }

            id = R.id.mediaView;
            com.google.android.gms.ads.nativead.MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.starRatingView;
            android.widget.RatingBar starRatingView = ViewBindings.findChildViewById(rootView, id);
            if (starRatingView == null) {
                break missingId;
            }

            id = R.id.priceView;
            android.widget.TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.adCardView;
            androidx.cardview.widget.CardView adCardView = ViewBindings.findChildViewById(rootView, id);
            if (adCardView == null) {
                break missingId;
            }

            id = R.id.adContentLayout;
            android.widget.LinearLayout adContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (adContentLayout == null) {
                break missingId;
            }

            // A root that is not a ShimmerFrameLayout throws ClassCastException here. This happens
            // only after the ten lookups above succeed, because a missing view among them breaks
            // out first and leads to the NullPointerException below.
            ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

            id = R.id.dividerView;
            android.view.View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.storeView;
            TextView storeView = ViewBindings.findChildViewById(rootView, id);
            if (storeView == null) {
                break missingId;
            }

            return new NativeAdShimmerBinding((ShimmerFrameLayout) rootView, headlineView, iconView, bodyView,
                    callToActionView, advertiserView, mediaView, starRatingView, priceView,
                    adCardView, adContentLayout, shimmerContainer, dividerView, storeView);
        }
        // getResourceName turns the stored integer into a name of the form package:id/entry, so in
        // the example above the message ends in id/bodyView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootShimmer;
    }
}
