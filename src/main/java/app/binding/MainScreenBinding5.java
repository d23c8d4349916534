/*
 * Binds the views of the main_screen layout to typed, non-null fields so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and binds the two included sub-layouts
 * through their own binding classes. It constructs an instance only after every lookup succeeds;
 * otherwise it throws and names the missing resource instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one final reference per bound view. Each is assigned once in the constructor and never
 * reassigned, so a binding stays tied to the view tree it was created from.
 */
public final class MainScreenBinding5 implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed root to LinearLayout,
   * so a root of any other type fails with ClassCastException when the instance is constructed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardPrimary;

  @NonNull
  public final CardView cardSecondary;

  @NonNull
  public final CardView cardTertiary;

  @NonNull
  public final CardView cardQuaternary;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final LinearLayout linearContent;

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

  @NonNull
  public final ImageView imageSeven;

  /**
   * Nested binding built from the view with id header. The included layout's own children are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludedHeaderBinding headerBinding;

  /**
   * Nested binding for the included footer layout, built the same way as headerBinding.
   */
  @NonNull
  public final IncludedFooterBinding footerBinding;

  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final TextView textFooter;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private MainScreenBinding5(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardPrimary, @NonNull CardView cardSecondary, @NonNull CardView cardTertiary,
      @NonNull CardView cardQuaternary, @NonNull TextView titleText, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull ConstraintLayout constraintContainer,
      @NonNull LinearLayout linearContent, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull ImageView imageFive,
      @NonNull ImageView imageSix, @NonNull ImageView imageSeven,
      @NonNull IncludedHeaderBinding headerBinding, @NonNull IncludedFooterBinding footerBinding,
      @NonNull RelativeLayout relativeOne, @NonNull RelativeLayout relativeTwo,
      @NonNull TextView textFooter) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.cardTertiary = cardTertiary;
    this.cardQuaternary = cardQuaternary;
    this.titleText = titleText;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.constraintContainer = constraintContainer;
    this.linearContent = linearContent;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.textFooter = textFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding5 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. This way
    // inflate returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the root is already attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding5 bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Labeled block that every failed lookup breaks out of, leaving id set to the failing id. The
    // success path returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants. Because the lookups run in order, only
      // the first absent id is reported: if both app_bar and title_text are missing, the message
      // names app_bar.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_primary;
      CardView cardPrimary = ViewBindings.findChildViewById(rootView, id);
      if (cardPrimary == null) {
        break missingId;
      }

      id = R.id.card_secondary;
      CardView cardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = R.id.card_tertiary;
      CardView cardTertiary = ViewBindings.findChildViewById(rootView, id);
      if (cardTertiary == null) {
        break missingId;
      }

      id = R.id.card_quaternary;
      CardView cardQuaternary = ViewBindings.findChildViewById(rootView, id);
      if (cardQuaternary == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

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

      id = R.id.constraint_container;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_seven;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because its concrete type is set by the included layout. Only its
      // presence is checked here before it is handed to the nested binding.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // IncludedHeaderBinding.bind resolves the included layout's inner views, and any failure it
      // raises propagates out of this method.
      IncludedHeaderBinding headerBinding = IncludedHeaderBinding.bind(headerView);

      id = R.id.footer;
      // Same pattern as the header: check that the include exists, then delegate the binding of
      // its children.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      IncludedFooterBinding footerBinding = IncludedFooterBinding.bind(footerView);

      id = R.id.relative_one;
      RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.relative_two;
      RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      // Reached only after all twenty-two required lookups have succeeded. The same object passed
      // in as rootView becomes the binding's root.
      return new MainScreenBinding5((LinearLayout) rootView, appBar, cardPrimary, cardSecondary,
          cardTertiary, cardQuaternary, titleText, frameOne, frameTwo, constraintContainer,
          linearContent, imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven,
          headerBinding, footerBinding, relativeOne, relativeTwo, textFooter);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means a required view was absent from the inflated tree, for
    // example a layout variant that lacks text_footer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
