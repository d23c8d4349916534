/*
 * Binds a list-row layout with a ConstraintLayout root to five typed child views: an info row, an
 * icon, and subtitle, title and time texts. inflate creates the views from the layout resource and
 * passes the root to bind. bind builds an instance only when all five children are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class ListItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  private ListItemBinding2(@NonNull ConstraintLayout rootView, @NonNull LinearLayout infoRow,
      @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.infoRow = infoRow;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The add happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.listItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is set before each lookup, and a null breaks out with id still holding the one that
    // failed.
    missingId: {
      id = AppResources.Id.infoRow;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      // iconImage is bound from the listIconImage id and titleText from listTitleText, so field
      // names and id names differ.
      id = AppResources.Id.listIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.Id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.Id.listTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root of another type makes the cast throw
      // ClassCastException.
      return new ListItemBinding2((ConstraintLayout) rootView, infoRow, iconImage, subtitleText,
          titleText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
