/*
 * Wraps an inflated cards screen layout and exposes its views as typed, non-null fields, so
 * callers never look them up by ID. The static inflate methods build the view tree and pass its
 * root to bind. bind resolves every required child in a fixed order and fails with the resource
 * name of the first one it cannot find. Two children come from included layouts and are exposed as
 * nested bindings rather than raw views. All fields are set once in the private constructor, so an
 * instance can only be obtained through inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.google.android.material.appbar.AppBarLayout;

public final class CardsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LottieBinding includeRow;

  @NonNull
  public final ImageOnlyBinding includeFooter;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private CardsScreenBinding(@NonNull LinearLayout root,
      @NonNull AppBarLayout appBar, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView card3,
      @NonNull TextView title, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2,
      @NonNull LinearLayout containerLayout,
      @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull LottieBinding includeRow,
      @NonNull ImageOnlyBinding includeFooter,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.root = root;
    this.appBar = appBar;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.title = title;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.containerLayout = containerLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.includeRow = includeRow;
    this.includeFooter = includeFooter;
    this.relativeLayout = relativeLayout;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so parent only supplies layout params and
    // the call returns the layout's own root rather than parent; the view is added by hand
    // afterwards and bind runs on that root.
    View root = inflater.inflate(AppResources.Layout.cards_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardsScreenBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below. Checks run top to bottom, so only the first missing ID is reported: if
    // cards_title and cards_text_second are both absent, the message names cards_title.
    missingId: {
      id = AppResources.Id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.Id.cards_card_first;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = AppResources.Id.cards_card_second;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = AppResources.Id.cards_card_third;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = AppResources.Id.cards_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.cards_frame_first;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = AppResources.Id.cards_frame_second;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = AppResources.Id.cards_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = AppResources.Id.cards_image_first;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = AppResources.Id.cards_image_second;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = AppResources.Id.cards_include_row;
      View includeRow = ViewBindings.findChildViewById(rootView, id);
      if (includeRow == null) {
        break missingId;
      }
      LottieBinding binding_includeRow = LottieBinding.bind(includeRow);

      id = AppResources.Id.cards_include_footer;
      View includeFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeFooter == null) {
        break missingId;
      }
      ImageOnlyBinding binding_includeFooter = ImageOnlyBinding.bind(includeFooter);

      id = AppResources.Id.cards_relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = AppResources.Id.cards_text_first;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = AppResources.Id.cards_text_second;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new CardsScreenBinding((LinearLayout) rootView, appBar, card1, card2, card3, title,
          frame1, frame2, containerLayout, image1, image2, binding_includeRow,
          binding_includeFooter, relativeLayout, text1, text2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, giving a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
