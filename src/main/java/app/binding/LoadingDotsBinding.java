/*
 * Binds the loading layout, exposing its LoadingDots view, a ProgressBar and a text label as typed
 * final fields. inflate creates the tree from AppResources.Layout.loadingDots and forwards the
 * root to bind. bind checks the three ids in order and throws on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eyalbira.loadingdots.LoadingDots;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class LoadingDotsBinding implements l1.b_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingDots loadingDots;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadingText;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private LoadingDotsBinding(@NonNull LinearLayout rootView, @NonNull LoadingDots loadingDots,
      @NonNull ProgressBar progressBar, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingDots = loadingDots;
    this.progressBar = progressBar;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static LoadingDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // attaching it. Attaching happens only through the addView below.
    View root = inflater.inflate(AppResources.Layout.loadingDots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDotsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.loadingDots;
      LoadingDots loadingDots = (LoadingDots) l1.c_2.a(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = AppResources.Id.progressBar;
      ProgressBar progressBar = (ProgressBar) l1.c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.Id.loadingText;
      TextView loadingText = (TextView) l1.c_2.a(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LoadingDotsBinding((LinearLayout) rootView, loadingDots, progressBar, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
