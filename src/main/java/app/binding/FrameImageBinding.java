/*
 * Binds the frame_image layout, whose root is a RelativeLayout, and exposes its frame and image
 * children. The inflate overloads lead into bind, which checks the frame first and then the image,
 * and throws naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l1.b_2;
import l1.c_2;

public final class FrameImageBinding implements b_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * Private, so instances come only from bind after both children have been found, which keeps
   * every field non-null.
   */
  private FrameImageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout I() {
    return rootView;
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.frame_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the ID that failed.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.frame;
      FrameLayout frame = c_2.a(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.image;
      ImageView image = c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new FrameImageBinding((RelativeLayout) rootView, frame, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
