/*
 * Binds a card-rooted item layout. It inflates or accepts a view whose root is a CardView and
 * pulls out six required children: a title, two inner cards, a label and two images. Both inflate
 * overloads feed into bind, which validates every child before the constructor runs, so a returned
 * instance has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class CardItemBinding2 implements ViewBinding {
  @androidx.annotation.NonNull
  private final CardView rootCard;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final CardView cardOne;

  @androidx.annotation.NonNull
  public final CardView cardTwo;

  @androidx.annotation.NonNull
  public final TextView labelText;

  @androidx.annotation.NonNull
  public final ImageView imageOne;

  @androidx.annotation.NonNull
  public final ImageView imageTwo;

  /**
   * Called only from bind after all six lookups succeeded. It just stores the references.
   */
  private CardItemBinding2(@androidx.annotation.NonNull CardView rootCard,
      @androidx.annotation.NonNull TextView titleText, @androidx.annotation.NonNull CardView cardOne,
      @androidx.annotation.NonNull CardView cardTwo, @androidx.annotation.NonNull TextView labelText,
      @androidx.annotation.NonNull ImageView imageOne, @androidx.annotation.NonNull ImageView imageTwo) {
    this.rootCard = rootCard;
    this.titleText = titleText;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.labelText = labelText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }

  @Override
  @androidx.annotation.NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @androidx.annotation.NonNull
  public static CardItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CardItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand only when asked. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(AppResources.Layout.cardItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CardItemBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; breaks out on the first one that is missing.
    int id;
    missingId: {
      // The first lookup that returns null ends the block with id still set to that identifier.
      // For example, a layout missing only the label view passes the title and both card checks
      // and breaks out at cardItemLabelText.
      id = AppResources.Id.cardItemTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.cardOne;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = AppResources.Id.cardTwo;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = AppResources.Id.cardItemLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = AppResources.Id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = AppResources.Id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      // Casting the root to CardView means the layout's outermost element must be a CardView, or
      // this line throws ClassCastException.
      return new CardItemBinding2((CardView) rootView, titleText, cardOne, cardTwo, labelText,
          imageOne, imageTwo);
    }
    // Only reached by a break, so id names the first missing view in lookup order. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
