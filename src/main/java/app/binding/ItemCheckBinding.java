/*
 * Connects the item_check layout's views to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up six required children by id and either returns
 * a binding holding them or throws. The constructor is private, so instances come only from bind,
 * and every field of a returned binding refers to a view that was found. The root passed to bind
 * must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ItemCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same root view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout linearRow;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout relativeRow;

  private ItemCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout linearRow, @NonNull TextView subtitleText,
      @NonNull RelativeLayout relativeRow) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.linearRow = linearRow;
    this.subtitleText = subtitleText;
    this.relativeRow = relativeRow;
  }

  @NonNull
  public static ItemCheckBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, past the return, into the exception code below it.
    // That code therefore runs only after a break, and by then id holds the first missing id in
    // lookup order.
    missingId: {
      id = AppResources.Id.check_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = AppResources.Id.check_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.Id.check_linear_row;
      LinearLayout linearRow = ViewBindings.findChildViewById(rootView, id);
      if (linearRow == null) {
        break missingId;
      }

      id = AppResources.Id.check_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.Id.check_relative_row;
      RelativeLayout relativeRow = ViewBindings.findChildViewById(rootView, id);
      if (relativeRow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six children were found.
      return new ItemCheckBinding((ConstraintLayout) rootView, titleText, checkBox, contentLayout,
          linearRow, subtitleText, relativeRow);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing check_box,
    // for example, is reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params against,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below, only when asked.
    View root = inflater.inflate(AppResources.Layout.item_check, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // The fresh root goes through the same lookups as an externally supplied view.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
