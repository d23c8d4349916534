/*
 * Wraps one inflated check-box row layout and holds typed references to its check box, two
 * containers and four text views, so callers need no repeated lookups. The inflate overloads
 * create the view tree from AppResources.Layout.checkBoxRow and hand the root to bind. bind
 * resolves each child id in a fixed order and either builds the binding or throws. All fields are
 * final and set once in the private constructor, so an instance exists only when every child was
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class CheckBoxRowBinding implements l1.b_2 {
  /**
   * The layout's top-level view, returned by I(); bind casts the given root to LinearLayout, so
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final RelativeLayout rowContainer;

  @NonNull
  public final TextView rowFirstText;

  @NonNull
  public final TextView rowSecondText;

  @NonNull
  public final TextView rowThirdText;

  @NonNull
  public final TextView rowFourthText;

  private CheckBoxRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout rowLayout, @NonNull RelativeLayout rowContainer,
      @NonNull TextView rowFirstText, @NonNull TextView rowSecondText,
      @NonNull TextView rowThirdText, @NonNull TextView rowFourthText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.rowLayout = rowLayout;
    this.rowContainer = rowContainer;
    this.rowFirstText = rowFirstText;
    this.rowSecondText = rowSecondText;
    this.rowThirdText = rowThirdText;
    this.rowFourthText = rowFourthText;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, and attaching
    // is left to the explicit addView below. Because of that call, attachToParent true with a null
    // parent fails.
    View root = inflater.inflate(AppResources.Layout.checkBoxRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.checkBox;
      CheckBox checkBox = (CheckBox) l1.c_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.Id.rowLayout;
      LinearLayout rowLayout = (LinearLayout) l1.c_2.a(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = AppResources.Id.rowContainer;
      RelativeLayout rowContainer = (RelativeLayout) l1.c_2.a(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = AppResources.Id.rowFirstText;
      TextView rowFirstText = (TextView) l1.c_2.a(rootView, id);
      if (rowFirstText == null) {
        break missingId;
      }

      id = AppResources.Id.rowSecondText;
      TextView rowSecondText = (TextView) l1.c_2.a(rootView, id);
      if (rowSecondText == null) {
        break missingId;
      }

      id = AppResources.Id.rowThirdText;
      TextView rowThirdText = (TextView) l1.c_2.a(rootView, id);
      if (rowThirdText == null) {
        break missingId;
      }

      id = AppResources.Id.rowFourthText;
      TextView rowFourthText = (TextView) l1.c_2.a(rootView, id);
      if (rowFourthText == null) {
        break missingId;
      }

      return new CheckBoxRowBinding((LinearLayout) rootView, checkBox, rowLayout, rowContainer,
          rowFirstText, rowSecondText, rowThirdText, rowFourthText);
    }
    // Example: if checkBox is found but rowLayout is not, id still holds AppResources.Id.rowLayout
    // here. The message then names that resource in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
