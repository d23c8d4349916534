/*
 * Binds the nativeAdExtended layout, whose root is a NativeAdView, to twenty-three typed view
 * fields: the ad asset views, four Guidelines and nine extra text views. inflate builds the tree
 * and hands it to bind, which checks twenty-two child IDs one after another. At the first absent
 * one, it throws a NullPointerException carrying that ID's resource name. adRoot is not looked up
 * but is the root cast to NativeAdView, so it and getRoot refer to the same view. The holder's
 * fields are final, so a new binding is needed for a new view tree.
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
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.example.app.ads.helper.AppResources;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class NativeAdExtendedBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView headline;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView body;

    /**
     * Typed as Button, so the view under the callToAction ID must be a Button or a subclass of it.
     */
    @NonNull
    public final Button callToAction;

    @NonNull
    public final TextView advertiser;

    @NonNull
    public final MediaView media;

    /**
     * Bound from AppResources.Id.store and required like the other asset views.
     */
    @NonNull
    public final TextView store;

    @NonNull
    public final RatingBar rating;

    /**
     * Bound from AppResources.Id.price2, not from priceOrText1 as in NativeAdBinding.
     */
    @NonNull
    public final TextView price;

    /**
     * The four Guidelines are required lookups like any widget. A layout missing any one of them
     * fails to bind, even though Guidelines draw nothing.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    /**
     * Not found by ID: this is the root cast to NativeAdView, the same object getRoot returns.
     */
    @NonNull
    public final NativeAdView adRoot;

    /**
     * extraText1 through extraText9 are each required and are looked up in numeric order after
     * every guideline, so a layout without them still fails only after the earlier thirteen
     * lookups succeed.
     */
    @NonNull
    public final TextView extraText1;

    @NonNull
    public final TextView extraText2;

    @NonNull
    public final TextView extraText3;

    @NonNull
    public final TextView extraText4;

    @NonNull
    public final TextView extraText5;

    @NonNull
    public final TextView extraText6;

    @NonNull
    public final TextView extraText7;

    @NonNull
    public final TextView extraText8;

    @NonNull
    public final TextView extraText9;

    private NativeAdExtendedBinding(
            @NonNull NativeAdView rootView,
            @NonNull TextView headline,
            @NonNull ImageView icon,
            @NonNull TextView body,
            @NonNull Button callToAction,
            @NonNull TextView advertiser,
            @NonNull MediaView media,
            @NonNull TextView store,
            @NonNull RatingBar rating,
            @NonNull TextView price,
            @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineTop,
            @NonNull Guideline guidelineBottom,
            @NonNull NativeAdView adRoot,
            @NonNull TextView extraText1,
            @NonNull TextView extraText2,
            @NonNull TextView extraText3,
            @NonNull TextView extraText4,
            @NonNull TextView extraText5,
            @NonNull TextView extraText6,
            @NonNull TextView extraText7,
            @NonNull TextView extraText8,
            @NonNull TextView extraText9
    ) {
        this.rootView = rootView;
        this.headline = headline;
        this.icon = icon;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.media = media;
        this.store = store;
        this.rating = rating;
        this.price = price;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.adRoot = adRoot;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
        this.extraText5 = extraText5;
        this.extraText6 = extraText6;
        this.extraText7 = extraText7;
        this.extraText8 = extraText8;
        this.extraText9 = extraText9;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdExtendedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdExtendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation, since attachToRoot is false
        // here. Attaching, when asked, is done by addView below, which needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.nativeAdExtended, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdExtendedBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup and never changed after a failure, so at the throw
        // it names the missing view. For example, with guidelineTop absent, the eleven lookups
        // from headline to guidelineEnd succeed, id stays at AppResources.Id.guidelineTop, and
        // guidelineBottom and all extra texts are skipped.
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
                    // Each lookup result is cast to its expected type. A view of another class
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
                                id = AppResources.Id.store;
                                TextView store = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                if (store != null) {
                                    id = AppResources.Id.rating;
                                    RatingBar rating = ((RatingBar) ViewBindings.findChildViewById(rootView, id));
                                    if (rating != null) {
                                        id = AppResources.Id.price2;
                                        TextView price = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                        if (price != null) {
                                            id = AppResources.Id.guidelineStart;
                                            // Guidelines are cast to the ConstraintLayout
                                            // Guideline class, so another view class under these
                                            // IDs throws ClassCastException.
                                            Guideline guidelineStart = ((Guideline) ViewBindings.findChildViewById(rootView, id));
                                            if (guidelineStart != null) {
                                                id = AppResources.Id.guidelineEnd;
                                                Guideline guidelineEnd = ((Guideline) ViewBindings.findChildViewById(rootView, id));
                                                if (guidelineEnd != null) {
                                                    id = AppResources.Id.guidelineTop;
                                                    Guideline guidelineTop = ((Guideline) ViewBindings.findChildViewById(rootView, id));
                                                    if (guidelineTop != null) {
                                                        id = AppResources.Id.guidelineBottom;
                                                        Guideline guidelineBottom = ((Guideline) ViewBindings.findChildViewById(rootView, id));
                                                        if (guidelineBottom != null) {
                                                            // The root is cast only after thirteen children were
                                                            // found. A root that is not a NativeAdView throws
                                                            // ClassCastException here, before any extra text is
                                                            // searched, and the same cast is repeated for the
                                                            // constructor's rootView argument.
                                                            NativeAdView adRoot = (NativeAdView) rootView;
                                                            id = AppResources.Id.extraText1;
                                                            // From here, nine more lookups follow the same
                                                            // pattern. Each one either yields a TextView or
                                                            // leaves its ID in id for the error message.
                                                            TextView extraText1 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                            if (extraText1 != null) {
                                                                id = AppResources.Id.extraText2;
                                                                TextView extraText2 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                                if (extraText2 != null) {
                                                                    id = AppResources.Id.extraText3;
                                                                    TextView extraText3 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                                    if (extraText3 != null) {
                                                                        id = AppResources.Id.extraText4;
                                                                        TextView extraText4 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                                        if (extraText4 != null) {
                                                                            id = AppResources.Id.extraText5;
                                                                            TextView extraText5 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                                            if (extraText5 != null) {
                                                                                id = AppResources.Id.extraText6;
                                                                                TextView extraText6 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                                                if (extraText6 != null) {
                                                                                    id = AppResources.Id.extraText7;
                                                                                    TextView extraText7 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                                                    if (extraText7 != null) {
                                                                                        id = AppResources.Id.extraText8;
                                                                                        TextView extraText8 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                                                        if (extraText8 != null) {
                                                                                            id = AppResources.Id.extraText9;
                                                                                            // Last lookup in the chain. It runs only when all
                                                                                            // twenty-one earlier children were found.
                                                                                            TextView extraText9 = ((TextView) ViewBindings.findChildViewById(rootView, id));
                                                                                            if (extraText9 != null) {
                                                                                                // Argument order must match the constructor's
                                                                                                // parameter list. rootView and adRoot receive the
                                                                                                // same cast root.
                                                                                                return new NativeAdExtendedBinding((NativeAdView) rootView, headline, icon, body, callToAction, advertiser, media, store, rating, price, guidelineStart, guidelineEnd, guidelineTop, guidelineBottom, adRoot, extraText1, extraText2, extraText3, extraText4, extraText5, extraText6, extraText7, extraText8, extraText9);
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
                        }
                    }
                }
            }
        }
        // Reached only through a failed null check. getResourceName converts the stored ID into
        // its package:type/entry form, so the message names the first missing view in lookup
        // order.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
