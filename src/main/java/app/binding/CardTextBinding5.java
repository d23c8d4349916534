/*
 * Binds the card_text layout's card, image, inner container and text views to final fields. Both
 * inflate overloads inflate with attachment off, add the root to the parent themselves when asked,
 * and then call bind. bind either returns the binding or throws, naming the first missing view.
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

public final class CardTextBinding5 implements b_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text;

  private CardTextBinding5(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView image, @NonNull LinearLayout container, @NonNull TextView text) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned here rather than the parent because attachment is left to addView
    // below. Calling with attachToParent true and a null parent reaches addView on null.
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding5 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card field comes from the textCard ID and image from itemImage, so renaming either
      // layout ID means changing the lookup here, not the field.
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.textCard;
      CardView card = c_2.a(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.itemImage;
      ImageView image = c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.container;
      LinearLayout container = c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.text;
      TextView text = c_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new CardTextBinding5((LinearLayout) rootView, card, image, container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
