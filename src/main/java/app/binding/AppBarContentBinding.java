/*
 * Wraps one inflated app bar content layout in an object whose final fields hold its required
 * child views and two nested bindings for included sections. Callers either use an inflate
 * overload, which inflates the layout and ends in bind, or pass an already inflated root straight
 * to bind. bind looks up sixteen children in a fixed order and builds the object only when every
 * one is found. Otherwise it throws NullPointerException naming the first missing id. Once built,
 * the object only holds references and offers no way to change them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import l1.b_2;
import l1.c_2;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The one overridden member shown here is I(), which hands back the root view.
 */
public final class AppBarContentBinding implements b_2 {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView firstCardView;

  @NonNull
  public final CardView secondCardView;

  @NonNull
  public final CardView thirdCardView;

  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final IncludedHeaderBinding includedHeader;

  @NonNull
  public final IncludedFooterBinding includedFooter;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Private, so instances come only from bind, where every child argument has already passed a
   * null check.
   */
  private AppBarContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView firstCardView,
      @NonNull CardView secondCardView, @NonNull CardView thirdCardView,
      @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout secondFrameLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull IncludedHeaderBinding includedHeader,
      @NonNull IncludedFooterBinding includedFooter, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull RelativeLayout headerLayout,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.thirdCardView = thirdCardView;
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.contentLayout = contentLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.headerLayout = headerLayout;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return root;
  }

  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not turned
    // into parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to build layout params for the
    // root; the actual attach is done separately below.
    View root = inflater.inflate(AppResources.Layout.app_bar_content, parent, false);
    // With attachToParent true, parent must be non-null. The root is added before bind runs, so it
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarContentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A complete pass returns from inside this block, so reaching the code after it means some
    // lookup returned null.
    missingId: {
      id = AppResources.Id.app_bar_layout;
      // Each cast assumes the id belongs to a view of that type; a view of another type throws
      // ClassCastException instead of the missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) c_2.a(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.Id.first_card;
      CardView firstCardView = (CardView) c_2.a(rootView, id);
      if (firstCardView == null) {
        break missingId;
      }

      id = AppResources.Id.second_card;
      CardView secondCardView = (CardView) c_2.a(rootView, id);
      if (secondCardView == null) {
        break missingId;
      }

      id = AppResources.Id.third_card;
      CardView thirdCardView = (CardView) c_2.a(rootView, id);
      if (thirdCardView == null) {
        break missingId;
      }

      id = AppResources.Id.first_frame_layout;
      FrameLayout firstFrameLayout = (FrameLayout) c_2.a(rootView, id);
      if (firstFrameLayout == null) {
        break missingId;
      }

      id = AppResources.Id.second_frame_layout;
      FrameLayout secondFrameLayout = (FrameLayout) c_2.a(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = AppResources.Id.app_bar_content_layout;
      LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.Id.app_bar_first_image;
      ImageView firstImageView = (ImageView) c_2.a(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = AppResources.Id.app_bar_second_image;
      ImageView secondImageView = (ImageView) c_2.a(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = AppResources.Id.included_header;
      // Kept as a plain View with no cast, because it is only handed to
      // IncludedHeaderBinding.bind.
      View includedHeader = c_2.a(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before the later
      // lookups, so it is simply discarded if one of those fails.
      IncludedHeaderBinding binding_includedHeader = IncludedHeaderBinding.bind(includedHeader);

      id = AppResources.Id.included_footer;
      View includedFooter = c_2.a(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      IncludedFooterBinding binding_includedFooter = IncludedFooterBinding.bind(includedFooter);

      id = AppResources.Id.app_bar_first_text;
      TextView firstTextView = (TextView) c_2.a(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = AppResources.Id.app_bar_second_text;
      TextView secondTextView = (TextView) c_2.a(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = AppResources.Id.header_layout;
      RelativeLayout headerLayout = (RelativeLayout) c_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.Id.app_bar_third_text;
      TextView thirdTextView = (TextView) c_2.a(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = AppResources.Id.app_bar_fourth_text;
      TextView fourthTextView = (TextView) c_2.a(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new AppBarContentBinding((LinearLayout) rootView, appBarLayout, firstCardView,
          secondCardView, thirdCardView, firstFrameLayout, secondFrameLayout, contentLayout,
          firstImageView, secondImageView, binding_includedHeader, binding_includedFooter,
          firstTextView, secondTextView, headerLayout, thirdTextView, fourthTextView);
    }
    // Example: if the lookups up to second_card succeed but third_card comes back null, id still
    // holds third_card's id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
