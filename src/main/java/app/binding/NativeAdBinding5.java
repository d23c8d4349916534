/*
 * Binds the views of the meditation_native_ad layout to typed final fields. inflate builds the
 * tree and passes its root to bind, which looks up ten children by id in a fixed order and only
 * then calls the private constructor, so a returned instance never has a missing field. The tree's
 * root is a ConstraintLayout, while the NativeAdView is one of the looked-up children,
 * meditationRoot, not the root itself.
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

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class NativeAdBinding5 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id adContainer, so the field name and the layout id differ; search
   * the layout for adContainer when changing this.
   */
  @NonNull
  public final ImageView container;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final CardView cornerMedia;

  /**
   * Declared as ImageView; the view with id descText must be an ImageView, or the typed assignment
   * in bind fails at runtime with ClassCastException.
   */
  @NonNull
  public final ImageView descText;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final NativeAdView meditationRoot;

  /**
   * Typed as plain View, so a widget of any type carrying id imageView2 satisfies the lookup.
   */
  @NonNull
  public final View imageView2;

  private NativeAdBinding5(@NonNull ConstraintLayout rootView, @NonNull ImageView container,
      @NonNull AppCompatTextView contentText, @NonNull TextView headlineText,
      @NonNull ConstraintLayout iconContainer, @NonNull ConstraintLayout mediaContainer,
      @NonNull CardView cornerMedia, @NonNull ImageView descText,
      @NonNull ImageView imageView3, @NonNull NativeAdView meditationRoot,
      @NonNull View imageView2) {
    this.rootView = rootView;
    this.container = container;
    this.contentText = contentText;
    this.headlineText = headlineText;
    this.iconContainer = iconContainer;
    this.mediaContainer = mediaContainer;
    this.cornerMedia = cornerMedia;
    this.descText = descText;
    this.imageView3 = imageView3;
    this.meditationRoot = meditationRoot;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a true attachToParent needs a non-null parent,
    // because the view is added to it explicitly.
    View root = inflater.inflate(R.layout.meditation_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding5 bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that, after a break, the message below can name
    // the missing view.
    int id;
    // The first absent child breaks out of this block and skips the constructor; only when all ten
    // are found does the return run.
    missingId: {
      id = R.id.adContainer;
      ImageView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentText;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.cornerMedia;
      CardView cornerMedia = ViewBindings.findChildViewById(rootView, id);
      if (cornerMedia == null) {
        break missingId;
      }

      id = R.id.descText;
      ImageView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.meditationRoot;
      NativeAdView meditationRoot = ViewBindings.findChildViewById(rootView, id);
      if (meditationRoot == null) {
        break missingId;
      }

      id = R.id.imageView2;
      View imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NativeAdBinding5((ConstraintLayout) rootView, container, contentText,
          headlineText, iconContainer, mediaContainer, cornerMedia, descText, imageView3,
          meditationRoot, imageView2);
    }
    // Example: if contentText is found but headlineText is missing, id still holds
    // R.id.headlineText and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
