/*
 * Binds the day-selector layout to typed fields: seven CardViews, seven CheckBoxes, eight label
 * TextViews, and a title and a subtitle. inflate creates the views from the layout resource and
 * passes the root to bind. bind looks up all 24 children by id and builds an instance only when
 * each one exists. Otherwise it throws a NullPointerException naming the first missing id. All
 * fields are final and set once in the private constructor, so bind is the only way to get an
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class DaysSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dayCard1;

  @NonNull
  public final CardView dayCard2;

  @NonNull
  public final CardView dayCard3;

  @NonNull
  public final CardView dayCard4;

  @NonNull
  public final CardView dayCard5;

  @NonNull
  public final CardView dayCard6;

  @NonNull
  public final CardView dayCard7;

  @NonNull
  public final CheckBox fridayCheck;

  @NonNull
  public final CheckBox mondayCheck;

  @NonNull
  public final CheckBox saturdayCheck;

  @NonNull
  public final CheckBox sundayCheck;

  @NonNull
  public final CheckBox thursdayCheck;

  @NonNull
  public final CheckBox tuesdayCheck;

  @NonNull
  public final CheckBox wednesdayCheck;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Every argument is positional and many neighbours share a type; for example, seven CheckBoxes
   * follow each other. Swapping two of them still compiles but binds the wrong view to a field, so
   * the order must match the call in bind.
   */
  private DaysSelectorBinding(@NonNull LinearLayout rootView, @NonNull CardView dayCard1,
      @NonNull CardView dayCard2, @NonNull CardView dayCard3, @NonNull CardView dayCard4,
      @NonNull CardView dayCard5, @NonNull CardView dayCard6, @NonNull CardView dayCard7,
      @NonNull CheckBox fridayCheck, @NonNull CheckBox mondayCheck,
      @NonNull CheckBox saturdayCheck, @NonNull CheckBox sundayCheck,
      @NonNull CheckBox thursdayCheck, @NonNull CheckBox tuesdayCheck,
      @NonNull CheckBox wednesdayCheck, @NonNull TextView labelText1,
      @NonNull TextView labelText2, @NonNull TextView labelText3, @NonNull TextView labelText4,
      @NonNull TextView labelText5, @NonNull TextView labelText6, @NonNull TextView labelText7,
      @NonNull TextView labelText8, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dayCard1 = dayCard1;
    this.dayCard2 = dayCard2;
    this.dayCard3 = dayCard3;
    this.dayCard4 = dayCard4;
    this.dayCard5 = dayCard5;
    this.dayCard6 = dayCard6;
    this.dayCard7 = dayCard7;
    this.fridayCheck = fridayCheck;
    this.mondayCheck = mondayCheck;
    this.saturdayCheck = saturdayCheck;
    this.sundayCheck = sundayCheck;
    this.thursdayCheck = thursdayCheck;
    this.tuesdayCheck = tuesdayCheck;
    this.wednesdayCheck = wednesdayCheck;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaysSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaysSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. The add below runs just
    // for attachToParent true, and then parent must not be null.
    View root = inflater.inflate(AppResources.Layout.daysSelector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DaysSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block is left with break on the first null lookup. Because id is assigned right
    // before each lookup, after the block it holds exactly that failed id. For example, if
    // dayCard3 is absent, the title, subtitle, seven checkboxes, dayCard1 and dayCard2 are found,
    // id is set to dayCard3, and nothing after it is looked up.
    missingId: {
      // The titleText field is bound from the daysTitleText id, so the field name and the id name
      // differ.
      id = AppResources.Id.daysTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // subtitleText likewise comes from the daysSubtitleText id.
      id = AppResources.Id.daysSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.Id.fridayCheck;
      CheckBox fridayCheck = ViewBindings.findChildViewById(rootView, id);
      if (fridayCheck == null) {
        break missingId;
      }

      id = AppResources.Id.mondayCheck;
      CheckBox mondayCheck = ViewBindings.findChildViewById(rootView, id);
      if (mondayCheck == null) {
        break missingId;
      }

      id = AppResources.Id.saturdayCheck;
      CheckBox saturdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (saturdayCheck == null) {
        break missingId;
      }

      id = AppResources.Id.sundayCheck;
      CheckBox sundayCheck = ViewBindings.findChildViewById(rootView, id);
      if (sundayCheck == null) {
        break missingId;
      }

      id = AppResources.Id.thursdayCheck;
      CheckBox thursdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (thursdayCheck == null) {
        break missingId;
      }

      id = AppResources.Id.tuesdayCheck;
      CheckBox tuesdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayCheck == null) {
        break missingId;
      }

      id = AppResources.Id.wednesdayCheck;
      CheckBox wednesdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayCheck == null) {
        break missingId;
      }

      // The cards are looked up in numeric order, so with several cards missing, the lowest number
      // is the one reported.
      id = AppResources.Id.dayCard1;
      CardView dayCard1 = ViewBindings.findChildViewById(rootView, id);
      if (dayCard1 == null) {
        break missingId;
      }

      id = AppResources.Id.dayCard2;
      CardView dayCard2 = ViewBindings.findChildViewById(rootView, id);
      if (dayCard2 == null) {
        break missingId;
      }

      id = AppResources.Id.dayCard3;
      CardView dayCard3 = ViewBindings.findChildViewById(rootView, id);
      if (dayCard3 == null) {
        break missingId;
      }

      id = AppResources.Id.dayCard4;
      CardView dayCard4 = ViewBindings.findChildViewById(rootView, id);
      if (dayCard4 == null) {
        break missingId;
      }

      id = AppResources.Id.dayCard5;
      CardView dayCard5 = ViewBindings.findChildViewById(rootView, id);
      if (dayCard5 == null) {
        break missingId;
      }

      id = AppResources.Id.dayCard6;
      CardView dayCard6 = ViewBindings.findChildViewById(rootView, id);
      if (dayCard6 == null) {
        break missingId;
      }

      id = AppResources.Id.dayCard7;
      CardView dayCard7 = ViewBindings.findChildViewById(rootView, id);
      if (dayCard7 == null) {
        break missingId;
      }

      // The eight labels are looked up last. A missing label is reported only if every card and
      // checkbox was found first.
      id = AppResources.Id.labelText1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = AppResources.Id.labelText2;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = AppResources.Id.labelText3;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = AppResources.Id.labelText4;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = AppResources.Id.labelText5;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = AppResources.Id.labelText6;
      TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = AppResources.Id.labelText7;
      TextView labelText7 = ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = AppResources.Id.labelText8;
      TextView labelText8 = ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view. The cast throws ClassCastException
      // rather than NullPointerException if the root is not a LinearLayout.
      return new DaysSelectorBinding((LinearLayout) rootView, dayCard1, dayCard2, dayCard3,
          dayCard4, dayCard5, dayCard6, dayCard7, fridayCheck, mondayCheck, saturdayCheck,
          sundayCheck, thursdayCheck, tuesdayCheck, wednesdayCheck, labelText1, labelText2,
          labelText3, labelText4, labelText5, labelText6, labelText7, labelText8, subtitleText,
          titleText);
    }
    // Converts the failed id into its package:type/name string so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
