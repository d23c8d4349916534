/*
 * Binds the sixteen child views of the adMedia layout, including a Google Mobile Ads MediaView,
 * into final fields for filling in a native ad. inflate and inflateAttached inflate without
 * attaching, optionally add the view to a parent, then call bind. bind looks up each id in a fixed
 * order, stops at the first missing one and throws with its resource name. Several fields are
 * filled from ids whose names differ from the field names, so the field-to-id pairs in bind decide
 * which widget each field really holds.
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

import com.example.app.ads.helper.AppResources;
import com.google.android.gms.ads.nativead.MediaView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class AdMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    /**
     * Filled from the view whose id is actionButton, so that id must belong to a TextView or a
     * subclass of it.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Filled from the id bodyTextAlt.
     */
    @NonNull
    public final TextView bodyText;

    /**
     * Filled from the id subtitleText.
     */
    @NonNull
    public final TextView actionText;

    /**
     * Filled from the id thumbImage. The view there must be a MediaView, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final MediaView mediaView;

    /**
     * Filled from the id ageText.
     */
    @NonNull
    public final TextView advertiserText;

    @NonNull
    public final RatingBar ratingBar;

    /**
     * Filled from the id storeText, while the storeText field below is filled from the id
     * priceText. Each of these two fields therefore holds the view of the other's id.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final View divider;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView secondCardView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    /**
     * A ConstraintLayout nested inside the root, separate from rootView itself.
     */
    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final TextView storeText;

    @NonNull
    public final TextView extraText;

    /**
     * Only bind reaches this constructor, after all sixteen lookups returned views. Many
     * parameters share a type, so a reordered argument list would still compile yet put views in
     * the wrong fields.
     */
    private AdMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
                               @NonNull TextView titleText, @NonNull TextView bodyText,
                               @NonNull TextView actionText, @NonNull MediaView mediaView,
                               @NonNull TextView advertiserText, @NonNull RatingBar ratingBar,
                               @NonNull TextView priceText, @NonNull View divider,
                               @NonNull CardView cardView, @NonNull CardView secondCardView,
                               @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
                               @NonNull ConstraintLayout layoutContainer, @NonNull TextView storeText,
                               @NonNull TextView extraText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.mediaView = mediaView;
        this.advertiserText = advertiserText;
        this.ratingBar = ratingBar;
        this.priceText = priceText;
        this.divider = divider;
        this.cardView = cardView;
        this.secondCardView = secondCardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutContainer = layoutContainer;
        this.storeText = storeText;
        this.extraText = extraText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the layout's own top view, since inflation here never returns the parent.
        return rootView;
    }

    @NonNull
    public static AdMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * root serves only to build LayoutParams during inflation. Attaching is done with addView when
     * attachToRoot is true, which requires a non-null root.
     */
    @NonNull
    public static AdMediaBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(AppResources.Layout.adMedia, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // bind runs after addView, so a failed lookup leaves the new view attached to root.
        return bind(view);
    }

    @NonNull
    public static AdMediaBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so after the first null it still names that id.
        // For example, if imageView and actionButton exist but bodyTextAlt does not, the throw
        // reports bodyTextAlt.
        int viewId = AppResources.Id.imageView;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, viewId);
        if (iconImage != null) {
            viewId = AppResources.Id.actionButton;
            TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
            if (titleText != null) {
                viewId = AppResources.Id.bodyTextAlt;
                TextView bodyText = ViewBindings.findChildViewById(rootView, viewId);
                if (bodyText != null) {
                    viewId = AppResources.Id.subtitleText;
                    TextView actionText = ViewBindings.findChildViewById(rootView, viewId);
                    if (actionText != null) {
                        viewId = AppResources.Id.thumbImage;
                        // The generic lookup casts to MediaView on assignment. A plain ImageView
                        // under thumbImage throws ClassCastException here, not the missing-view
                        // message.
                        MediaView mediaView = ViewBindings.findChildViewById(rootView, viewId);
                        if (mediaView != null) {
                            viewId = AppResources.Id.ageText;
                            TextView advertiserText = ViewBindings.findChildViewById(rootView, viewId);
                            if (advertiserText != null) {
                                viewId = AppResources.Id.ratingBar;
                                RatingBar ratingBar = ViewBindings.findChildViewById(rootView, viewId);
                                if (ratingBar != null) {
                                    viewId = AppResources.Id.storeText;
                                    TextView priceText = ViewBindings.findChildViewById(rootView, viewId);
                                    if (priceText != null) {
                                        viewId = AppResources.Id.divider;
                                        View divider = ViewBindings.findChildViewById(rootView, viewId);
                                        if (divider != null) {
                                            viewId = AppResources.Id.cardView;
                                            CardView cardView = ViewBindings.findChildViewById(rootView, viewId);
                                            if (cardView != null) {
                                                viewId = AppResources.Id.secondCardView;
                                                CardView secondCardView = ViewBindings.findChildViewById(rootView, viewId);
                                                if (secondCardView != null) {
                                                    viewId = AppResources.Id.imageOne;
                                                    ImageView imageOne = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (imageOne != null) {
                                                        viewId = AppResources.Id.imageTwo;
                                                        ImageView imageTwo = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (imageTwo != null) {
                                                            viewId = AppResources.Id.layoutContainer;
                                                            ConstraintLayout layoutContainer = ViewBindings
                                                                    .findChildViewById(rootView, viewId);
                                                            if (layoutContainer != null) {
                                                                viewId = AppResources.Id.priceText;
                                                                // The storeText field comes from the id priceText,
                                                                // mirroring the earlier assignment of the priceText
                                                                // field from the storeText id.
                                                                TextView storeText = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (storeText != null) {
                                                                    viewId = AppResources.Id.extraText;
                                                                    TextView extraText = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (extraText != null) {
                                                                        // Reached only when every lookup found a view. The
                                                                        // cast requires rootView to be a ConstraintLayout.
                                                                        return new AdMediaBinding((ConstraintLayout) rootView,
                                                                                iconImage, titleText, bodyText, actionText,
                                                                                mediaView, advertiserText, ratingBar, priceText,
                                                                                divider, cardView, secondCardView, imageOne,
                                                                                imageTwo, layoutContainer, storeText, extraText);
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
        // getResourceName gives the package:type/entry name of the id stored in viewId. An id
        // unknown to these Resources would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
