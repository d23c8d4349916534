/*
 * Wraps one inflated layout in an object that holds a typed reference to each required child view,
 * so callers reach views through fields instead of repeated id lookups. Creation runs one way:
 * inflate loads the layout resource and hands the root to bind, which looks up every child id in a
 * fixed order beneath the root and passes the results, with the root cast to ConstraintLayout,
 * into the private constructor. The first id that finds no view stops binding and is reported by
 * resource name in a NullPointerException, so a binding object exists only when every lookup
 * succeeded. Once built the object is read-only: all fields are final and getRoot returns the
 * stored root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.calritor.find.my.mobile.alarm.sound.utils.CircularProgressBar;

/**
 * Implements ViewBinding, whose getRoot contract lets generic code obtain the top view without
 * knowing the concrete layout; instances come only from the static inflate and bind factories
 * because the constructor is private.
 */
public final class LayoutBinding2 implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root is reached through the ViewBinding
   * contract; it is the view passed to bind, cast to ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public final field below is set once in the constructor from a lookup that bind has
   * already checked for null, which is what lets the NonNull annotations hold for the object's
   * whole life.
   */
  @androidx.annotation.NonNull
  public final Button actionButton;

  /**
   * The ten RelativeLayout rows are bound as separate fields rather than a collection, so code
   * that treats them alike has to name each one.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout firstRow;

  @androidx.annotation.NonNull
  public final RelativeLayout secondRow;

  @androidx.annotation.NonNull
  public final RelativeLayout thirdRow;

  @androidx.annotation.NonNull
  public final RelativeLayout fourthRow;

  @androidx.annotation.NonNull
  public final RelativeLayout fifthRow;

  @androidx.annotation.NonNull
  public final RelativeLayout sixthRow;

  @androidx.annotation.NonNull
  public final RelativeLayout seventhRow;

  @androidx.annotation.NonNull
  public final RelativeLayout eighthRow;

  @androidx.annotation.NonNull
  public final RelativeLayout ninthRow;

  @androidx.annotation.NonNull
  public final RelativeLayout tenthRow;

  @androidx.annotation.NonNull
  public final LinearLayout headerLayout;

  @androidx.annotation.NonNull
  public final LinearLayout footerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentPanel;

  @androidx.annotation.NonNull
  public final ConstraintLayout detailPanel;

  @androidx.annotation.NonNull
  public final ConstraintLayout summaryPanel;

  @androidx.annotation.NonNull
  public final CardView infoCard;

  @androidx.annotation.NonNull
  public final EditText nameInput;

  @androidx.annotation.NonNull
  public final EditText emailInput;

  @androidx.annotation.NonNull
  public final ConstraintLayout bottomPanel;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final LinearLayout leftColumn;

  @androidx.annotation.NonNull
  public final LinearLayout rightColumn;

  @androidx.annotation.NonNull
  public final LinearLayout topBar;

  @androidx.annotation.NonNull
  public final LinearLayout bottomBar;

  @androidx.annotation.NonNull
  public final LinearLayout middleSection;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  /**
   * Declared with the project's own view class, so the view found under this id must be that class
   * or a subclass; a plain ProgressBar there would fail the cast inside bind rather than return
   * null.
   */
  @androidx.annotation.NonNull
  public final CircularProgressBar circularProgress;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ImageView primaryIcon;

  @androidx.annotation.NonNull
  public final ImageView secondaryIcon;

  @androidx.annotation.NonNull
  public final ImageView tertiaryIcon;

  @androidx.annotation.NonNull
  public final ImageView quaternaryIcon;

  @androidx.annotation.NonNull
  public final ConstraintLayout footerPanel;

  @androidx.annotation.NonNull
  public final TextView captionText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final Button secondaryButton;

  @androidx.annotation.NonNull
  public final TextView metaText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView errorText;

  @androidx.annotation.NonNull
  public final TextView badgeText;

  /**
   * Only bind calls this, and it passes arguments by position; because many parameters share a
   * type (several TextView, ImageView and RelativeLayout slots), swapping two of them still
   * compiles, so the argument list in bind must be kept in the same order as this parameter list.
   */
  private LayoutBinding2(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull Button actionButton, @androidx.annotation.NonNull RelativeLayout firstRow,
      @androidx.annotation.NonNull RelativeLayout secondRow, @androidx.annotation.NonNull RelativeLayout thirdRow,
      @androidx.annotation.NonNull RelativeLayout fourthRow, @androidx.annotation.NonNull RelativeLayout fifthRow,
      @androidx.annotation.NonNull RelativeLayout sixthRow, @androidx.annotation.NonNull RelativeLayout seventhRow,
      @androidx.annotation.NonNull RelativeLayout eighthRow, @androidx.annotation.NonNull RelativeLayout ninthRow,
      @androidx.annotation.NonNull RelativeLayout tenthRow, @androidx.annotation.NonNull LinearLayout headerLayout,
      @androidx.annotation.NonNull LinearLayout footerLayout,
      @androidx.annotation.NonNull ConstraintLayout contentPanel,
      @androidx.annotation.NonNull ConstraintLayout detailPanel,
      @androidx.annotation.NonNull ConstraintLayout summaryPanel,
      @androidx.annotation.NonNull CardView infoCard, @androidx.annotation.NonNull EditText nameInput,
      @androidx.annotation.NonNull EditText emailInput,
      @androidx.annotation.NonNull ConstraintLayout bottomPanel,
      @androidx.annotation.NonNull ImageView iconImage,
      @androidx.annotation.NonNull LinearLayout leftColumn,
      @androidx.annotation.NonNull LinearLayout rightColumn,
      @androidx.annotation.NonNull LinearLayout topBar,
      @androidx.annotation.NonNull LinearLayout bottomBar,
      @androidx.annotation.NonNull LinearLayout middleSection,
      @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull FrameLayout frameContainer,
      @androidx.annotation.NonNull CircularProgressBar circularProgress,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull ImageView primaryIcon,
      @androidx.annotation.NonNull ImageView secondaryIcon,
      @androidx.annotation.NonNull ImageView tertiaryIcon,
      @androidx.annotation.NonNull ImageView quaternaryIcon,
      @androidx.annotation.NonNull ConstraintLayout footerPanel,
      @androidx.annotation.NonNull TextView captionText,
      @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull TextView valueText,
      @androidx.annotation.NonNull TextView statusText, @androidx.annotation.NonNull TextView hintText,
      @androidx.annotation.NonNull Button secondaryButton, @androidx.annotation.NonNull TextView metaText,
      @androidx.annotation.NonNull TextView descriptionText, @androidx.annotation.NonNull TextView timeText,
      @androidx.annotation.NonNull TextView dateText, @androidx.annotation.NonNull TextView countText,
      @androidx.annotation.NonNull TextView errorText, @androidx.annotation.NonNull TextView badgeText) {
    // Plain assignment with no checks; the views stay owned by the inflated hierarchy, so the
    // binding holds references into it and keeps that hierarchy reachable for as long as the
    // binding itself is kept.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.tenthRow = tenthRow;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.contentPanel = contentPanel;
    this.detailPanel = detailPanel;
    this.summaryPanel = summaryPanel;
    this.infoCard = infoCard;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.bottomPanel = bottomPanel;
    this.iconImage = iconImage;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.middleSection = middleSection;
    this.progressBar = progressBar;
    this.frameContainer = frameContainer;
    this.circularProgress = circularProgress;
    this.titleText = titleText;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.tertiaryIcon = tertiaryIcon;
    this.quaternaryIcon = quaternaryIcon;
    this.footerPanel = footerPanel;
    this.captionText = captionText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.secondaryButton = secondaryButton;
    this.metaText = metaText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.countText = countText;
    this.errorText = errorText;
    this.badgeText = badgeText;
  }

  /**
   * Returns the same root instance on every call; the return type is narrowed from View to
   * ConstraintLayout, which Java allows for an overriding method, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment; with a null parent the
   * inflater has no container to build layout parameters from, so the root's own layout attributes
   * are not turned into LayoutParams until it is added somewhere.
   */
  @androidx.annotation.NonNull
  public static LayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout resource and then binds it; the parent, when given, is used by the
   * inflater to build LayoutParams of the right type for the root, and attachment is done here by
   * hand rather than by the inflater.
   */
  @androidx.annotation.NonNull
  public static LayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of the parent, so bind
    // receives the layout's top view; with true the inflater would return parent itself, and the
    // lookups and cast in bind would run against the wrong view.
    View root = inflater.inflate(AppResources.Layout.bindingLayout, parent, false);
    // Attaches only on request; parent must be non-null whenever attachToParent is true, since
    // addView is called on it directly. The view is added before bind runs, so if a required child
    // is missing the root is already inside the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating here means inflate and bind share one lookup path and one failure message.
    return bind(root);
  }

  /**
   * Validates and wraps an existing view tree, such as one inflated elsewhere; rootView must be
   * the layout's top view and a ConstraintLayout, since it is cast to that type before the binding
   * is built.
   */
  @androidx.annotation.NonNull
  public static LayoutBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump: any break leaves the block with id still holding the
    // failed lookup's id and falls through to the throw, while full success leaves only through
    // the return inside, so the code after the block runs only on failure.
    missingId: {
      id = AppResources.Id.actionButton;
      // ViewBindings.findChildViewById searches beneath rootView by asking each direct child for
      // the id, so the root's own id is never matched here; the result type is inferred from the
      // variable, so a view of the wrong class under this id throws ClassCastException at this
      // assignment instead of reaching the null check.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence and stop at the first null: if firstRow and tenthRow were
      // both absent, only firstRow's name would be reported, so supplying one missing view can
      // expose the next one on the following run.
      id = AppResources.Id.firstRow;
      RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = AppResources.Id.secondRow;
      RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = AppResources.Id.thirdRow;
      RelativeLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = AppResources.Id.fourthRow;
      RelativeLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = AppResources.Id.fifthRow;
      RelativeLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = AppResources.Id.sixthRow;
      RelativeLayout sixthRow = ViewBindings.findChildViewById(rootView, id);
      if (sixthRow == null) {
        break missingId;
      }

      id = AppResources.Id.seventhRow;
      RelativeLayout seventhRow = ViewBindings.findChildViewById(rootView, id);
      if (seventhRow == null) {
        break missingId;
      }

      id = AppResources.Id.eighthRow;
      RelativeLayout eighthRow = ViewBindings.findChildViewById(rootView, id);
      if (eighthRow == null) {
        break missingId;
      }

      id = AppResources.Id.ninthRow;
      RelativeLayout ninthRow = ViewBindings.findChildViewById(rootView, id);
      if (ninthRow == null) {
        break missingId;
      }

      id = AppResources.Id.tenthRow;
      RelativeLayout tenthRow = ViewBindings.findChildViewById(rootView, id);
      if (tenthRow == null) {
        break missingId;
      }

      id = AppResources.Id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.Id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search above cannot return it; a
      // root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // lookups above have succeeded, so a missing earlier view is reported first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = AppResources.Id.detailPanel;
      ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = AppResources.Id.summaryPanel;
      ConstraintLayout detailPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailPanel == null) {
        break missingId;
      }

      id = AppResources.Id.infoCard;
      CardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      // Input fields are bound like any other view; the binding only holds references, so text
      // typed into them is read from the views themselves and nothing is stored in this object.
      id = AppResources.Id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = AppResources.Id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = AppResources.Id.bottomPanel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = AppResources.Id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.Id.leftColumn;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = AppResources.Id.rightColumn;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = AppResources.Id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = AppResources.Id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = AppResources.Id.middleSection;
      LinearLayout middleSection = ViewBindings.findChildViewById(rootView, id);
      if (middleSection == null) {
        break missingId;
      }

      // The standard and the custom progress views are looked up under separate ids, so both must
      // be present in the layout for binding to succeed.
      id = AppResources.Id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.Id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = AppResources.Id.circularProgress;
      CircularProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = AppResources.Id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.primaryIcon;
      ImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = AppResources.Id.secondaryIcon;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = AppResources.Id.tertiaryIcon;
      ImageView tertiaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryIcon == null) {
        break missingId;
      }

      id = AppResources.Id.quaternaryIcon;
      ImageView quaternaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryIcon == null) {
        break missingId;
      }

      id = AppResources.Id.footerPanel;
      ConstraintLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }

      id = AppResources.Id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = AppResources.Id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.Id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.Id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.Id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = AppResources.Id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = AppResources.Id.metaText;
      TextView metaText = ViewBindings.findChildViewById(rootView, id);
      if (metaText == null) {
        break missingId;
      }

      id = AppResources.Id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = AppResources.Id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = AppResources.Id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = AppResources.Id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = AppResources.Id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Last check in the sequence; reaching the return below means every lookup above found a
      // view of its declared type.
      id = AppResources.Id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // Constructed only after every lookup has returned non-null, so no partially filled binding
      // is ever created; the root is cast again here for the first argument.
      return new LayoutBinding2((ConstraintLayout) rootView, actionButton, firstRow, secondRow,
          thirdRow, fourthRow, fifthRow, sixthRow, seventhRow, eighthRow, ninthRow, tenthRow,
          headerLayout, footerLayout, rootView_, contentPanel, detailPanel, infoCard, nameInput,
          emailInput, bottomPanel, iconImage, leftColumn, rightColumn, topBar, bottomBar,
          middleSection, progressBar, frameContainer, circularProgress, titleText, primaryIcon,
          secondaryIcon, tertiaryIcon, quaternaryIcon, footerPanel, captionText, subtitleText,
          valueText, statusText, hintText, secondaryButton, metaText, descriptionText, timeText,
          dateText, countText, errorText, badgeText);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup. getResourceName turns it into the package:type/entry form, which names the missing
    // view in the message, and throws Resources.NotFoundException instead if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal callers see when the layout lacks a required view; concat
    // joins the constant prefix directly to the resource name, so the message is the prefix
    // followed by that name with nothing in between.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
