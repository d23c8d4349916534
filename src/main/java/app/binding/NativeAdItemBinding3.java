package app.binding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding for layout {@code layout/native_ad_item_3}.
 *
 * @see NativeAdItemBinding3.bind
 * @see NativeAdItemBinding3.inflate
 */
public final class NativeAdItemBinding3 implements ViewBinding {

    /**
     * The root view.
     */
    @NonNull
    public final NativeAdView adView;

    /**
     * The view bound to {@code bodyView}.
     */
    @NonNull
    public final TextView bodyView;

    /**
     * The view bound to {@code advertiserView}.
     */
    @NonNull
    public final TextView advertiserView;

    /**
     * The view bound to {@code callToActionView}.
     */
    @NonNull
    public final Button callToActionView;

    /**
     * The view bound to {@code cardView}.
     */
    @NonNull
    public final CardView cardView;

    /**
     * The view bound to {@code contentLayout}.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The view bound to {@code divider}.
     */
    @NonNull
    public final View divider;

    /**
     * The view bound to {@code iconView}.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * The view bound to {@code mediaView}.
     */
    @NonNull
    public final MediaView mediaView;

    /**
     * The view bound to {@code priceView}.
     */
    @NonNull
    public final TextView priceView;

    /**
     * The view bound to {@code ratingBar}.
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * The view bound to {@code storeView}.
     */
    @NonNull
    public final TextView storeView;

    /**
     * The view bound to {@code titleView}.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Holds the same object as adView, since bind casts rootView once for each; getRoot returns it
     * as NativeAdView.
     */
    @NonNull
    private final NativeAdView rootView;

    /**
     * Private, so instances come only from bind, after every view has been found. Five parameters
     * are TextView, so swapping two of them still compiles and binds a field to the wrong view.
     */
    private NativeAdItemBinding3(@NonNull NativeAdView rootView, @NonNull NativeAdView adView,
                                 @NonNull TextView bodyView, @NonNull TextView advertiserView,
                                 @NonNull Button callToActionView, @NonNull CardView cardView,
                                 @NonNull LinearLayout contentLayout, @NonNull View divider,
                                 @NonNull ImageView iconView, @NonNull MediaView mediaView,
                                 @NonNull TextView priceView, @NonNull RatingBar ratingBar,
                                 @NonNull TextView storeView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.adView = adView;
        this.bodyView = bodyView;
        this.advertiserView = advertiserView;
        this.callToActionView = callToActionView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.priceView = priceView;
        this.ratingBar = ratingBar;
        this.storeView = storeView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Inflates a fresh binding for the layout without a parent.
     *
     * @param inflater layout inflater
     */
    @NonNull
    public static NativeAdItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the layout's root are not resolved against any
        // ViewGroup, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a fresh binding for the layout and optionally adds it to {@code root}.
     *
     * @param inflater      layout inflater
     * @param root          parent to optionally add to
     * @param attachToRoot whether to add the inflated view hierarchy to {@code root}
     */
    @NonNull
    public static NativeAdItemBinding3 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Always passes false to the inflater. With true, inflate would return root rather than
        // the new view, and bind would search the parent. A non-null root still supplies the
        // layout params.
        View view = inflater.inflate(R.layout.native_ad_item_3, root, false);
        if (attachToRoot) {
            // Throws NullPointerException when attachToRoot is true but root is null.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a fresh binding for the given root into the provided view.
     *
     * @param rootView root to be used as the binding's root
     */
    @NonNull
    public static NativeAdItemBinding3 bind(@NonNull View rootView) {
        // Each step stores its ID in id before the lookup, so after a break id names the first
        // view not found. When several are missing, this lookup order decides which one is
        // reported.
        int id;
        missingId: {
            // findChildViewById searches only below rootView, so an ID set on the root itself is
            // never found here. Its generic result is cast on assignment, so a view of another
            // type throws ClassCastException.
            id = R.id.ad_advertiser;
            TextView advertiserView = ViewBindings.findChildViewById(rootView, id);
            if (advertiserView == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = R.id.ad_button;
            Button callToActionView = ViewBindings.findChildViewById(rootView, id);
            if (callToActionView == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.ad_rating;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ad_store;
            TextView storeView = ViewBindings.findChildViewById(rootView, id);
            if (storeView == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NativeAdView. Because this follows
            // the content_layout check, a missing earlier child is reported before a wrong root
            // type.
            NativeAdView adView = (NativeAdView) rootView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ad_price;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            return new NativeAdItemBinding3((NativeAdView) rootView, adView, bodyView,
                    advertiserView, callToActionView, cardView, contentLayout, divider, iconView,
                    mediaView, priceView, ratingBar, storeView, titleView);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name of
        // the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here at bind time, as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
