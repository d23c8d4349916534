/*
 * Binds the nativeAd layout, whose root is itself a NativeAdView, to twelve typed view fields.
 * inflate builds the tree from AppResources.Layout.nativeAd and passes it to bind, which looks up
 * each child in a fixed order and stops at the first one missing, throwing with that view's
 * resource name. Once built, the holder's final fields never change, and rootView and adRoot point
 * to the same view.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.example.app.ads.helper.AppResources;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView headline;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView body;

    @NonNull
    public final Button callToAction;

    @NonNull
    public final TextView advertiser;

    @NonNull
    public final MediaView media;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final CardView card;

    @NonNull
    public final LinearLayout container;

    /**
     * Not found by ID: this is the root cast to NativeAdView, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final NativeAdView adRoot;

    @NonNull
    public final View divider;

    /**
     * Bound from AppResources.Id.priceOrText1, not from an ID named after price.
     */
    @NonNull
    public final TextView price;

    private NativeAdBinding(
            @NonNull NativeAdView rootView,
            @NonNull TextView headline,
            @NonNull ImageView icon,
            @NonNull TextView body,
            @NonNull Button callToAction,
            @NonNull TextView advertiser,
            @NonNull MediaView media,
            @NonNull RatingBar rating,
            @NonNull CardView card,
            @NonNull LinearLayout container,
            @NonNull NativeAdView adRoot,
            @NonNull View divider,
            @NonNull TextView price
    ) {
        this.rootView = rootView;
        this.headline = headline;
        this.icon = icon;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.media = media;
        this.rating = rating;
        this.card = card;
        this.container = container;
        this.adRoot = adRoot;
        this.divider = divider;
        this.price = price;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params here. Attaching happens
        // through the addView call below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(AppResources.Layout.nativeAd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // id is assigned right before each lookup and kept on failure, so the exception below
        // names the first view whose lookup returned null. For example, a missing body leaves id
        // at AppResources.Id.body, and the lookups for callToAction onward never run.
        int id;
        id = AppResources.Id.headline;
        TextView headline = ((TextView) ViewBindings.findChildViewById(rootView, id));
        if (headline != null) {
            id = AppResources.Id.icon;
            ImageView icon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (icon != null) {
                id = AppResources.Id.body;
                TextView body = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (body != null) {
                    id = AppResources.Id.callToAction;
                    // Each found view is cast to its expected widget type. A view of another type
                    // under the same ID throws ClassCastException instead of the missing-view
                    // error.
                    Button callToAction = ((Button) ViewBindings.findChildViewById(rootView, id));
                    if (callToAction != null) {
                        id = AppResources.Id.advertiser;
                        TextView advertiser = ((TextView) ViewBindings.findChildViewById(rootView, id));
                        if (advertiser != null) {
                            id = AppResources.Id.media;
                            MediaView media = ((MediaView) ViewBindings.findChildViewById(rootView, id));
                            if (media != null) {
                                id = AppResources.Id.rating;
                                RatingBar rating = ((RatingBar) ViewBindings.findChildViewById(rootView, id));
                                if (rating != null) {
                                    id = AppResources.Id.card;
                                    CardView card = ((CardView) ViewBindings.findChildViewById(rootView, id));
                                    if (card != null) {
                                        id = AppResources.Id.container;
                                        LinearLayout container = ((LinearLayout) ViewBindings.findChildViewById(rootView, id));
                                        if (container != null) {
                                            // The root is cast here only after nine children were
                                            // found. A root that is not a NativeAdView throws
                                            // ClassCastException at this point, and the same cast
                                            // is repeated for the constructor's rootView argument.
                                            NativeAdView adRoot = (NativeAdView) rootView;
                                            id = AppResources.Id.divider;
                                            // divider is kept as a plain View, so any view class
                                            // under that ID passes.
                                            View divider = ViewBindings.findChildViewById(rootView, id);
                                            if (divider != null) {
                                                id = AppResources.Id.priceOrText1;
                                                TextView price = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                if (price != null) {
                                                    return new NativeAdBinding((NativeAdView) rootView, headline, icon, body, callToAction, advertiser, media, rating, card, container, adRoot, divider, price);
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
        // Reached only through a failed null check. getResourceName turns the stored ID into its
        // package:type/entry form for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
