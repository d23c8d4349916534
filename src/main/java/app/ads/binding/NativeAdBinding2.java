/*
 * Gives typed access to the views of a native ad layout. `inflate` loads the layout and can attach
 * it to a parent, then hands the root to `bind`. `bind` looks up eight required child views by id
 * under that root and stores them, with the root cast to `ConstraintLayout`, in a holder whose
 * fields never change. Callers use the public final fields and `getRoot`. The lookup stops at the
 * first missing view and throws a `NullPointerException` that names that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app.ads.helper.AppResources;

public final class NativeAdBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView headline;

    @NonNull
    public final Button callToAction;

    @NonNull
    public final TextView body;

    @NonNull
    public final RatingBar starRating;

    @NonNull
    public final CardView adCard;

    /**
     * Typed only as `View`, so any view class is accepted for this id.
     */
    @NonNull
    public final View contentView;

    @NonNull
    public final TextView advertiser;

    private NativeAdBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon, @NonNull TextView headline,
            @NonNull Button callToAction, @NonNull TextView body, @NonNull RatingBar starRating,
            @NonNull CardView adCard, @NonNull View contentView, @NonNull TextView advertiser) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.headline = headline;
        this.callToAction = callToAction;
        this.body = body;
        this.starRating = starRating;
        this.adCard = adCard;
        this.contentView = contentView;
        this.advertiser = advertiser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left detached and gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with `attachToRoot` false keeps the inflated view as the returned root, while
        // a non-null parent still supplies layout params. Attaching here with `addView` instead
        // means `attachToParent` true needs a non-null parent, or `addView` throws.
        View root = inflater.inflate(AppResources.Layout.native_ad_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdBinding2 bind(@NonNull View rootView) {
        // The `id` variable is reassigned before each lookup, so when a lookup returns null it
        // still holds the failing id for the message at the end. For example, if `app_icon` is
        // found but `headline` is missing, the error names `headline`.
        int id = AppResources.Id.app_icon;
        ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
        if (appIcon != null) {
            id = AppResources.Id.headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline != null) {
                id = AppResources.Id.call_to_action;
                Button callToAction = ViewBindings.findChildViewById(rootView, id);
                if (callToAction != null) {
                    id = AppResources.Id.body;
                    TextView body = ViewBindings.findChildViewById(rootView, id);
                    if (body != null) {
                        id = AppResources.Id.star_rating;
                        RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
                        if (starRating != null) {
                            id = AppResources.Id.ad_card;
                            CardView adCard = ViewBindings.findChildViewById(rootView, id);
                            if (adCard != null) {
                                id = AppResources.Id.content_view;
                                View contentView = ViewBindings.findChildViewById(rootView, id);
                                if (contentView != null) {
                                    id = AppResources.Id.advertiser;
                                    TextView advertiser = ViewBindings.findChildViewById(rootView, id);
                                    if (advertiser != null) {
                                        // The root must itself be a `ConstraintLayout`; any other
                                        // root type throws `ClassCastException` here, after all
                                        // eight views have been found.
                                        return new NativeAdBinding2((ConstraintLayout) rootView, appIcon, headline, callToAction, body,
                                                starRating, adCard, contentView, advertiser);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. `getResourceName` turns the numeric id into
        // its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
