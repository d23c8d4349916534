/*
 * Binds the detail_screen layout's app bar, frames, three cards, content layouts, two included
 * layouts and text views to typed fields. inflate creates the layout and routes its root into
 * bind. bind resolves each id in a fixed order, wraps the two included roots in their own
 * bindings, and constructs the holder only when every view exists. The frame, linear_content,
 * included and relative_content ids are the same ones AppBarCardsBinding binds; the app bar,
 * cards, constraint content, title and texts use detail_-prefixed ids.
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

import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final ConstraintLayout constraintContent;

  /**
   * A nested binding built from the included_header root, so the header's views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final IncludedHeaderBinding includedOne;

  @NonNull
  public final ImageOnlyBinding includedTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  /**
   * Private; bind is its only caller and passes it views already checked for null.
   */
  private DetailScreenBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull CardView cardOne,
      @NonNull CardView cardTwo, @NonNull CardView cardThree, @NonNull LinearLayout linearContent,
      @NonNull ConstraintLayout constraintContent, @NonNull IncludedHeaderBinding includedOne,
      @NonNull ImageOnlyBinding includedTwo, @NonNull TextView titleText,
      @NonNull RelativeLayout relativeContent, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.linearContent = linearContent;
    this.constraintContent = constraintContent;
    this.includedOne = includedOne;
    this.includedTwo = includedTwo;
    this.titleText = titleText;
    this.relativeContent = relativeContent;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; attaching by
    // hand afterwards keeps the LinearLayout cast in bind valid.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so breaking out leaves the failing id behind for the
    // message below.
    missingId: {
      id = R.id.detail_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // frame_one and frame_two are searched among all descendants of the root, so they may sit at
      // any depth of the layout.
      id = R.id.frame_one;
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frame_two;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.detail_card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.detail_card_two;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.detail_card_three;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.detail_constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.included_header;
      // Fetched as a plain View, because only IncludedHeaderBinding.bind on the next step turns it
      // into typed fields.
      View includedOne = ViewBindings.findChildViewById(rootView, id);
      if (includedOne == null) {
        break missingId;
      }
      IncludedHeaderBinding binding_includedOne = IncludedHeaderBinding.bind(includedOne);

      id = R.id.included_image;
      View includedTwo = ViewBindings.findChildViewById(rootView, id);
      if (includedTwo == null) {
        break missingId;
      }
      // Like the header, the included_image root becomes a nested ImageOnlyBinding; a null result
      // has already ended the search above.
      ImageOnlyBinding binding_includedTwo = ImageOnlyBinding.bind(includedTwo);

      id = R.id.detail_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.relative_content;
      RelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.detail_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.detail_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.detail_text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.detail_text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root must also be a LinearLayout,
      // or the cast throws ClassCastException.
      return new DetailScreenBinding((LinearLayout) rootView, appBar, frameOne, frameTwo, cardOne,
          cardTwo, cardThree, linearContent, constraintContent, binding_includedOne,
          binding_includedTwo, titleText, relativeContent, textOne, textTwo, textThree, textFour);
    }
    // Example: a layout that lacks detail_text_three but has everything before it passes fourteen
    // checks and fails at the fifteenth; detail_text_four is never searched, and the message names
    // detail_text_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
