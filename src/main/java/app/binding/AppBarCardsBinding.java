/*
 * Binds the views of the app_bar_cards layout to typed fields, so callers reach the app bar, four
 * cards, frames, images, text views and two included layouts without doing their own lookups.
 * Callers either use inflate, which hands the inflated root to bind, or call bind on a root they
 * already hold. bind resolves every required id in a fixed order and constructs the holder only
 * when all are found. The first missing id ends the search and is reported by resource name in a
 * NullPointerException. Included layouts are wrapped in their own binding classes.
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

public final class AppBarCardsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final ConstraintLayout constraintContent;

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

  /**
   * Holds a nested binding built from the view found at included_header, not the raw View, so the
   * header's children are reached through that binding's own fields.
   */
  @NonNull
  public final IncludedHeaderBinding includedOne;

  @NonNull
  public final ImageOnlyBinding includedTwo;

  @NonNull
  public final RelativeLayout relativeOne;

  /**
   * Looked up by the relative_content id, which DetailScreenBinding also binds, rather than by an
   * id matching this field's name.
   */
  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * every final field is therefore non-null.
   */
  private AppBarCardsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree,
      @NonNull CardView cardFour, @NonNull TextView titleText, @NonNull FrameLayout frameOne,
      @NonNull FrameLayout frameTwo, @NonNull ConstraintLayout constraintContent,
      @NonNull LinearLayout linearContent, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull IncludedHeaderBinding includedOne,
      @NonNull ImageOnlyBinding includedTwo, @NonNull RelativeLayout relativeOne,
      @NonNull RelativeLayout relativeTwo, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.titleText = titleText;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.constraintContent = constraintContent;
    this.linearContent = linearContent;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.includedOne = includedOne;
    this.includedTwo = includedTwo;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater builds no
   * LayoutParams from the root's layout attributes, so the caller supplies them when attaching the
   * root.
   */
  @NonNull
  public static AppBarCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater builds matching LayoutParams; inflating with
    // attach set to true would return the parent, and bind would then receive the parent instead
    // of the layout root.
    View root = inflater.inflate(R.layout.app_bar_cards, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor call, so
    // control reaches the error code below only with id set to the missing view's id.
    missingId: {
      id = R.id.cards_app_bar;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when no view has the id; the result is cast to the declared type, so a view of another
      // class under this id fails with ClassCastException.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_three;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_four;
      CardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.cards_title_text;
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

      id = R.id.cards_constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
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

      id = R.id.included_header;
      // Looked up as a plain View and then handed to IncludedHeaderBinding.bind, which builds the
      // nested binding from that included root.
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
      ImageOnlyBinding binding_includedTwo = ImageOnlyBinding.bind(includedTwo);

      id = R.id.relative_one;
      RelativeLayout relativeOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeOne == null) {
        break missingId;
      }

      id = R.id.relative_content;
      RelativeLayout relativeTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeTwo == null) {
        break missingId;
      }

      id = R.id.cards_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.cards_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; on any other view type bind fails
      // here with ClassCastException, even though every lookup succeeded.
      return new AppBarCardsBinding((LinearLayout) rootView, appBar, cardOne, cardTwo, cardThree,
          cardFour, titleText, frameOne, frameTwo, constraintContent, linearContent, imageOne,
          imageTwo, imageThree, imageFour, imageFive, binding_includedOne, binding_includedTwo,
          relativeOne, relativeTwo, textOne, textTwo);
    }
    // Turns the numeric id into its resource name for the message. For example, if card_two and
    // image_one are both absent, the search stops at card_two, so only card_two is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
