/*
 * Holds typed references to the required views of the arc settings layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from
 * AppResources.Layout.arcSettings and hands its root to bind. bind resolves each child by id in a
 * fixed order, wraps the two included sub-layouts in their own binding classes, and returns an
 * instance only when every view is present. The first missing view stops the lookups and raises
 * NullPointerException naming that id. All fields are final and are assigned once in the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.triggertrap.seekarc.SeekArc;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; bind is the only
 * place in this class that creates instances, through the private constructor.
 */
public final class ArcSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SeekArc dialArc;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout rowLayout;

  /**
   * Holds the binding of the included header sub-layout, not the raw included view; bind wraps the
   * found view with IncludedHeaderBinding.bind before storing it.
   */
  @NonNull
  public final IncludedHeaderBinding includedPanel;

  @NonNull
  public final LinearLayout leftRow;

  @NonNull
  public final LinearLayout centerRow;

  @NonNull
  public final LinearLayout rightRow;

  /**
   * Holds the binding of the included footer sub-layout, produced by IncludedFooterBinding.bind
   * from the view found under AppResources.Id.includedArcPanel.
   */
  @NonNull
  public final IncludedFooterBinding includedArcPanel;

  @NonNull
  public final RelativeLayout arcContainer;

  @NonNull
  public final SeekArc secondArc;

  @NonNull
  public final SeekArc thirdArc;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Stores each argument as given, with no null checks; the non-null guarantee comes from bind,
   * which only reaches this call after every lookup succeeded.
   */
  private ArcSettingsBinding(@NonNull ConstraintLayout rootLayout, @NonNull SeekArc dialArc,
      @NonNull TextView valueText, @NonNull TextView labelText, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull Guideline endGuideline,
      @NonNull Guideline bottomGuideline, @NonNull ImageView iconImage,
      @NonNull LinearLayout rowLayout, @NonNull IncludedHeaderBinding includedPanel,
      @NonNull LinearLayout leftRow, @NonNull LinearLayout centerRow,
      @NonNull LinearLayout rightRow, @NonNull IncludedFooterBinding includedArcPanel,
      @NonNull RelativeLayout arcContainer, @NonNull SeekArc secondArc, @NonNull SeekArc thirdArc,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    this.rootLayout = rootLayout;
    this.dialArc = dialArc;
    this.valueText = valueText;
    this.labelText = labelText;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.bottomGuideline = bottomGuideline;
    this.iconImage = iconImage;
    this.rowLayout = rowLayout;
    this.includedPanel = includedPanel;
    this.leftRow = leftRow;
    this.centerRow = centerRow;
    this.rightRow = rightRow;
    this.includedArcPanel = includedArcPanel;
    this.arcContainer = arcContainer;
    this.secondArc = secondArc;
    this.thirdArc = thirdArc;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Use when no container is known yet; the root then carries no layout params from a parent until
   * it is added somewhere.
   */
  @NonNull
  public static ArcSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent's type, and keeps the returned view the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(AppResources.Layout.arcSettings, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the
    // lookup that failed.
    int id;
    // Every failed lookup breaks out of this block to the error path below; the block itself ends
    // in a return, so the error path runs only after a break.
    missingId: {
      id = AppResources.Id.dialArc;
      // findChildViewById searches below rootView and returns null when no view carries the id;
      // the result is assigned straight to the expected widget type.
      SeekArc dialArc = ViewBindings.findChildViewById(rootView, id);
      if (dialArc == null) {
        break missingId;
      }

      id = AppResources.Id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.Id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = AppResources.Id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = AppResources.Id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = AppResources.Id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = AppResources.Id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // The field is iconImage but the id is AppResources.Id.arcIconImage; the id, not the field
      // name, is what must match the layout.
      id = AppResources.Id.arcIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.Id.rowLayout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = AppResources.Id.includedPanel;
      // Found as a plain View because it is only checked for presence here; it is then passed to
      // IncludedHeaderBinding.bind, and that binding is what gets stored.
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      IncludedHeaderBinding binding_includedPanel = IncludedHeaderBinding.bind(includedPanel);

      id = AppResources.Id.leftRow;
      LinearLayout leftRow = ViewBindings.findChildViewById(rootView, id);
      if (leftRow == null) {
        break missingId;
      }

      id = AppResources.Id.centerRow;
      LinearLayout centerRow = ViewBindings.findChildViewById(rootView, id);
      if (centerRow == null) {
        break missingId;
      }

      id = AppResources.Id.rightRow;
      LinearLayout rightRow = ViewBindings.findChildViewById(rootView, id);
      if (rightRow == null) {
        break missingId;
      }

      id = AppResources.Id.includedArcPanel;
      View includedArcPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedArcPanel == null) {
        break missingId;
      }
      IncludedFooterBinding binding_includedArcPanel = IncludedFooterBinding.bind(includedArcPanel);

      id = AppResources.Id.arcContainer;
      RelativeLayout arcContainer = ViewBindings.findChildViewById(rootView, id);
      if (arcContainer == null) {
        break missingId;
      }

      id = AppResources.Id.secondArc;
      SeekArc secondArc = ViewBindings.findChildViewById(rootView, id);
      if (secondArc == null) {
        break missingId;
      }

      id = AppResources.Id.thirdArc;
      SeekArc thirdArc = ViewBindings.findChildViewById(rootView, id);
      if (thirdArc == null) {
        break missingId;
      }

      id = AppResources.Id.arcFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.Id.arcSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.Id.arcThirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = AppResources.Id.arcFourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = AppResources.Id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires a ConstraintLayout root, and
      // the included bindings are passed in place of their views.
      return new ArcSettingsBinding((ConstraintLayout) rootView, dialArc, valueText, labelText,
          startGuideline, topGuideline, endGuideline, bottomGuideline, iconImage, rowLayout,
          binding_includedPanel, leftRow, centerRow, rightRow, binding_includedArcPanel,
          arcContainer, secondArc, thirdArc, firstText, secondText, thirdText, fourthText,
          fifthText);
    }
    // Example: if dialArc and valueText are found but labelText is not, id still equals
    // AppResources.Id.labelText here, so getResourceName yields that view's name in
    // package:type/entry form. Later views are never checked, so only the first missing one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
