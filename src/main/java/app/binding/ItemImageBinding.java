package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ItemImageBinding implements ViewBinding {
  /**
   * The root is private, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearRow1;

  @NonNull
  public final LinearLayout linearRow2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearRow1, @NonNull LinearLayout linearRow2,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearRow1 = linearRow1;
    this.linearRow2 = linearRow2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order. If, say, image_linear_row1 is absent, both image views
    // have already been found, id holds image_linear_row1, and control leaves the block for the
    // throw below.
    missingId: {
      id = AppResources.Id.image_image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = AppResources.Id.image_image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = AppResources.Id.image_linear_row1;
      LinearLayout linearRow1 = ViewBindings.findChildViewById(rootView, id);
      if (linearRow1 == null) {
        break missingId;
      }

      id = AppResources.Id.image_linear_row2;
      LinearLayout linearRow2 = ViewBindings.findChildViewById(rootView, id);
      if (linearRow2 == null) {
        break missingId;
      }

      id = AppResources.Id.image_text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = AppResources.Id.image_text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ItemImageBinding((ConstraintLayout) rootView, imageView1, imageView2, linearRow1,
          linearRow2, textView1, textView2);
    }
    // The numeric id is converted to its full resource name so that the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachToRoot stays false so that
    // adding the view remains under this method's control.
    View root = inflater.inflate(AppResources.Layout.item_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
