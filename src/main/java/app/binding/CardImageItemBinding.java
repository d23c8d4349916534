/*
 * Binds the card_image_item layout to typed fields so callers reach its five child views without
 * repeated lookups. Both inflate overloads end in bind, and callers can also call bind on a view
 * they already hold. bind checks every required child, then either builds the immutable binding or
 * throws.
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
import androidx.cardview.widget.CardView;

import l1.b_2;
import l1.c_2;

public final class CardImageItemBinding implements b_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView title;

  private CardImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull CardView card, @NonNull ImageView thumbnail, @NonNull ImageView badge,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.card = card;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static CardImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // receives the right view, while the parent still supplies layout parameters. parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.card_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing child's ID in
    // check order. For example, if icon and card resolve but thumbnail does not, the message names
    // the thumbnail ID.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.icon;
      ImageView icon = c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card;
      CardView card = c_2.a(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.thumbnail;
      ImageView thumbnail = c_2.a(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.badge;
      ImageView badge = c_2.a(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.title;
      TextView title = c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardImageItemBinding((LinearLayout) rootView, icon, card, thumbnail, badge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
