/*
 * Binds the views of a native ad layout under a ConstraintLayout root. The layout holds an icon,
 * headline, body and call-to-action texts, a media container and card, two images, and a Google
 * Mobile Ads NativeAdView. inflate builds the layout and passes its root to bind, or a caller
 * calls bind directly on a view it already has. bind finds the nine children in a fixed order and
 * constructs the binding only when all are present, so the public fields of a built instance are
 * never null. A single absent view aborts with a NullPointerException naming its resource id.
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

import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import l1.b_2;
import l1.c_2;

public final class NativeAdBinding7 implements b_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final TextView callToActionText;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final CardView mediaCard;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final NativeAdView nativeAdView;

  private NativeAdBinding7(@NonNull ConstraintLayout rootView, @NonNull ImageView adIcon,
      @NonNull TextView headlineText, @NonNull AppCompatTextView bodyText,
      @NonNull TextView callToActionText, @NonNull ConstraintLayout mediaContainer,
      @NonNull CardView mediaCard, @NonNull ImageView primaryImage,
      @NonNull ImageView secondaryImage, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.headlineText = headlineText;
    this.bodyText = bodyText;
    this.callToActionText = callToActionText;
    this.mediaContainer = mediaContainer;
    this.mediaCard = mediaCard;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout I() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding7 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent
    // while the returned view is still the layout's root, which is what bind must receive. If
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.V0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding7 bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still holding that lookup's value, so one shared throw serves all nine checks.
    missingId: {
      id = R.id.h;
      ImageView adIcon = (ImageView) c_2.a(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.i;
      TextView headlineText = (TextView) c_2.a(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.j;
      // The body view is cast to AppCompatTextView rather than plain TextView, so a body view of
      // another TextView class fails here with ClassCastException instead of reaching the null
      // check.
      AppCompatTextView bodyText = (AppCompatTextView) c_2.a(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.l;
      TextView callToActionText = (TextView) c_2.a(rootView, id);
      if (callToActionText == null) {
        break missingId;
      }

      id = R.id.M0;
      ConstraintLayout mediaContainer = (ConstraintLayout) c_2.a(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.K1;
      CardView mediaCard = (CardView) c_2.a(rootView, id);
      if (mediaCard == null) {
        break missingId;
      }

      id = R.id.X5;
      ImageView primaryImage = (ImageView) c_2.a(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = R.id.J6;
      ImageView secondaryImage = (ImageView) c_2.a(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.S8;
      NativeAdView nativeAdView = (NativeAdView) c_2.a(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      return new NativeAdBinding7((ConstraintLayout) rootView, adIcon, headlineText, bodyText,
          callToActionText, mediaContainer, mediaCard, primaryImage, secondaryImage, nativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
