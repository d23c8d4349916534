/*
 * Wraps one inflated form-screen layout and keeps typed, non-null references to its child views,
 * so callers reach them as fields instead of searching the tree each time. Control flows one way:
 * either inflate variant builds the view tree from the layout resource and passes its root to
 * bind, which looks up each required child by id and then calls the private constructor. If any
 * child is absent, bind throws instead of returning a partly filled object. Each field is final
 * and set once, and nothing else is shared between calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.calritor.find.my.mobile.alarm.sound.AppResources;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * So any instance that exists has passed every lookup in bind.
 */
public final class LayoutBinding3 implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Declared as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout topRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final RelativeLayout thirdRow;

  @NonNull
  public final RelativeLayout fourthRow;

  @NonNull
  public final RelativeLayout fifthRow;

  @NonNull
  public final RelativeLayout sixthRow;

  @NonNull
  public final RelativeLayout seventhRow;

  @NonNull
  public final RelativeLayout eighthRow;

  @NonNull
  public final RelativeLayout ninthRow;

  @NonNull
  public final RelativeLayout tenthRow;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Two EditText fields, found by the ids edit_text_primary and edit_text_secondary. They are the
   * only input widgets this holder exposes.
   */
  @NonNull
  public final EditText editTextPrimary;

  @NonNull
  public final EditText editTextSecondary;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final LinearLayout actionRowOne;

  @NonNull
  public final LinearLayout actionRowTwo;

  @NonNull
  public final LinearLayout actionRowThree;

  @NonNull
  public final LinearLayout actionRowFour;

  @NonNull
  public final LinearLayout actionRowFive;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  /**
   * The constructor does no checks of its own. It relies on bind having rejected null for each of
   * the 41 child views and for the root cast.
   */
  private LayoutBinding3(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout topRow,
      @NonNull RelativeLayout secondRow, @NonNull RelativeLayout thirdRow,
      @NonNull RelativeLayout fourthRow, @NonNull RelativeLayout fifthRow,
      @NonNull RelativeLayout sixthRow, @NonNull RelativeLayout seventhRow,
      @NonNull RelativeLayout eighthRow, @NonNull RelativeLayout ninthRow,
      @NonNull RelativeLayout tenthRow, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull CardView cardView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText editTextPrimary,
      @NonNull EditText editTextSecondary, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView iconStart, @NonNull ImageView iconEnd,
      @NonNull LinearLayout actionRowOne, @NonNull LinearLayout actionRowTwo,
      @NonNull LinearLayout actionRowThree, @NonNull LinearLayout actionRowFour,
      @NonNull LinearLayout actionRowFive, @NonNull FrameLayout frameContainer,
      @NonNull TextView titleText, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull TextView subtitleText,
      @NonNull TextView captionText, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull TextView textSeven, @NonNull TextView textEight) {
    // Stores the same root object passed to bind. getRoot hands back exactly this instance.
    this.rootView = rootView;
    this.topRow = topRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.tenthRow = tenthRow;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.editTextPrimary = editTextPrimary;
    this.editTextSecondary = editTextSecondary;
    this.bottomLayout = bottomLayout;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.actionRowOne = actionRowOne;
    this.actionRowTwo = actionRowTwo;
    this.actionRowThree = actionRowThree;
    this.actionRowFour = actionRowFour;
    this.actionRowFive = actionRowFive;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerLayout = footerLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
  }

  /**
   * Returns the view given to bind. After inflate with attachToParent true, it is the view already
   * added to that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. LayoutInflater then has no parent to build layout params from, so the
   * root's own layout width and height attributes are not turned into params.
   */
  @NonNull
  public static LayoutBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent. Giving a parent, when there is one, still lets the inflater build matching layout
    // params for that root.
    View root = inflater.inflate(AppResources.Layout.form_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws for a missing view, the root
      // stays attached to the parent.
      parent.addView(root);
    }
    // Any failure in bind reaches the caller of inflate unchanged.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds all 41 ids checked below. A view with the
   * right id but another class fails with ClassCastException at its cast, not with the
   * missing-view exception.
   */
  @NonNull
  public static LayoutBinding3 bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, and success returns from inside it. So
    // the code after the block runs only on failure, with id still set to the id that failed.
    missingId: {
      // id is set before every lookup, never after it, so a break always leaves id naming the view
      // that was just not found.
      id = AppResources.Id.top_row;
      RelativeLayout topRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // Checks run strictly in this order, and only the first absence is reported. Example: if
      // second_row and text_one are both missing, the loop breaks at second_row, and text_one is
      // never checked.
      id = AppResources.Id.second_row;
      RelativeLayout secondRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = AppResources.Id.third_row;
      RelativeLayout thirdRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = AppResources.Id.fourth_row;
      RelativeLayout fourthRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = AppResources.Id.fifth_row;
      RelativeLayout fifthRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = AppResources.Id.sixth_row;
      RelativeLayout sixthRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sixthRow == null) {
        break missingId;
      }

      id = AppResources.Id.seventh_row;
      RelativeLayout seventhRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (seventhRow == null) {
        break missingId;
      }

      id = AppResources.Id.eighth_row;
      RelativeLayout eighthRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eighthRow == null) {
        break missingId;
      }

      id = AppResources.Id.ninth_row;
      RelativeLayout ninthRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ninthRow == null) {
        break missingId;
      }

      id = AppResources.Id.tenth_row;
      RelativeLayout tenthRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tenthRow == null) {
        break missingId;
      }

      // Panels, card and content layout follow the ten rows. A missing left_panel is reported only
      // once all ten row ids have been found.
      id = AppResources.Id.left_panel;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = AppResources.Id.right_panel;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = AppResources.Id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.Id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Both text inputs must be present. A layout variant without edit_text_secondary fails here
      // even when edit_text_primary is found.
      id = AppResources.Id.edit_text_primary;
      EditText editTextPrimary = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPrimary == null) {
        break missingId;
      }

      id = AppResources.Id.edit_text_secondary;
      EditText editTextSecondary = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextSecondary == null) {
        break missingId;
      }

      id = AppResources.Id.bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.Id.icon_start;
      ImageView iconStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = AppResources.Id.icon_end;
      ImageView iconEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      // The five action rows are checked as a run. A missing action_row_three is reported only
      // after action_row_one and action_row_two have been found.
      id = AppResources.Id.action_row_one;
      LinearLayout actionRowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRowOne == null) {
        break missingId;
      }

      id = AppResources.Id.action_row_two;
      LinearLayout actionRowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRowTwo == null) {
        break missingId;
      }

      id = AppResources.Id.action_row_three;
      LinearLayout actionRowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRowThree == null) {
        break missingId;
      }

      id = AppResources.Id.action_row_four;
      LinearLayout actionRowFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRowFour == null) {
        break missingId;
      }

      id = AppResources.Id.action_row_five;
      LinearLayout actionRowFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionRowFive == null) {
        break missingId;
      }

      // The frame container is checked as FrameLayout, so it must be declared as that class or a
      // subclass.
      id = AppResources.Id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = AppResources.Id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The four numbered icons are checked separately from icon_start and icon_end above, so all
      // six image views must exist.
      id = AppResources.Id.icon_one;
      ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = AppResources.Id.icon_two;
      ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = AppResources.Id.icon_three;
      ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = AppResources.Id.icon_four;
      ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = AppResources.Id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.Id.caption_text;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = AppResources.Id.footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The eight text views come last. A missing text_eight is reported only when the other 40
      // lookups have succeeded.
      id = AppResources.Id.text_one;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = AppResources.Id.text_two;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = AppResources.Id.text_three;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = AppResources.Id.text_four;
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = AppResources.Id.text_five;
      TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = AppResources.Id.text_six;
      TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = AppResources.Id.text_seven;
      TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = AppResources.Id.text_eight;
      TextView textEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      // This cast of the root happens only after all 41 lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException even when every child is
      // present.
      return new LayoutBinding3((ConstraintLayout) rootView, topRow, secondRow, thirdRow,
          fourthRow, fifthRow, sixthRow, seventhRow, eighthRow, ninthRow, tenthRow, leftPanel,
          rightPanel, cardView, contentLayout, editTextPrimary, editTextSecondary, bottomLayout,
          iconStart, iconEnd, actionRowOne, actionRowTwo, actionRowThree, actionRowFour,
          actionRowFive, frameContainer, titleText, iconOne, iconTwo, iconThree, iconFour,
          subtitleText, captionText, footerLayout, textOne, textTwo, textThree, textFour, textFive,
          textSix, textSeven, textEight);
    }
    // Turns the failed numeric id back into its full resource name, in the package:type/entry
    // form, for the message. getResourceName throws Resources.NotFoundException instead if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message gets the resolved name added after the fixed prefix, for example the prefix
    // followed by an id/top_row entry when the first row is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
