/*
 * Binds the item_detail layout, a ConstraintLayout holding three frames, seven plain images, three
 * square images and seven titles, to one object of typed fields. Both inflate overloads create the
 * view tree and route it through bind, and bind resolves all twenty children by id in a fixed
 * order before building the binding. The first child that cannot be found ends the lookup and
 * becomes a NullPointerException naming its id, so every field of a returned DetailBinding is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.app.appcenter.R;
import com.example.app.appcenter.widgets.SquareImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout only after all children are
   * found, so a wrong root type surfaces as a ClassCastException rather than as the missing-id
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields hold the children exactly as bind found them; they are public and final, so callers
   * read them directly but cannot replace them.
   */
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  /**
   * Typed as SquareImageView, so the views under ids squareOne to squareThree must be of that
   * class.
   */
  @NonNull
  public final SquareImageView squareOne;

  @NonNull
  public final SquareImageView squareTwo;

  @NonNull
  public final SquareImageView squareThree;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView titleFive;

  @NonNull
  public final TextView titleSix;

  @NonNull
  public final TextView titleSeven;

  private DetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull FrameLayout frameThree,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull ImageView imageSix,
      @NonNull SquareImageView squareOne, @NonNull SquareImageView squareTwo,
      @NonNull SquareImageView squareThree, @NonNull ImageView imageSeven, @NonNull TextView titleOne,
      @NonNull TextView titleTwo, @NonNull TextView titleThree, @NonNull TextView titleFour,
      @NonNull TextView titleFive, @NonNull TextView titleSix, @NonNull TextView titleSeven) {
    // Plain assignment of views bind has already checked; the constructor is private, so only bind
    // creates instances.
    this.rootView = rootView;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.squareOne = squareOne;
    this.squareTwo = squareTwo;
    this.squareThree = squareThree;
    this.imageSeven = imageSeven;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.titleFive = titleFive;
    this.titleSix = titleSix;
    this.titleSeven = titleSeven;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from a parent and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, with parent used only to build the root's layout params;
    // a true attachToParent then adds the root by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, while success returns
    // from inside, so the code after the block runs only when a child is missing.
    missingId: {
      id = R.id.frameOne;
      // findChildViewById is generic, so assigning its result to a FrameLayout local casts the
      // found view; a view with this id but another class throws ClassCastException instead of
      // breaking out.
      FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.frameTwo;
      FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = R.id.frameThree;
      FrameLayout frameThree = ViewBindings.findChildViewById(rootView, id);
      if (frameThree == null) {
        break missingId;
      }

      // The order of these steps decides which id is reported when several are absent: with
      // imageOne and titleSeven both missing, the message names imageOne.
      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.imageSix;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.squareOne;
      SquareImageView squareOne = ViewBindings.findChildViewById(rootView, id);
      if (squareOne == null) {
        break missingId;
      }

      id = R.id.squareTwo;
      SquareImageView squareTwo = ViewBindings.findChildViewById(rootView, id);
      if (squareTwo == null) {
        break missingId;
      }

      id = R.id.squareThree;
      SquareImageView squareThree = ViewBindings.findChildViewById(rootView, id);
      if (squareThree == null) {
        break missingId;
      }

      id = R.id.imageSeven;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.titleOne;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.titleTwo;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.titleThree;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.titleFour;
      TextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.titleFive;
      TextView titleFive = ViewBindings.findChildViewById(rootView, id);
      if (titleFive == null) {
        break missingId;
      }

      id = R.id.titleSix;
      TextView titleSix = ViewBindings.findChildViewById(rootView, id);
      if (titleSix == null) {
        break missingId;
      }

      id = R.id.titleSeven;
      TextView titleSeven = ViewBindings.findChildViewById(rootView, id);
      if (titleSeven == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many share a type, so swapping two of
      // them would still compile but bind the wrong views to the fields.
      return new DetailBinding((ConstraintLayout) rootView, frameOne, frameTwo,
          frameThree, imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, squareOne,
          squareTwo, squareThree, imageSeven, titleOne, titleTwo, titleThree, titleFour, titleFive,
          titleSix, titleSeven);
    }
    // Reached only after a break; getResourceName gives a package:id/name string, so a missing
    // titleFour makes the message end with id/titleFour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
