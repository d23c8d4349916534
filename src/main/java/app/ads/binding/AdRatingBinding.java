/*
 * Binds eleven child views of the adRating layout, among them a rating bar, a card, a LinearLayout
 * container and a divider, into final fields. inflate and inflateAttached inflate the layout
 * without attaching, optionally add it to a parent, then pass it to bind. bind searches the ids in
 * a fixed order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.app.ads.helper.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class AdRatingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Filled from the view whose id is imageView.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final CardView cardView;

    /**
     * Must be a LinearLayout, or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Filled from the view whose id is overlay, typed only as View, so any widget carrying that id
     * is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView priceText;

    /**
     * Called only from bind once every lookup succeeded. Several parameters share a type, so the
     * argument order in bind must match this list.
     */
    private AdRatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                                          @NonNull ImageView iconImage, @NonNull TextView bodyText,
                                          @NonNull Button actionButton, @NonNull TextView subtitleText,
                                          @NonNull ImageView thumbImage, @NonNull RatingBar ratingBar,
                                          @NonNull CardView cardView,
                                          @NonNull LinearLayout containerLayout, @NonNull View divider,
                                          @NonNull TextView priceText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.thumbImage = thumbImage;
        this.ratingBar = ratingBar;
        this.cardView = cardView;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * root only shapes the LayoutParams made during inflation. The view is added by hand when
     * attachToRoot is true, which then needs a non-null root, and bind always receives the
     * layout's own top view.
     */
    @NonNull
    public static AdRatingBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(AppResources.Layout.adRating, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AdRatingBinding bind(@NonNull View rootView) {
        // viewId is updated before each search, so it names the id that failed. For example, with
        // the first seven views present but cardView absent, the throw reports cardView and never
        // searches containerLayout, overlay or priceText.
        int viewId = AppResources.Id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
        if (titleText != null) {
            viewId = AppResources.Id.imageView;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, viewId);
            if (iconImage != null) {
                viewId = AppResources.Id.bodyText;
                TextView bodyText = ViewBindings.findChildViewById(rootView, viewId);
                if (bodyText != null) {
                    viewId = AppResources.Id.actionButton;
                    Button actionButton = ViewBindings.findChildViewById(rootView, viewId);
                    if (actionButton != null) {
                        viewId = AppResources.Id.subtitleText;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
                        if (subtitleText != null) {
                            viewId = AppResources.Id.thumbImage;
                            ImageView thumbImage = ViewBindings.findChildViewById(rootView, viewId);
                            if (thumbImage != null) {
                                viewId = AppResources.Id.ratingBar;
                                RatingBar ratingBar = ViewBindings.findChildViewById(rootView, viewId);
                                if (ratingBar != null) {
                                    viewId = AppResources.Id.cardView;
                                    CardView cardView = ViewBindings.findChildViewById(rootView, viewId);
                                    if (cardView != null) {
                                        viewId = AppResources.Id.containerLayout;
                                        LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, viewId);
                                        if (containerLayout != null) {
                                            // The divider is found under the overlay id.
                                            viewId = AppResources.Id.overlay;
                                            View divider = ViewBindings.findChildViewById(rootView, viewId);
                                            if (divider != null) {
                                                viewId = AppResources.Id.priceText;
                                                TextView priceText = ViewBindings.findChildViewById(rootView, viewId);
                                                if (priceText != null) {
                                                    // The cast needs rootView to be a ConstraintLayout
                                                    // and happens only after all eleven lookups succeed.
                                                    return new AdRatingBinding((ConstraintLayout) rootView, titleText,
                                                            iconImage, bodyText, actionButton, subtitleText, thumbImage,
                                                            ratingBar, cardView, containerLayout,
                                                            divider, priceText);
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
        // Converts the failing id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
