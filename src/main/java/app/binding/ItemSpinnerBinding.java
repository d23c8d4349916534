package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.jaredrummler.materialspinner.MaterialSpinner;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ItemSpinnerBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the MaterialSpinner widget, so the matching view in the layout must be that class or
   * a subclass for the returned reference to be usable as one.
   */
  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ItemSpinnerBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull EditText editText, @NonNull ImageView imageView, @NonNull MaterialSpinner spinner,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.editText = editText;
    this.imageView = imageView;
    this.spinner = spinner;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here and skips the return. For example, if
    // spinner_material_spinner is absent, the card view, edit text and image view were already
    // found, and id holds the spinner's id.
    missingId: {
      id = AppResources.Id.spinner_card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.Id.spinner_edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = AppResources.Id.spinner_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.Id.spinner_material_spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = AppResources.Id.spinner_text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = AppResources.Id.spinner_text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // after all lookups succeed.
      return new ItemSpinnerBinding((LinearLayout) rootView, cardView, editText, imageView, spinner,
          textView1, textView2);
    }
    // Turns the id into its resource name so that the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot is false so that adding is done below,
    // and only on request.
    View root = inflater.inflate(AppResources.Layout.item_spinner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, cast once at construction.
    return rootView;
  }
}
