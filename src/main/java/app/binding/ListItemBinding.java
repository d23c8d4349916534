/*
 * Wraps one inflated list item layout with its six required children: title, subtitle and date
 * texts, a card and two images. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks the children up in order and builds the binding only if all are found.
 * Otherwise it throws NullPointerException carrying the resource name of the first missing id.
 * Callers that already hold an inflated root can call bind directly.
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

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class ListItemBinding implements b_2 {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView dateView;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull CardView cardView, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull TextView dateView) {
    this.root = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.cardView = cardView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.dateView = dateView;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return root;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.list_item, parent, false);
    // When true, parent must be non-null; the view is added before binding, so it remains attached
    // if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Reaching the end of this block without returning is the only path to the throw below.
    missingId: {
      id = AppResources.Id.item_title;
      TextView titleView = (TextView) c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.Id.item_subtitle;
      TextView subtitleView = (TextView) c_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = AppResources.Id.item_card;
      CardView cardView = (CardView) c_2.a(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.Id.item_first_image;
      ImageView firstImageView = (ImageView) c_2.a(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = AppResources.Id.item_second_image;
      ImageView secondImageView = (ImageView) c_2.a(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = AppResources.Id.item_date;
      TextView dateView = (TextView) c_2.a(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemBinding((LinearLayout) rootView, titleView, subtitleView, cardView,
          firstImageView, secondImageView, dateView);
    }
    // Example: if item_title and item_subtitle resolve but item_card is null, the block is left
    // with id set to item_card's id, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
