/*
 * Wraps an inflated loading item layout whose root is a RelativeLayout, holding its image, title,
 * content layout and progress bar. The inflate overloads inflate the layout, optionally add it to
 * a parent, then call bind. bind checks the four children in order and throws NullPointerException
 * naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l1.b_2;
import l1.c_2;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class LoadingItemBinding implements b_2 {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar) {
    this.root = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout I() {
    // Returns the root typed as RelativeLayout, matching the cast done in bind.
    return root;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done explicitly after inflation and needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The order of checks decides which id is reported when several are absent: if both
    // loading_title and loading_progress_bar are missing, only loading_title is named.
    missingId: {
      id = AppResources.Id.loading_image;
      ImageView imageView = (ImageView) c_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.Id.loading_title;
      TextView titleView = (TextView) c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.Id.loading_content_layout;
      LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.Id.loading_progress_bar;
      ProgressBar progressBar = (ProgressBar) c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LoadingItemBinding((RelativeLayout) rootView, imageView, titleView, contentLayout,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
