/*
 * Wraps the card_text layout in an object with three text views and no frame. bind never looks up
 * card_primary; it checks three ids, and construction happens only after all of them resolve.
 * Otherwise it throws a NullPointerException that names the first id it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import l1.b_2;
import l1.c_2;

/**
 * Binding for the {@code card_text} layout.
 */
public final class CardTextBinding implements b_2 {
  /**
   * Returned by I(); the CardView cast in bind requires the layout root to be a CardView.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  private CardTextBinding(@NonNull CardView root, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView detailView) {
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public CardView I() {
    return root;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent calls addView on the parent, so a null parent is valid only together
   * with false.
   */
  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The field mapping is shifted compared with the card_action binding: here titleView reads
    // card_secondary, subtitleView card_heading and detailView card_body. The same field name can
    // therefore point at a different id in each card class.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_secondary;
      TextView titleView = (TextView) c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_heading;
      TextView subtitleView = (TextView) c_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_body;
      TextView detailView = (TextView) c_2.a(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      return new CardTextBinding((CardView) rootView, titleView, subtitleView, detailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
