/*
 * Binds the native_ad_layout tree: it checks that fifteen child views exist and keeps typed
 * references to them along with the ConstraintLayout root. The inflate overloads create the views
 * and delegate to bind. bind checks the children in a fixed order and exits the labelled block at
 * the first absent ID. That ID is then turned into a readable name for the thrown
 * NullPointerException. A successful bind fills every field, so each field is non-null for the
 * object's lifetime.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView advertiser;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView body;

  /**
   * A Button here, so the view with ad_call_to_action in this layout must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView headline;

  /**
   * The Mobile Ads MediaView, found under ad_media.
   */
  @NonNull
  public final MediaView media;

  /**
   * Bound to ad_rating; the lookup's assignment throws ClassCastException if that view is not a
   * RatingBar.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView price;

  @NonNull
  public final CardView cardView;

  /**
   * A second CardView under its own ID, card_view_inner, separate from cardView.
   */
  @NonNull
  public final CardView cardViewInner;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Found by native_ad_view below the root rather than being the root, so getRoot and adNativeView
   * are different views.
   */
  @NonNull
  public final NativeAdView adNativeView;

  /**
   * Looked up by the ID named divider; the class accepts any View there.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textLabel;

  /**
   * Fifteen child parameters in a fixed order. Several share a type, such as six TextViews and two
   * CardViews, so the call in bind must keep this exact order or fields get the wrong views.
   */
  private NativeAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView advertiser, @NonNull ImageView icon, @NonNull TextView body,
      @NonNull Button callToAction, @NonNull TextView headline, @NonNull MediaView media,
      @NonNull RatingBar rating, @NonNull TextView price, @NonNull CardView cardView,
      @NonNull CardView cardViewInner, @NonNull ImageView imageMain,
      @NonNull LinearLayout layoutContent, @NonNull NativeAdView adNativeView,
      @NonNull View divider, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.advertiser = advertiser;
    this.icon = icon;
    this.body = body;
    this.callToAction = callToAction;
    this.headline = headline;
    this.media = media;
    this.rating = rating;
    this.price = price;
    this.cardView = cardView;
    this.cardViewInner = cardViewInner;
    this.imageMain = imageMain;
    this.layoutContent = layoutContent;
    this.adNativeView = adNativeView;
    this.divider = divider;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attach is false. Attaching happens in the
    // next step and requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run from ad_advertiser through text_label. The first absent ID wins: with ad_body
      // and ad_price both missing, the message names ad_body, which is checked third.
      id = AppResources.Id.ad_advertiser;
      TextView advertiser = ViewBindings.findChildViewById(rootView, id);
      if (advertiser == null) {
        break missingId;
      }

      id = AppResources.Id.ad_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.ad_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = AppResources.Id.ad_call_to_action;
      // The layout's ad_call_to_action must be a Button here; any other class throws
      // ClassCastException at this assignment.
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = AppResources.Id.ad_headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = AppResources.Id.ad_media;
      MediaView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = AppResources.Id.ad_rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = AppResources.Id.ad_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // card_view and card_view_inner are looked up independently; either one missing ends the
      // block.
      id = AppResources.Id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.Id.card_view_inner;
      CardView cardViewInner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInner == null) {
        break missingId;
      }

      id = AppResources.Id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = AppResources.Id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = AppResources.Id.native_ad_view;
      NativeAdView adNativeView = ViewBindings.findChildViewById(rootView, id);
      if (adNativeView == null) {
        break missingId;
      }

      id = AppResources.Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new NativeAdLayoutBinding((ConstraintLayout) rootView, advertiser, icon, body,
          callToAction, headline, media, rating, price, cardView, cardViewInner, imageMain,
          layoutContent, adNativeView, divider, textLabel);
    }
    // For example, if text_label is the only absent view, every earlier check passes and id holds
    // text_label when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
