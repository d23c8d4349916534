/*
 * Binds the native ad item layout to typed fields: several text, image and container views plus a
 * NativeAdView from Google Mobile Ads. inflate builds AppResources.Layout.nativeAdItem and calls
 * bind. bind resolves the eleven children in declaration order, casts the root to ConstraintLayout
 * and fails with NullPointerException naming the first missing id. The NativeAdView is found as a
 * child below the root, so the root and the ad view are separate objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as AppCompatTextView, so the view carrying this id must be that class or a subclass; a
   * plain TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView mediaCard;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * Looked up like the other children rather than taken from the root, so it must sit somewhere
   * inside the inflated tree.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Kept as a plain View, so any widget type carrying the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView headlineText;

  private NativeAdItemBinding2(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull AppCompatTextView bodyText,
      @NonNull TextView actionText, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView mediaCard, @NonNull ImageView mediaImage, @NonNull ImageView logoImage,
      @NonNull NativeAdView nativeAdView, @NonNull View divider, @NonNull TextView headlineText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.mediaCard = mediaCard;
    this.mediaImage = mediaImage;
    this.logoImage = logoImage;
    this.nativeAdView = nativeAdView;
    this.divider = divider;
    this.headlineText = headlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NativeAdItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done separately so bind always
    // receives the item's own root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.nativeAdItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.Id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.bodyText;
      // The generic lookup casts to the declared type, which is why the layout must use a matching
      // class for this id.
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = AppResources.Id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = AppResources.Id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.Id.mediaCard;
      CardView mediaCard = ViewBindings.findChildViewById(rootView, id);
      if (mediaCard == null) {
        break missingId;
      }

      id = AppResources.Id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = AppResources.Id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // A layout without this id fails bind here instead of yielding a binding whose nativeAdView
      // would be null.
      id = AppResources.Id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = AppResources.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a ConstraintLayout for
      // this cast to pass.
      return new NativeAdItemBinding2((ConstraintLayout) rootView, iconImage, titleText, bodyText,
          actionText, contentLayout, mediaCard, mediaImage, logoImage, nativeAdView, divider,
          headlineText);
    }
    // Example: if the first eight views are found but nativeAdView is not, id equals
    // AppResources.Id.nativeAdView here, and divider and headlineText are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
