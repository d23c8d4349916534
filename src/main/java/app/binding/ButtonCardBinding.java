/*
 * Wraps one inflated card layout and gives typed references to its root and its eleven named child
 * views. Callers can inflate the layout through either inflate overload, both of which end in
 * bind. Callers can also pass an already inflated view straight to bind. bind resolves every child
 * once, up front, and either returns a fully populated binding or throws. Because of that, the
 * public fields of a returned instance are never null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class ButtonCardBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout bodyLayout;

  @androidx.annotation.NonNull
  public final CardView cardOne;

  @androidx.annotation.NonNull
  public final CardView cardTwo;

  @androidx.annotation.NonNull
  public final ImageView imageOne;

  @androidx.annotation.NonNull
  public final ImageView imageTwo;

  @androidx.annotation.NonNull
  public final ImageView imageThree;

  @androidx.annotation.NonNull
  public final LinearLayout linearRow;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final Button actionButton;

  @androidx.annotation.NonNull
  public final TextView footerText;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores the references and does no
   * checks of its own.
   */
  private ButtonCardBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
      @androidx.annotation.NonNull ConstraintLayout bodyLayout, @androidx.annotation.NonNull CardView cardOne,
      @androidx.annotation.NonNull CardView cardTwo, @androidx.annotation.NonNull ImageView imageOne,
      @androidx.annotation.NonNull ImageView imageTwo, @androidx.annotation.NonNull ImageView imageThree,
      @androidx.annotation.NonNull LinearLayout linearRow, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull Button actionButton,
      @androidx.annotation.NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.bodyLayout = bodyLayout;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.linearRow = linearRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static ButtonCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached. The caller
    // must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ButtonCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. A non-null parent still
    // lets the inflater build layout params for the root that match the parent's type.
    View root = inflater.inflate(AppResources.Layout.buttonCard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ButtonCardBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; breaks out on the first one that is missing.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path below while id
    // still holds the identifier that failed. Control cannot fall off the end of the block,
    // because its last statement returns.
    missingId: {
      // findChildViewById searches beneath rootView and yields null instead of throwing, which the
      // null checks that follow each lookup rely on.
      id = AppResources.Id.buttonCardBodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = AppResources.Id.buttonCardOne;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both cardTwo and imageOne were
      // absent, the error would name only the buttonCardTwo id, and imageOne would never be looked
      // up.
      id = AppResources.Id.buttonCardTwo;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = AppResources.Id.buttonImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = AppResources.Id.buttonImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = AppResources.Id.buttonImageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = AppResources.Id.linearRow;
      LinearLayout linearRow = ViewBindings.findChildViewById(rootView, id);
      if (linearRow == null) {
        break missingId;
      }

      id = AppResources.Id.buttonTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.buttonSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.Id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResources.Id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, even after all children were found.
      return new ButtonCardBinding((ConstraintLayout) rootView, bodyLayout, cardOne, cardTwo,
          imageOne, imageTwo, imageThree, linearRow, titleText, subtitleText, actionButton,
          footerText);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers get either a
    // complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
