/*
 * Binds the recycler_list3 layout, whose root is a LinearLayout, to three TextViews and a
 * RecyclerView. The inflate overloads create the views, and bind locates the four children under
 * the root and checks each one. The binding exists only if every lookup succeeds. Otherwise a
 * NullPointerException names the first missing view. The RecyclerView is exposed as is; giving it
 * an adapter or layout manager is left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class RecyclerListBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView range;

  /**
   * Bound to rv_list. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView year;

  /**
   * Private; bind is the only caller and passes views that have already been checked.
   */
  private RecyclerListBinding3(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView range, @NonNull RecyclerView rvList, @NonNull TextView year) {
    this.rootView = rootView;
    this.name = name;
    this.range = range;
    this.rvList = rvList;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, matching the cast performed in bind.
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses parent only for layout params; the view is added just
    // below when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.Layout.recycler_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Checked in the order name, range, rv_list, year. If both range and year are absent, the
      // message names range.
      id = AppResources.Id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.Id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = AppResources.Id.rv_list;
      // Throws ClassCastException on assignment if the view with rv_list is not a RecyclerView.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = AppResources.Id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RecyclerListBinding3((LinearLayout) rootView, name, range, rvList, year);
    }
    // id is the value last assigned before the break, so it names exactly the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
