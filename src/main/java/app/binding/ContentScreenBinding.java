/*
 * Holds typed references to the views of one inflated screen layout whose root is a LinearLayout.
 * inflate builds the view tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind can also be called directly on an existing tree. It resolves every
 * required child by id and wraps the two included sub-layouts in their own binding objects. It
 * calls the private constructor only once every child is found, so each public field is non-null
 * and fixed for the life of the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.google.android.material.appbar.AppBarLayout;

public final class ContentScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardThird;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  /**
   * Binding for an included sub-layout rather than a raw view; that layout's own children are
   * reached through this object.
   */
  @NonNull
  public final LottieBinding itemFirst;

  @NonNull
  public final ImageOnlyBinding itemSecond;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  /**
   * Private so instances come only from bind, after every child has passed its null check.
   */
  private ContentScreenBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull CardView cardFirst, @NonNull CardView cardSecond, @NonNull CardView cardThird,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutConstraint,
      @NonNull LottieBinding itemFirst, @NonNull ImageOnlyBinding itemSecond,
      @NonNull TextView labelFirst, @NonNull RelativeLayout layoutRelative,
      @NonNull TextView labelSecond, @NonNull TextView labelThird, @NonNull TextView labelFourth,
      @NonNull TextView labelFifth) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.layoutContent = layoutContent;
    this.layoutConstraint = layoutConstraint;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.labelFirst = labelFirst;
    this.layoutRelative = layoutRelative;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
  }

  /**
   * Narrows the return type to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the new root instead of the parent. The
    // parent only supplies layout parameters, and attaching is done by hand below. Passing true
    // for attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(AppResources.Layout.contentScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block before the return, so control reaches the error path with id still
    // holding the last id tried. For example, if appBar is found but frameFirst is not, id equals
    // AppResources.Id.frameFirst when the block exits.
    missingId: {
      id = AppResources.Id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.Id.frameFirst;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = AppResources.Id.frameSecond;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = AppResources.Id.cardFirst;
      CardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = AppResources.Id.cardSecond;
      CardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = AppResources.Id.cardThird;
      CardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = AppResources.Id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = AppResources.Id.layoutConstraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = AppResources.Id.itemFirst;
      // Found as a plain View because it is the root of an included layout; the nested bind then
      // checks that layout's own children and may throw for them separately.
      View itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }
      LottieBinding binditemFirst = LottieBinding.bind(itemFirst);

      id = AppResources.Id.itemSecond;
      View itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }
      ImageOnlyBinding binditemSecond = ImageOnlyBinding.bind(itemSecond);

      id = AppResources.Id.labelFirst;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = AppResources.Id.layoutRelative;
      RelativeLayout layoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelative == null) {
        break missingId;
      }

      id = AppResources.Id.labelSecond;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = AppResources.Id.labelThird;
      TextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = AppResources.Id.labelFourth;
      TextView labelFourth = ViewBindings.findChildViewById(rootView, id);
      if (labelFourth == null) {
        break missingId;
      }

      id = AppResources.Id.labelFifth;
      TextView labelFifth = ViewBindings.findChildViewById(rootView, id);
      if (labelFifth == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type raises
      // ClassCastException here, after all children were already found.
      return new ContentScreenBinding((LinearLayout) rootView, appBar, frameFirst, frameSecond,
          cardFirst, cardSecond, cardThird, layoutContent, layoutConstraint, binditemFirst,
          binditemSecond, labelFirst, layoutRelative, labelSecond, labelThird, labelFourth,
          labelFifth);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
