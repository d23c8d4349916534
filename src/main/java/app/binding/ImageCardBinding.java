/*
 * Binds the image card layout, whose root is a ConstraintLayout, to an object holding an
 * ImageView, an AppCompatImageView and a nested ConstraintLayout found inside it. The inflate
 * overloads create the tree from AppResources.Layout.imageCard and hand it to bind. bind resolves
 * the three children in turn and throws on the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  /**
   * This nested ConstraintLayout is looked up under imageCardLayout and is a separate view from
   * the private root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  private ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull AppCompatImageView badgeImage, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with attachToParent true the view is added to
    // it afterwards, so bind always receives the inflated root itself.
    View root = inflater.inflate(AppResources.Layout.imageCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Checks stop at the first null, so with iconImage missing the later ids are never looked up
    // and the message cites iconImage.
    missingId: {
      id = AppResources.Id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.Id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = AppResources.Id.imageCardLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast throws
      // ClassCastException even though all three children were found.
      return new ImageCardBinding((ConstraintLayout) rootView, iconImage, badgeImage, contentLayout);
    }
    // Only a break reaches here, and id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
