/*
 * Binds the third native ad layout, whose root is a ConstraintLayout, and gives typed access to
 * fifteen child views. These are five text labels, two images, a button, a MediaView, a RatingBar,
 * two CardViews, a LinearLayout, the NativeAdView container and one untyped view. inflate builds
 * the tree from AppResources.Layout.nativeAd3 and passes the root to bind, which looks up every id
 * in a fixed order. The binding is built only when all ids are present; the first missing id stops
 * the lookup and is reported by resource name in a NullPointerException.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class NativeAdBinding3 implements l1.b_2 {
  /**
   * Unlike the other bindings' roots this is a ConstraintLayout, and I() returns it with that
   * type, so the root passed to bind must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adSecondText;

  @NonNull
  public final Button adButton;

  @NonNull
  public final TextView adThirdText;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adRating;

  @NonNull
  public final TextView adFourthText;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final CardView adSecondCard;

  @NonNull
  public final ImageView adSecondImage;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final View adPlainView;

  @NonNull
  public final TextView adFifthText;

  /**
   * Argument order matches the field list and the order in which bind resolves ids. Since many
   * parameters share a type, swapping two TextViews here would compile but bind the wrong views.
   */
  private NativeAdBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView adText,
      @NonNull ImageView adImage, @NonNull TextView adSecondText, @NonNull Button adButton,
      @NonNull TextView adThirdText, @NonNull MediaView adMedia, @NonNull RatingBar adRating,
      @NonNull TextView adFourthText, @NonNull CardView adCard, @NonNull CardView adSecondCard,
      @NonNull ImageView adSecondImage, @NonNull LinearLayout adLayout,
      @NonNull NativeAdView nativeAdView, @NonNull View adPlainView, @NonNull TextView adFifthText) {
    this.rootView = rootView;
    this.adText = adText;
    this.adImage = adImage;
    this.adSecondText = adSecondText;
    this.adButton = adButton;
    this.adThirdText = adThirdText;
    this.adMedia = adMedia;
    this.adRating = adRating;
    this.adFourthText = adFourthText;
    this.adCard = adCard;
    this.adSecondCard = adSecondCard;
    this.adSecondImage = adSecondImage;
    this.adLayout = adLayout;
    this.nativeAdView = nativeAdView;
    this.adPlainView = adPlainView;
    this.adFifthText = adFifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout I() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached only by the
    // explicit addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.nativeAd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.adText;
      TextView adText = (TextView) l1.c_2.a(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = AppResources.Id.adImage;
      ImageView adImage = (ImageView) l1.c_2.a(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = AppResources.Id.adSecondText;
      TextView adSecondText = (TextView) l1.c_2.a(rootView, id);
      if (adSecondText == null) {
        break missingId;
      }

      id = AppResources.Id.adButton;
      Button adButton = (Button) l1.c_2.a(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = AppResources.Id.adThirdText;
      TextView adThirdText = (TextView) l1.c_2.a(rootView, id);
      if (adThirdText == null) {
        break missingId;
      }

      id = AppResources.Id.adMedia;
      // Each cast assumes the view under that id has the declared type. A mismatch, such as a
      // plain ImageView under AppResources.Id.adMedia, throws ClassCastException instead of the
      // missing-view error.
      MediaView adMedia = (MediaView) l1.c_2.a(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = AppResources.Id.adRating;
      RatingBar adRating = (RatingBar) l1.c_2.a(rootView, id);
      if (adRating == null) {
        break missingId;
      }

      id = AppResources.Id.adFourthText;
      TextView adFourthText = (TextView) l1.c_2.a(rootView, id);
      if (adFourthText == null) {
        break missingId;
      }

      id = AppResources.Id.adCard;
      CardView adCard = (CardView) l1.c_2.a(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = AppResources.Id.adSecondCard;
      CardView adSecondCard = (CardView) l1.c_2.a(rootView, id);
      if (adSecondCard == null) {
        break missingId;
      }

      id = AppResources.Id.adSecondImage;
      ImageView adSecondImage = (ImageView) l1.c_2.a(rootView, id);
      if (adSecondImage == null) {
        break missingId;
      }

      id = AppResources.Id.adLayout;
      LinearLayout adLayout = (LinearLayout) l1.c_2.a(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = AppResources.Id.nativeAdView;
      NativeAdView nativeAdView = (NativeAdView) l1.c_2.a(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = AppResources.Id.adPlainView;
      // No cast here, so any view type under AppResources.Id.adPlainView is accepted; only its
      // absence stops the binding.
      View adPlainView = l1.c_2.a(rootView, id);
      if (adPlainView == null) {
        break missingId;
      }

      id = AppResources.Id.adFifthText;
      TextView adFifthText = (TextView) l1.c_2.a(rootView, id);
      if (adFifthText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views; the root cast requires a
      // ConstraintLayout.
      return new NativeAdBinding3((ConstraintLayout) rootView, adText, adImage, adSecondText,
          adButton, adThirdText, adMedia, adRating, adFourthText, adCard, adSecondCard,
          adSecondImage, adLayout, nativeAdView, adPlainView, adFifthText);
    }
    // Example: if the first twelve ids resolve and nativeAdView does not, id still holds
    // AppResources.Id.nativeAdView. The exception message then carries that resource's full name,
    // and the views found earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
