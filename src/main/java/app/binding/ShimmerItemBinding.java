/*
 * Wraps the shimmer_item layout: a ConstraintLayout root holding item text, icon, price, action
 * button, rating views, two cards, a badge, a footer and a ShimmerFrameLayout. bind checks
 * thirteen ids one by one and takes a fourteenth field straight from the root. It constructs the
 * object only when every id resolves, so all fields are non-null. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import l1.b_2;
import l1.c_2;

/**
 * Binding for the {@code shimmer_item} layout.
 */
public final class ShimmerItemBinding implements b_2 {
  /**
   * Returned by I(); it refers to the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewView;

  /**
   * Not looked up by id: bind assigns the root view itself, so contentLayout and the value from
   * I() are the same reference.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The last id checked, so it is reported missing only when all earlier ids resolved.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerItemBinding(@NonNull ConstraintLayout root, @NonNull TextView titleView,
      @NonNull ImageView iconImage, @NonNull TextView priceView, @NonNull Button actionButton,
      @NonNull TextView ratingLabel, @NonNull ImageView ratingIcon, @NonNull RatingBar ratingBar,
      @NonNull TextView reviewView, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull ImageView badgeImage,
      @NonNull LinearLayout footerLayout, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.root = root;
    this.titleView = titleView;
    this.iconImage = iconImage;
    this.priceView = priceView;
    this.actionButton = actionButton;
    this.ratingLabel = ratingLabel;
    this.ratingIcon = ratingIcon;
    this.ratingBar = ratingBar;
    this.reviewView = reviewView;
    this.contentLayout = contentLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.badgeImage = badgeImage;
    this.footerLayout = footerLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout I() {
    return root;
  }

  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attaching is done by addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked from item_title down to shimmer_layout, and only the first missing one is
    // named. A view of the wrong widget type throws ClassCastException at its cast instead.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.item_title;
      TextView titleView = (TextView) c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.item_icon;
      ImageView iconImage = (ImageView) c_2.a(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.item_price;
      TextView priceView = (TextView) c_2.a(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.item_action;
      Button actionButton = (Button) c_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.item_rating_label;
      TextView ratingLabel = (TextView) c_2.a(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.item_rating_icon;
      ImageView ratingIcon = (ImageView) c_2.a(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.item_rating;
      RatingBar ratingBar = (RatingBar) c_2.a(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.item_review;
      TextView reviewView = (TextView) c_2.a(rootView, id);
      if (reviewView == null) {
        break missingId;
      }

      // Taken from rootView with neither an id assignment nor a null check, so id still holds
      // item_review here. A root that is not a ConstraintLayout fails at this cast before
      // first_card is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.first_card;
      CardView firstCard = (CardView) c_2.a(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.second_card;
      CardView secondCard = (CardView) c_2.a(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.badge_image;
      ImageView badgeImage = (ImageView) c_2.a(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.item_footer;
      LinearLayout footerLayout = (LinearLayout) c_2.a(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) c_2.a(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, which gives root and contentLayout the
      // same object. The argument order must match the constructor, where contentLayout comes
      // right after reviewView.
      return new ShimmerItemBinding((ConstraintLayout) rootView, titleView, iconImage, priceView,
          actionButton, ratingLabel, ratingIcon, ratingBar, reviewView, contentLayout, firstCard,
          secondCard, badgeImage, footerLayout, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
