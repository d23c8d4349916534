/*
 * Wraps the inflated image item layout, whose root is a LinearLayout, with its single required
 * ImageView. The inflate overloads inflate the layout and end in bind, which throws
 * NullPointerException naming the id when the image view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l1.b_2;
import l1.c_2;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class ImageBinding implements b_2 {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageView;

  private ImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.root = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return root;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs parent non-null.
    View root = inflater.inflate(AppResources.Layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    int id = AppResources.Id.image_view;
    ImageView imageView = (ImageView) c_2.a(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ImageBinding((LinearLayout) rootView, imageView);
  }
}
