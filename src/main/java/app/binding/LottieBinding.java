/*
 * Binds a layout whose ConstraintLayout root contains two Lottie animation views, using the
 * androidx ViewBinding interface and its ViewBindings helper for lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind returns a binding only when both animations
 * are found and otherwise throws a NullPointerException naming the missing id. getRoot and
 * contentLayout refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calritor.find.my.mobile.alarm.sound.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  private LottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull LottieAnimationView firstAnimation, @NonNull LottieAnimationView secondAnimation) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater returns the
    // layout root itself, which bind needs. The parent still supplies layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Both animations are required. A null from findChildViewById for either one ends binding with a
      // NullPointerException naming that id.
      id = R.id.i6;
      // findChildViewById searches only the descendants of rootView, not rootView itself, so an
      // animation id placed on the root counts as missing.
      LottieAnimationView firstAnimation = ViewBindings.findChildViewById(rootView, id);
      if (firstAnimation == null) {
        break missingId;
      }

      id = R.id.L6;
      LottieAnimationView secondAnimation = ViewBindings.findChildViewById(rootView, id);
      if (secondAnimation == null) {
        break missingId;
      }

      return new LottieBinding((ConstraintLayout) rootView, contentLayout, firstAnimation,
          secondAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
