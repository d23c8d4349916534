/*
 * Wraps the native_ad_card layout: it finds and type-checks ten child views and exposes them as
 * final fields next to the ConstraintLayout root. A caller either inflates the layout through one
 * of the inflate overloads or passes an existing root to bind. bind walks the IDs in a fixed order
 * and builds the binding only if none is missing. Some fields differ in name from their IDs:
 * adCard is card_view, adNativeView is native_ad_view, and divider is divider_line.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adIcon;

  /**
   * Typed as AppCompatTextView, so the view with ad_call_to_action must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView callToAction;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ConstraintLayout leftImageCard;

  @NonNull
  public final ConstraintLayout rightView;

  /**
   * Looked up under the ID card_view, not an ID named after the field.
   */
  @NonNull
  public final CardView adCard;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imageSide;

  /**
   * Found as a child of the root by native_ad_view, so the root of this layout is not itself the
   * NativeAdView.
   */
  @NonNull
  public final NativeAdView adNativeView;

  /**
   * Plain View, so the layout may use any view class for divider_line.
   */
  @NonNull
  public final View divider;

  /**
   * Argument order must match the call at the end of bind. Several arguments share a type (three
   * ImageView, two ConstraintLayout), so swapping two of them would still compile but wire the
   * wrong views.
   */
  private NativeAdCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adIcon,
      @NonNull AppCompatTextView callToAction, @NonNull TextView headline,
      @NonNull ConstraintLayout leftImageCard, @NonNull ConstraintLayout rightView,
      @NonNull CardView adCard, @NonNull ImageView imageMain, @NonNull ImageView imageSide,
      @NonNull NativeAdView adNativeView, @NonNull View divider) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.callToAction = callToAction;
    this.headline = headline;
    this.leftImageCard = leftImageCard;
    this.rightView = rightView;
    this.adCard = adCard;
    this.imageMain = imageMain;
    this.imageSide = imageSide;
    this.adNativeView = adNativeView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent with a null parent throws at
    // the addView call below.
    View root = inflater.inflate(AppResources.Layout.native_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = AppResources.Id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = AppResources.Id.ad_call_to_action;
      // The ID may resolve to any view class, but this assignment checks for AppCompatTextView and
      // throws ClassCastException if it differs.
      AppCompatTextView callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = AppResources.Id.ad_headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = AppResources.Id.left_image_card;
      ConstraintLayout leftImageCard = ViewBindings.findChildViewById(rootView, id);
      if (leftImageCard == null) {
        break missingId;
      }

      id = AppResources.Id.right_view;
      ConstraintLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The next IDs are checked in this order; if both card_view and image_side are absent, only
      // card_view is named in the exception.
      id = AppResources.Id.card_view;
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = AppResources.Id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = AppResources.Id.image_side;
      ImageView imageSide = ViewBindings.findChildViewById(rootView, id);
      if (imageSide == null) {
        break missingId;
      }

      id = AppResources.Id.native_ad_view;
      NativeAdView adNativeView = ViewBindings.findChildViewById(rootView, id);
      if (adNativeView == null) {
        break missingId;
      }

      // The ID divider_line is the last check, so reaching the return means all ten views were
      // found.
      id = AppResources.Id.divider_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new NativeAdCardBinding((ConstraintLayout) rootView, adIcon, callToAction, headline,
          leftImageCard, rightView, adCard, imageMain, imageSide, adNativeView, divider);
    }
    // id holds whichever ID made the block break. For example, if right_view is missing, its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
