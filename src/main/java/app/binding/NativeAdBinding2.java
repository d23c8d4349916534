/*
 * Wraps an inflated native ad layout whose root is a NativeAdView. It exposes the headline, icon,
 * body, call to action, advertiser, media, rating, price and store views along with their
 * containers. The inflate overloads inflate the layout and then call bind, which looks up each
 * required child in a fixed order. bind throws NullPointerException naming the first id whose
 * lookup yields null. The root is held twice: privately as root, returned by I(), and publicly as
 * nativeAdView, and both refer to the same object.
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

import l1.b_2;
import l1.c_2;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinding2 implements b_2 {
  /**
   * The same object as nativeAdView; bind sets both from rootView.
   */
  @NonNull
  private final NativeAdView root;

  @NonNull
  public final TextView headlineView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView bodyView;

  /**
   * Typed as Button, so the layout's call to action view must be a Button or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final Button callToActionView;

  @NonNull
  public final LinearLayout advertiserContainer;

  @NonNull
  public final TextView advertiserView;

  /**
   * The cast in bind requires the layout to declare a MediaView, or a subclass of it, under
   * ad_media.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final RatingBar starRatingView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not looked up by id: bind casts the root itself and passes it in here, so it always equals
   * root.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView storeView;

  private NativeAdBinding2(@NonNull NativeAdView rootView, @NonNull TextView headlineView,
      @NonNull ImageView iconView, @NonNull TextView bodyView, @NonNull Button callToActionView,
      @NonNull LinearLayout advertiserContainer, @NonNull TextView advertiserView,
      @NonNull MediaView mediaView, @NonNull RatingBar starRatingView,
      @NonNull TextView priceView, @NonNull CardView cardView,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull NativeAdView nativeAdView, @NonNull TextView storeView) {
    this.root = rootView;
    this.headlineView = headlineView;
    this.iconView = iconView;
    this.bodyView = bodyView;
    this.callToActionView = callToActionView;
    this.advertiserContainer = advertiserContainer;
    this.advertiserView = advertiserView;
    this.mediaView = mediaView;
    this.starRatingView = starRatingView;
    this.priceView = priceView;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.nativeAdView = nativeAdView;
    this.storeView = storeView;
  }

  @Override
  @NonNull
  public NativeAdView I() {
    return root;
  }

  @NonNull
  public static NativeAdBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is handled on the next lines.
    View root = inflater.inflate(AppResources.Layout.native_ad_2, parent, false);
    // When true, parent must be non-null; the view is added before bind runs, so it stays attached
    // if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding2 bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A full pass returns from inside this block; control reaches the throw only after a lookup
    // returns null.
    missingId: {
      id = AppResources.Id.ad_headline;
      TextView headlineView = (TextView) c_2.a(rootView, id);
      if (headlineView == null) {
        break missingId;
      }

      id = AppResources.Id.ad_icon;
      ImageView iconView = (ImageView) c_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppResources.Id.ad_body;
      TextView bodyView = (TextView) c_2.a(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = AppResources.Id.ad_call_to_action;
      Button callToActionView = (Button) c_2.a(rootView, id);
      if (callToActionView == null) {
        break missingId;
      }

      id = AppResources.Id.ad_advertiser_container;
      LinearLayout advertiserContainer = (LinearLayout) c_2.a(rootView, id);
      if (advertiserContainer == null) {
        break missingId;
      }

      id = AppResources.Id.ad_advertiser;
      TextView advertiserView = (TextView) c_2.a(rootView, id);
      if (advertiserView == null) {
        break missingId;
      }

      id = AppResources.Id.ad_media;
      MediaView mediaView = (MediaView) c_2.a(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = AppResources.Id.ad_stars;
      RatingBar starRatingView = (RatingBar) c_2.a(rootView, id);
      if (starRatingView == null) {
        break missingId;
      }

      id = AppResources.Id.ad_price;
      TextView priceView = (TextView) c_2.a(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = AppResources.Id.ad_card;
      CardView cardView = (CardView) c_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.Id.ad_container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = AppResources.Id.ad_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup and so no null check here; the cast throws ClassCastException if the root is
      // another view type.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = AppResources.Id.ad_store;
      TextView storeView = (TextView) c_2.a(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      // The root is cast again for the root field, so root and nativeAdView both refer to
      // rootView.
      return new NativeAdBinding2((NativeAdView) rootView, headlineView, iconView, bodyView,
          callToActionView, advertiserContainer, advertiserView, mediaView, starRatingView,
          priceView, cardView, containerLayout, contentLayout, nativeAdView, storeView);
    }
    // Example: if every lookup up to ad_content_layout succeeds but ad_store returns null, id
    // still holds ad_store's id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
