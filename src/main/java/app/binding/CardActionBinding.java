/*
 * Wraps the card_action layout in an object with typed fields for its two buttons, two text views
 * and one frame. Both inflate overloads build the view tree and pass its root to bind, which is
 * the only caller of the private constructor, so every instance has all five child references set.
 * When an id cannot be resolved, bind throws a NullPointerException naming the first such id
 * instead of returning a partial object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import l1.b_2;
import l1.c_2;

/**
 * Binding for the {@code card_action} layout.
 */
public final class CardActionBinding implements b_2 {
  /**
   * Kept private and handed out through I(); bind casts the root view to CardView, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final FrameLayout container;

  private CardActionBinding(@NonNull CardView root, @NonNull Button positiveButton,
      @NonNull Button negativeButton, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull FrameLayout container) {
    this.root = root;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView I() {
    return root;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters, and attaching is done afterwards by addView; attachToParent true therefore needs a
   * non-null parent, while the one-argument overload passes null and false.
   */
  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked from card_primary down to frame_container, so when several are missing only
    // the first one reaches the message; a view of the wrong widget type shows up as a
    // ClassCastException on the casts instead.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_primary;
      Button positiveButton = (Button) c_2.a(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_secondary;
      Button negativeButton = (Button) c_2.a(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_heading;
      TextView titleView = (TextView) c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_body;
      TextView subtitleView = (TextView) c_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.frame_container;
      FrameLayout container = (FrameLayout) c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new CardActionBinding((CardView) rootView, positiveButton, negativeButton, titleView,
          subtitleView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
