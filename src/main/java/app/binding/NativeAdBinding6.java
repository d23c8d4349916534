/*
 * Binds a native ad layout whose root is a ConstraintLayout, exposing its icon, text views,
 * images, card and the Google Mobile Ads NativeAdView as typed fields. inflate produces the view
 * tree and passes it to bind. bind resolves the nine required children in a fixed order and builds
 * the instance through the private constructor only when all are present. A missing child stops
 * the lookups and produces an exception naming its resource.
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

public final class NativeAdBinding6 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView headline;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under ad_subtitle must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final NativeAdView adView;

  private NativeAdBinding6(@NonNull ConstraintLayout root,
      @NonNull ImageView icon, @NonNull TextView headline,
      @NonNull AppCompatTextView subtitle, @NonNull TextView body,
      @NonNull ConstraintLayout container, @NonNull CardView card,
      @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull NativeAdView adView) {
    this.root = root;
    this.icon = icon;
    this.headline = headline;
    this.subtitle = subtitle;
    this.body = body;
    this.container = container;
    this.card = card;
    this.image1 = image1;
    this.image2 = image2;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeAdBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root is returned and bound; parent, when
    // given, only supplies layout params until the optional addView.
    View root = inflater.inflate(AppResources.Layout.native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding6 bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the exception path; with icon and body both absent, only
    // ad_icon is reported since it is checked first.
    missingId: {
      id = AppResources.Id.ad_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.ad_headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = AppResources.Id.ad_subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.Id.ad_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = AppResources.Id.ad_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AppResources.Id.ad_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = AppResources.Id.ad_image_first;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = AppResources.Id.ad_image_second;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = AppResources.Id.native_ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      return new NativeAdBinding6((ConstraintLayout) rootView, icon, headline, subtitle, body,
          container, card, image1, image2, adView);
    }
    // Converts the saved numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
