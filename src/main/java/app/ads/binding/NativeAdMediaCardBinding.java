/*
 * Binds the media card native ad layout, whose root is a CardView with a NativeAdView nested below
 * it, to typed fields. inflate turns the layout resource into a view tree and hands its root to
 * bind. bind looks up the icon, body, call-to-action, headline, media, card and NativeAdView
 * children in that order. It casts the root once for cvPrimaryCard and throws on the first missing
 * ID.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdMediaCardBinding implements ViewBinding
{
    @NonNull
    private final CardView rootCardView;

    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvBody;
    /**
     * Typed as TextView although it is bound from btn_call_to_action, so a Button or any other
     * TextView subclass under that ID is accepted.
     */
    @NonNull public final TextView btnCallToAction;
    @NonNull public final TextView tvHeadline;
    @NonNull public final MediaView mvMedia;
    /**
     * Holds the root card itself, the same object getRoot returns.
     */
    @NonNull public final CardView cvPrimaryCard;
    /**
     * Looked up by the cv_primary_card ID, so it is a card inside the root rather than the root.
     */
    @NonNull public final CardView cvSecondaryCard;
    /**
     * Found as a descendant by ID, unlike the full and small bindings where the NativeAdView is
     * the root.
     */
    @NonNull public final NativeAdView nativeAdView;

    private NativeAdMediaCardBinding(@NonNull CardView rootCardView,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvBody,
            @NonNull TextView btnCallToAction,
            @NonNull TextView tvHeadline,
            @NonNull MediaView mvMedia,
            @NonNull CardView cvPrimaryCard,
            @NonNull CardView cvSecondaryCard,
            @NonNull NativeAdView nativeAdView)
    {
        this.rootCardView = rootCardView;
        this.ivIcon = ivIcon;
        this.tvBody = tvBody;
        this.btnCallToAction = btnCallToAction;
        this.tvHeadline = tvHeadline;
        this.mvMedia = mvMedia;
        this.cvPrimaryCard = cvPrimaryCard;
        this.cvSecondaryCard = cvSecondaryCard;
        this.nativeAdView = nativeAdView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCardView;
    }

    @NonNull
    public static NativeAdMediaCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdMediaCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The false flag keeps the returned view as the layout root; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(AppResources.Layout.nativeAdMediaCard, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdMediaCardBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each lookup means a break leaves the failed ID in id; if only
        // nativeAdView were absent, all six earlier lookups succeed and the message names
        // nativeAdView.
        missingId: {
            id = AppResources.Id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = AppResources.Id.tv_body;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = AppResources.Id.btn_call_to_action;
            TextView btnCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (btnCallToAction == null) {
                break missingId;
            }

            id = AppResources.Id.tv_headline;
            TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline == null) {
                break missingId;
            }

            id = AppResources.Id.mv_media;
            MediaView mvMedia = ViewBindings.findChildViewById(rootView, id);
            if (mvMedia == null) {
                break missingId;
            }

            // Cast rather than looked up, so the root must be a CardView or this throws
            // ClassCastException.
            CardView cvPrimaryCard = (CardView) rootView;

            id = AppResources.Id.cv_primary_card;
            CardView cvSecondaryCard = ViewBindings.findChildViewById(rootView, id);
            if (cvSecondaryCard == null) {
                break missingId;
            }

            id = AppResources.Id.nativeAdView;
            NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            return new NativeAdMediaCardBinding((CardView) rootView, ivIcon, tvBody,
                    btnCallToAction, tvHeadline, mvMedia, cvPrimaryCard, cvSecondaryCard,
                    nativeAdView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
