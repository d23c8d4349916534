/*
 * Binds the form screen layout, exposing its input field, spinner, icon, label and two inner
 * containers as typed fields under a LinearLayout root. inflate builds the tree and defers to
 * bind. bind looks up the six children in declaration order and throws, naming the first absent
 * ID. The private constructor then stores the found views once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class FormBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private FormBinding2(@NonNull LinearLayout root,
      @NonNull EditText input, @NonNull LinearLayout container1,
      @NonNull LinearLayout container2, @NonNull Spinner spinner,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.root = root;
    this.input = input;
    this.container1 = container1;
    this.container2 = container2;
    this.spinner = spinner;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the form's own root; when attaching, parent
    // must be non-null and receives the view only after inflation.
    View root = inflater.inflate(AppResources.Layout.form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.Id.form_input;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when the ID is absent, which triggers the break.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = AppResources.Id.form_container_first;
      LinearLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = AppResources.Id.form_container_second;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = AppResources.Id.form_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = AppResources.Id.form_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.form_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the bound view to be a
      // LinearLayout.
      return new FormBinding2((LinearLayout) rootView, input, container1, container2, spinner, icon,
          label);
    }
    // id still holds the ID of the lookup that failed, so the message names the missing view
    // rather than the last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
