/*
 * Binds the nativeAdCompact layout to seventeen typed view fields. Its root is a ConstraintLayout
 * that contains a NativeAdView child. inflate produces the tree, and bind resolves each child ID
 * in a fixed sequence, aborting with the resource name of the first one absent. Here the ad view
 * is a separately found child rather than the root, and the root must be a ConstraintLayout while
 * adView must be a NativeAdView, so getRoot and adView are different views. Several fields take
 * IDs named differently from themselves, such as compactHeadline for headline and card for
 * cardLeft.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.example.app.ads.helper.AppResources;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class NativeAdCompactBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout rather than NativeAdView. Code that expects the ad view as the
     * root must use adView instead.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView headline;

    @NonNull
    public final TextView body;

    /**
     * Typed as TextView here, while the other native-ad holders expect a Button under their
     * callToAction ID.
     */
    @NonNull
    public final TextView callToAction;

    @NonNull
    public final MediaView media;

    @NonNull
    public final TextView advertiser;

    @NonNull
    public final RatingBar rating;

    /**
     * Bound from AppResources.Id.price2.
     */
    @NonNull
    public final TextView price;

    @NonNull
    public final View divider;

    /**
     * cardLeft is bound from AppResources.Id.card, and cardRight from
     * AppResources.Id.cardSecondary.
     */
    @NonNull
    public final CardView cardLeft;

    @NonNull
    public final CardView cardRight;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    /**
     * Found by compactContainer rather than taken from the root.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * A child found by AppResources.Id.adView, not the root.
     */
    @NonNull
    public final NativeAdView adView;

    /**
     * Bound from AppResources.Id.priceOrText1, the ID that NativeAdBinding reads for its price
     * field.
     */
    @NonNull
    public final TextView text1;

    /**
     * Bound from AppResources.Id.text2. It is the last required lookup, so it is checked only
     * after all sixteen other children were found.
     */
    @NonNull
    public final TextView text2;

    private NativeAdCompactBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView headline,
            @NonNull TextView body,
            @NonNull TextView callToAction,
            @NonNull MediaView media,
            @NonNull TextView advertiser,
            @NonNull RatingBar rating,
            @NonNull TextView price,
            @NonNull View divider,
            @NonNull CardView cardLeft,
            @NonNull CardView cardRight,
            @NonNull ImageView image1,
            @NonNull ImageView image2,
            @NonNull ConstraintLayout container,
            @NonNull NativeAdView adView,
            @NonNull TextView text1,
            @NonNull TextView text2
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.media = media;
        this.advertiser = advertiser;
        this.rating = rating;
        this.price = price;
        this.divider = divider;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.image1 = image1;
        this.image2 = image2;
        this.container = container;
        this.adView = adView;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdCompactBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params. Attaching is left to the
        // addView call below, which throws a NullPointerException if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(AppResources.Layout.nativeAdCompact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdCompactBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when a check fails the exception
        // below names that view. For example, if image1 is absent, the first ten lookups succeed,
        // id stays at AppResources.Id.image1, and image2 through text2 are never searched.
        int id;
        id = AppResources.Id.icon;
        ImageView icon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
        if (icon != null) {
            id = AppResources.Id.compactHeadline;
            TextView headline = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (headline != null) {
                id = AppResources.Id.compactBody;
                TextView body = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (body != null) {
                    id = AppResources.Id.compactCallToAction;
                    // The cast to TextView also accepts a Button, since Button extends TextView,
                    // but any other view class under this ID throws ClassCastException.
                    TextView callToAction = ((TextView) ViewBindings.findChildViewById(rootView, id));
                    if (callToAction != null) {
                        id = AppResources.Id.media;
                        MediaView media = ((MediaView) ViewBindings.findChildViewById(rootView, id));
                        if (media != null) {
                            id = AppResources.Id.compactAdvertiser;
                            TextView advertiser = ((TextView) ViewBindings.findChildViewById(rootView, id));
                            if (advertiser != null) {
                                id = AppResources.Id.rating;
                                RatingBar rating = ((RatingBar) ViewBindings.findChildViewById(rootView, id));
                                if (rating != null) {
                                    id = AppResources.Id.price2;
                                    TextView price = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                    if (price != null) {
                                        id = AppResources.Id.compactDivider;
                                        // divider is kept as a plain View, so any view class
                                        // passes.
                                        View divider = ViewBindings.findChildViewById(rootView, id);
                                        if (divider != null) {
                                            id = AppResources.Id.card;
                                            CardView cardLeft = ((CardView) ViewBindings.findChildViewById(rootView, id));
                                            if (cardLeft != null) {
                                                id = AppResources.Id.cardSecondary;
                                                CardView cardRight = ((CardView) ViewBindings.findChildViewById(rootView, id));
                                                if (cardRight != null) {
                                                    id = AppResources.Id.image1;
                                                    ImageView image1 = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                                                    if (image1 != null) {
                                                        id = AppResources.Id.image2;
                                                        ImageView image2 = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                                                        if (image2 != null) {
                                                            id = AppResources.Id.compactContainer;
                                                            ConstraintLayout container = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
                                                            if (container != null) {
                                                                id = AppResources.Id.adView;
                                                                // Found like any other child. A view under this ID
                                                                // that is not a NativeAdView throws
                                                                // ClassCastException rather than the missing-view
                                                                // error.
                                                                NativeAdView adView = ((NativeAdView) ViewBindings.findChildViewById(rootView, id));
                                                                if (adView != null) {
                                                                    id = AppResources.Id.priceOrText1;
                                                                    TextView text1 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                                    if (text1 != null) {
                                                                        id = AppResources.Id.text2;
                                                                        TextView text2 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                                        if (text2 != null) {
                                                                            // The root is cast only here, after all seventeen
                                                                            // children were found, so a root that is not a
                                                                            // ConstraintLayout throws ClassCastException at the
                                                                            // very end.
                                                                            return new NativeAdCompactBinding((ConstraintLayout) rootView, icon, headline, body, callToAction, media, advertiser, rating, price, divider, cardLeft, cardRight, image1, image2, container, adView, text1, text2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. The message carries the package:type/entry
        // name of the stored ID, which is the first missing view in lookup order.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
