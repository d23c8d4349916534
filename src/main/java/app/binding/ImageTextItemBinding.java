package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l1.b_2;
import l1.c_2;

/**
 * Holds the two views of the image_text_item layout. Both are non-null once an instance exists,
 * and the root must be a ConstraintLayout.
 */
public final class ImageTextItemBinding implements b_2 {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  private ImageTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout I() {
    return rootView;
  }

  /**
   * Inflates an instance of this layout.
   *
   * @param inflater
   *   the {@code LayoutInflater} to use to inflate the binding.
   * @return an instantiated {@code ImageTextItemBinding}
   */
  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this layout.
   *
   * @param inflater
   *   the {@code LayoutInflater} to use to inflate the binding.
   * @param parent
   *   the {@link ViewGroup} this layout is being added to.
   * @param attachToParent
   *   if {@code true}, attach the inflated view to {@code parent}.
   * @return an instantiated {@code ImageTextItemBinding}<br>
   * If the {@code attachToParent} parameter is set to {@code false}, you must call {@code parent.addView()}
   * on the root {@link View} of the binding.
   */
  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instantiated instance of this layout.
   *
   * @param rootView
   *   the root {@link View} of the inflated layout.
   * @return an instantiated {@code ImageTextItemBinding}
   */
  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // iv is checked before tvName, so if both are missing only iv is named in the exception.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.iv;
      ImageView iv = c_2.a(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.tv_name;
      TextView tvName = c_2.a(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ImageTextItemBinding((ConstraintLayout) rootView, iv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
