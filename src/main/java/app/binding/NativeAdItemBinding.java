/*
 * Binds the native-ad item layout to 15 typed child views, including a NativeAdView, a
 * call-to-action Button, a RatingBar, three ImageViews, two CardViews and five TextViews. inflate
 * builds the views from the layout resource and passes the root to bind. bind looks up every child
 * by id and builds an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first id that is not found. The root is a ConstraintLayout, and
 * the NativeAdView is one of its descendants, not the root itself.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final TextView bodyText;

  /**
   * Found by id under the root like the other children, so the NativeAdView is not the root
   * returned by getRoot.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and several share a type: five TextViews, three ImageViews and two
   * CardViews. Reordering them compiles but silently swaps which view a field holds, so this order
   * must match the call in bind.
   */
  private NativeAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advertiserText, @NonNull TextView bodyText,
      @NonNull NativeAdView adView, @NonNull Button callToActionButton,
      @NonNull CardView topCard, @NonNull LinearLayout footerLayout, @NonNull View divider,
      @NonNull CardView bottomCard, @NonNull ImageView iconImage, @NonNull ImageView mediaImage,
      @NonNull ImageView storeImage, @NonNull RatingBar starRating, @NonNull TextView priceText,
      @NonNull TextView headlineText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.advertiserText = advertiserText;
    this.bodyText = bodyText;
    this.adView = adView;
    this.callToActionButton = callToActionButton;
    this.topCard = topCard;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.bottomCard = bottomCard;
    this.iconImage = iconImage;
    this.mediaImage = mediaImage;
    this.storeImage = storeImage;
    this.starRating = starRating;
    this.priceText = priceText;
    this.headlineText = headlineText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root its layout params without attaching it.
    // The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.nativeAdItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added to parent, so a missing child throws
    // with the root still attached.
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the id first and leaves the block on a null result. The lookup order
    // differs from both the field and constructor order, and it decides which missing view the
    // message names. For example, if both starRating and titleText are absent, starRating is
    // reported because it is looked up earlier.
    missingId: {
      id = AppResources.Id.advertiserText;
      TextView advertiserText = ViewBindings.findChildViewById(rootView, id);
      if (advertiserText == null) {
        break missingId;
      }

      id = AppResources.Id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.Id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = AppResources.Id.callToActionButton;
      Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = AppResources.Id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = AppResources.Id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = AppResources.Id.starRating;
      RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = AppResources.Id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = AppResources.Id.topCard;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = AppResources.Id.bottomCard;
      CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = AppResources.Id.storeImage;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = AppResources.Id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The NativeAdView is looked up near the end, so a layout missing it but also missing an
      // earlier child reports the earlier one.
      id = AppResources.Id.adView;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Looked up as a generic View, so any type of view with this id is accepted.
      id = AppResources.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new NativeAdItemBinding((ConstraintLayout) rootView, advertiserText, bodyText, adView,
          callToActionButton, topCard, footerLayout, divider, bottomCard, iconImage, mediaImage,
          storeImage, starRating, priceText, headlineText, titleText);
    }
    // getResourceName converts the failed id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
