/*
 * Binds the views of the main_screen_4 layout to typed final fields, so callers reach each widget
 * without repeated lookups. An instance comes only from inflate or bind. inflate builds the view
 * tree and hands its root to bind, which finds each required child by id and passes them all to
 * the private constructor. If any child is absent, bind throws instead of returning a partial
 * object, so every public field is set once an instance exists. Two fields hold nested bindings
 * for sub-layouts rather than plain views.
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

import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.material.appbar.AppBarLayout;
import com.warkiz.widget.IndicatorSeekBar;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class MainScreenBinding4 implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardThird;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ImageView imageSixth;

  /**
   * Nested binding built by ProgressLayoutBinding.bind on the view with id progressLayout, so the
   * children it holds come from that class's own lookups.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  /**
   * Nested binding built the same way from the view with id shimmerLayout.
   */
  @NonNull
  public final ShimmerLayoutBinding shimmerLayout;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView subSubTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references; bind is the sole caller and does every lookup and null check before
   * this runs.
   */
  private MainScreenBinding4(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardFirst, @NonNull CardView cardSecond, @NonNull CardView cardThird,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull LinearLayout container, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull ImageView imageFourth,
      @NonNull ImageView imageFifth, @NonNull ImageView imageSixth,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull ShimmerLayoutBinding shimmerLayout,
      @NonNull IndicatorSeekBar seekBar, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView subSubTitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.container = container;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.progressLayout = progressLayout;
    this.shimmerLayout = shimmerLayout;
    this.seekBar = seekBar;
    this.relativeLayout = relativeLayout;
    this.subSubTitle = subSubTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding4 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from the parent, so the root's XML
    // layout attributes are not turned into params until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Adding happens explicitly below and only when asked, which means a true attachToParent needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.main_screen_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding4 bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the view that was not
    // found, and the error message below relies on that.
    int id;
    // Lookups run in this fixed order and the first missing view breaks out of the block, skipping
    // the constructor; only when all nineteen children are found does the return run.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardFirst;
      CardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.cardSecond;
      CardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.cardThird;
      CardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = R.id.frameFirst;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = R.id.frameSecond;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.imageThird;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.imageFourth;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.imageFifth;
      ImageView imageFifth = ViewBindings.findChildViewById(rootView, id);
      if (imageFifth == null) {
        break missingId;
      }

      id = R.id.imageSixth;
      ImageView imageSixth = ViewBindings.findChildViewById(rootView, id);
      if (imageSixth == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Looked up as a plain View because only the included layout's root is needed here. Its
      // binding is built right after, and that bind may itself throw if the included layout lacks
      // its own children.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ProgressLayoutBinding progressLayoutBinding = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ShimmerLayoutBinding shimmerLayoutBinding = ShimmerLayoutBinding.bind(shimmerLayout);

      id = R.id.seekBar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.subSubTitle;
      TextView subSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (subSubTitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException even after every lookup succeeded.
      return new MainScreenBinding4((LinearLayout) rootView, appBar, cardFirst, cardSecond,
          cardThird, frameFirst, frameSecond, container, imageFirst, imageSecond, imageThird,
          imageFourth, imageFifth, imageSixth, progressLayoutBinding, shimmerLayoutBinding,
          seekBar, relativeLayout, subSubTitle, titleText);
    }
    // Example: if appBar is found but cardFirst is not, id still holds R.id.cardFirst, so
    // getResourceName gives a name of the form package:id/cardFirst and the message reports that
    // view. getResourceName throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
