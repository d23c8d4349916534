package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l1.b_2;
import l1.c_2;

/**
 * Holds the two views of the progress layout. Both are non-null once an instance exists, and the
 * root must be a RelativeLayout.
 */
public final class ProgressBinding implements b_2 {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout I() {
    return rootView;
  }

  /**
   * Inflates an instance of this layout.
   *
   * @param inflater
   *   the {@code LayoutInflater} to use to inflate the binding.
   * @return an instantiated {@code ProgressBinding}
   */
  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return an instantiated {@code ProgressBinding}<br> If the {@code attachToParent} parameter is
   * set to {@code false}, you must call {@code parent.addView()} on the root {@link View} of the
   * binding.
   */
  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.progress, parent, false);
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
   * @return an instantiated {@code ProgressBinding}
   */
  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The bar uses the framework id android.R.id.progress rather than an app id, so a missing
      // bar is reported under the android package name.
      id = android.R.id.progress;
      ProgressBar progressBar = c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.message_text;
      TextView messageText = c_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // messageText comes before progressBar here, the reverse of the lookup order.
      return new ProgressBinding((RelativeLayout) rootView, messageText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
