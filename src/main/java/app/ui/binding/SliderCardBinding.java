/*
 * Binds the item_slider_card layout, a CardView root holding a slider, two images and a title
 * inside a constraint container, to typed fields. bind casts the root once and then finds five
 * children by id, throwing on the first one missing; both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.app.appcenter.R;
import com.example.app.appcenter.autoimageslider.SliderView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class SliderCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind stores the one cast root in both fields.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final SliderView sliderView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView titleView;

  private SliderCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintRoot, @NonNull SliderView sliderView,
      @NonNull ImageView imageView, @NonNull ImageView secondImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintRoot = constraintRoot;
    this.sliderView = sliderView;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not generated from one and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_slider_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that isn't a CardView throws
      // ClassCastException before a missing child could be reported.
      CardView cardView = (CardView) rootView;

      // constraintRoot is found under the sliderLayout id; secondImageView and titleView likewise
      // use slider-prefixed ids, while imageView uses the plain imageView id.
      id = R.id.sliderLayout;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.sliderView;
      SliderView sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sliderSecondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.sliderTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SliderCardBinding((CardView) rootView, cardView, constraintRoot, sliderView,
          imageView, secondImageView, titleView);
    }
    // id holds the lookup that failed, e.g. a missing slider view gives a message ending in
    // id/sliderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
