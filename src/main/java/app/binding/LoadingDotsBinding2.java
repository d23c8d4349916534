/*
 * Binds a layout whose LinearLayout root holds a LoadingDots indicator and a text label. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up both children by
 * id and throws a NullPointerException naming the first absent one; otherwise it keeps all three
 * views in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.eyalbira.loadingdots.LoadingDots;

import l1.b_2;
import l1.c_2;

public final class LoadingDotsBinding2 implements b_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingDots dots;

  @NonNull
  public final TextView label;

  private LoadingDotsBinding2(@NonNull LinearLayout rootView, @NonNull LoadingDots dots,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.dots = dots;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static LoadingDotsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDotsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDotsBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup so the shared error path after the block can report which
      // view was missing. dots is checked first, so when both views are absent the message names
      // R.id.b9.
      id = R.id.b9;
      LoadingDots dots = (LoadingDots) c_2.a(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.kc;
      TextView label = (TextView) c_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new LoadingDotsBinding2((LinearLayout) rootView, dots, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
