/*
 * Binds the three_text2 layout to three TextView fields, title, subtitle and desc, beneath a
 * ConstraintLayout root. Callers use inflate to create the views, or bind to wrap an existing
 * tree. In both cases the three children are checked before the binding is built. When one is
 * absent, bind throws a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class ThreeTextBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView desc;

  /**
   * Private, so a binding only exists once bind has found all three text views.
   */
  private ThreeTextBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView desc) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.desc = desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built with no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is called with addView just below when attachToParent
    // is true, so it must be non-null in that case.
    View root = inflater.inflate(AppResources.Layout.three_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Order matters for the error: with subtitle and desc both missing, subtitle is reported
      // because it is checked first.
      id = AppResources.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.Id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // All three views were found; the root must also be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ThreeTextBinding2((ConstraintLayout) rootView, title, subtitle, desc);
    }
    // For example, if only desc is missing, the first two checks pass, id holds the desc ID, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
