/*
 * Wraps the card_detail layout in an object with typed fields for four text views and a frame,
 * built the same way as the other card bindings. bind reads the same five ids in the same order as
 * the card_action binding, but casts the first two to TextView. A NullPointerException that names
 * the first unresolved id replaces any partial result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import l1.b_2;
import l1.c_2;

/**
 * Binding for the {@code card_detail} layout.
 */
public final class CardDetailBinding implements b_2 {
  /**
   * Returned by I(); bind casts the root view to CardView, so any other root type throws
   * ClassCastException before construction.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final FrameLayout container;

  private CardDetailBinding(@NonNull CardView root, @NonNull TextView nameView,
      @NonNull TextView valueView, @NonNull TextView labelView, @NonNull TextView hintView,
      @NonNull FrameLayout container) {
    this.root = root;
    this.nameView = nameView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.hintView = hintView;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView I() {
    return root;
  }

  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, never by the inflater, so passing attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static CardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The field names do not follow the id names: nameView comes from card_primary, valueView from
    // card_secondary, labelView from card_heading and hintView from card_body. This method is the
    // only place that records the mapping. Because Button extends TextView, these casts also
    // accept buttons under those ids.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_primary;
      TextView nameView = (TextView) c_2.a(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_secondary;
      TextView valueView = (TextView) c_2.a(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_heading;
      TextView labelView = (TextView) c_2.a(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_body;
      TextView hintView = (TextView) c_2.a(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.frame_container;
      FrameLayout container = (FrameLayout) c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new CardDetailBinding((CardView) rootView, nameView, valueView, labelView, hintView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
