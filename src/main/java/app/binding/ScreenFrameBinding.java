/*
 * Connects the screen_frame layout's 28 required child views to typed fields: ten relative rows,
 * seven linear rows, two edit texts, a title text, four image views and four text views. inflate
 * builds the tree from that layout and passes the root to bind. bind looks each child up by id in
 * a fixed order and stops at the first one missing, throwing an exception that names it. Only when
 * every lookup succeeds does bind call the private constructor, so no field of a returned binding
 * is null. The root must be a FrameLayout, which bind casts to that type and getRoot returns.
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

import com.calritor.find.my.mobile.alarm.sound.AppResources;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ScreenFrameBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * relativeRow1 through relativeRow10 are the first ten lookups in bind, so a missing row among
   * them is reported before any other view is checked.
   */
  @NonNull
  public final RelativeLayout relativeRow1;

  @NonNull
  public final RelativeLayout relativeRow2;

  @NonNull
  public final RelativeLayout relativeRow3;

  @NonNull
  public final RelativeLayout relativeRow4;

  @NonNull
  public final RelativeLayout relativeRow5;

  @NonNull
  public final RelativeLayout relativeRow6;

  @NonNull
  public final RelativeLayout relativeRow7;

  @NonNull
  public final RelativeLayout relativeRow8;

  @NonNull
  public final RelativeLayout relativeRow9;

  @NonNull
  public final RelativeLayout relativeRow10;

  /**
   * linearRow1 and linearRow2 come before the edit texts in both the constructor and bind, while
   * linearRow3 through linearRow7 come after them. The numbering follows the field list rather
   * than one run of lookups.
   */
  @NonNull
  public final LinearLayout linearRow1;

  @NonNull
  public final LinearLayout linearRow2;

  /**
   * The two edit texts are looked up between the two groups of linear rows, as the 13th and 14th
   * lookups.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final LinearLayout linearRow3;

  @NonNull
  public final LinearLayout linearRow4;

  @NonNull
  public final LinearLayout linearRow5;

  @NonNull
  public final LinearLayout linearRow6;

  @NonNull
  public final LinearLayout linearRow7;

  /**
   * Looked up after all seven linear rows and before the image views.
   */
  @NonNull
  public final TextView titleText;

  /**
   * imageView1 through imageView4 are looked up one after another, after titleText.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * textView1 through textView4 are the last four lookups, so they are checked only when all 24
   * earlier views were found.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so only bind creates instances. Arguments are assigned in the same order as the
   * lookups and the field list, and keeping all three orders aligned avoids passing views of the
   * same type into the wrong field.
   */
  private ScreenFrameBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout relativeRow1,
      @NonNull RelativeLayout relativeRow2, @NonNull RelativeLayout relativeRow3,
      @NonNull RelativeLayout relativeRow4, @NonNull RelativeLayout relativeRow5,
      @NonNull RelativeLayout relativeRow6, @NonNull RelativeLayout relativeRow7,
      @NonNull RelativeLayout relativeRow8, @NonNull RelativeLayout relativeRow9,
      @NonNull RelativeLayout relativeRow10, @NonNull LinearLayout linearRow1,
      @NonNull LinearLayout linearRow2, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull LinearLayout linearRow3, @NonNull LinearLayout linearRow4, @NonNull LinearLayout linearRow5,
      @NonNull LinearLayout linearRow6, @NonNull LinearLayout linearRow7, @NonNull TextView titleText,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.relativeRow1 = relativeRow1;
    this.relativeRow2 = relativeRow2;
    this.relativeRow3 = relativeRow3;
    this.relativeRow4 = relativeRow4;
    this.relativeRow5 = relativeRow5;
    this.relativeRow6 = relativeRow6;
    this.relativeRow7 = relativeRow7;
    this.relativeRow8 = relativeRow8;
    this.relativeRow9 = relativeRow9;
    this.relativeRow10 = relativeRow10;
    this.linearRow1 = linearRow1;
    this.linearRow2 = linearRow2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.linearRow3 = linearRow3;
    this.linearRow4 = linearRow4;
    this.linearRow5 = linearRow5;
    this.linearRow6 = linearRow6;
    this.linearRow7 = linearRow7;
    this.titleText = titleText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static ScreenFrameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block carries every failed lookup to the exception code after it. If, for
    // example, frame_edit_text1 is absent, the ten relative rows and the first two linear rows
    // have been found, id holds frame_edit_text1, and control jumps past the return.
    missingId: {
      // The first lookup. If the relative row under this id is missing, no other child is searched
      // for.
      id = AppResources.Id.frame_relative_row1;
      RelativeLayout relativeRow1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow1 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_relative_row2;
      RelativeLayout relativeRow2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow2 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_relative_row3;
      RelativeLayout relativeRow3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow3 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_relative_row4;
      RelativeLayout relativeRow4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow4 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_relative_row5;
      RelativeLayout relativeRow5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow5 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_relative_row6;
      RelativeLayout relativeRow6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow6 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_relative_row7;
      RelativeLayout relativeRow7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow7 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_relative_row8;
      RelativeLayout relativeRow8 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow8 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_relative_row9;
      RelativeLayout relativeRow9 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow9 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_relative_row10;
      RelativeLayout relativeRow10 = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow10 == null) {
        break missingId;
      }

      // The linear-row lookups begin here, after all ten relative rows are in hand.
      id = AppResources.Id.frame_linear_row1;
      LinearLayout linearRow1 = ViewBindings.findChildViewById(rootView, id);
      if (linearRow1 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_linear_row2;
      LinearLayout linearRow2 = ViewBindings.findChildViewById(rootView, id);
      if (linearRow2 == null) {
        break missingId;
      }

      // The edit texts are checked between the two runs of linear rows, matching the constructor's
      // parameter order.
      id = AppResources.Id.frame_edit_text1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_edit_text2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_linear_row3;
      LinearLayout linearRow3 = ViewBindings.findChildViewById(rootView, id);
      if (linearRow3 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_linear_row4;
      LinearLayout linearRow4 = ViewBindings.findChildViewById(rootView, id);
      if (linearRow4 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_linear_row5;
      LinearLayout linearRow5 = ViewBindings.findChildViewById(rootView, id);
      if (linearRow5 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_linear_row6;
      LinearLayout linearRow6 = ViewBindings.findChildViewById(rootView, id);
      if (linearRow6 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_linear_row7;
      LinearLayout linearRow7 = ViewBindings.findChildViewById(rootView, id);
      if (linearRow7 == null) {
        break missingId;
      }

      // The title text is the 20th of 28 lookups.
      id = AppResources.Id.frame_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.frame_image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_image_view4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = AppResources.Id.frame_text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The last lookup. Only if this view is also found does control reach the return below.
      id = AppResources.Id.frame_text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all 28 views were found. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ScreenFrameBinding((FrameLayout) rootView, relativeRow1, relativeRow2,
          relativeRow3, relativeRow4, relativeRow5, relativeRow6, relativeRow7, relativeRow8,
          relativeRow9, relativeRow10, linearRow1, linearRow2, editText1, editText2, linearRow3,
          linearRow4, linearRow5, linearRow6, linearRow7, titleText, imageView1, imageView2,
          imageView3, imageView4, textView1, textView2, textView3, textView4);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a full resource
    // name so that the exception message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScreenFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back unattached and its XML layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. attachToRoot
    // stays false so that adding happens separately, only when requested.
    View root = inflater.inflate(AppResources.Layout.screen_frame, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // The new root goes through the same 28 lookups as any view passed straight to bind.
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view given to bind, without another lookup.
    return rootView;
  }
}
