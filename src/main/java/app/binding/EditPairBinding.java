/*
 * Holds typed references to the two buttons and two text inputs of the edit_pair layout, whose
 * root is a LinearLayout. Callers can use one of the inflate overloads, which inflate the layout
 * and then call bind. They can also pass an already inflated root straight to bind. bind resolves
 * each child by ID in a fixed order and throws at the first one that yields null, so every public
 * field is set on any instance that exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

import l1.b_2;
import l1.c_2;

public final class EditPairBinding implements b_2 {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Button firstButton;

  @androidx.annotation.NonNull
  public final Button secondButton;

  @androidx.annotation.NonNull
  public final EditText firstInput;

  @androidx.annotation.NonNull
  public final EditText secondInput;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check
   * there.
   */
  private EditPairBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull Button firstButton, @androidx.annotation.NonNull Button secondButton,
      @androidx.annotation.NonNull EditText firstInput, @androidx.annotation.NonNull EditText secondInput) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout I() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EditPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EditPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params and
    // attachment happens by hand below. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(AppResources.Layout.edit_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EditPairBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view looked up last, so a failed lookup reports its own ID
    int id;
    missingId: {
      id = AppResources.Id.first_button;
      Button firstButton = c_2.a(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = AppResources.Id.second_button;
      Button secondButton = c_2.a(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = AppResources.Id.first_input;
      EditText firstInput = c_2.a(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = AppResources.Id.second_input;
      EditText secondInput = c_2.a(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. A root of any other type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new EditPairBinding((LinearLayout) rootView, firstButton, secondButton, firstInput, secondInput);
    }
    // Reached only through a break, with id left at the lookup that failed. getResourceName turns
    // that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
