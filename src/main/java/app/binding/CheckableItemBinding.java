/*
 * Wraps the checkable_item layout so callers reach its checkbox, two containers and four text
 * views through typed fields. inflate builds the view tree from the layout resource and always
 * ends in bind. bind resolves every child by id and passes them to the private constructor, so an
 * instance exists only when all seven children were found. The root LinearLayout stays private and
 * is returned by I().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l1.b_2;
import l1.c_2;

public final class CheckableItemBinding implements b_2 {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsSelected;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvString;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so instances come only from bind. The four TextView parameters share a type, so
   * swapping arguments in the call at the end of bind would still compile and silently mix up the
   * fields.
   */
  private CheckableItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIsSelected,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvNumber, @NonNull TextView tvString,
      @NonNull TextView tvVersionCode, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.cbIsSelected = cbIsSelected;
    this.llContent = llContent;
    this.rlRoot = rlRoot;
    this.tvNumber = tvNumber;
    this.tvString = tvString;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters, and attaching is
    // done just below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A missing view breaks out of this labeled block, skipping the constructor, with id still
    // holding that view's id. Only the first missing view in this order is reported.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.cb_is_selected;
      CheckBox cbIsSelected = c_2.a(rootView, id);
      if (cbIsSelected == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.ll_content;
      LinearLayout llContent = c_2.a(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.rl_root;
      RelativeLayout rlRoot = c_2.a(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.tv_number;
      TextView tvNumber = c_2.a(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.tv_string;
      TextView tvString = c_2.a(rootView, id);
      if (tvString == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.tv_version_code;
      TextView tvVersionCode = c_2.a(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.tv_version_name;
      TextView tvVersionName = c_2.a(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new CheckableItemBinding((LinearLayout) rootView, cbIsSelected, llContent, rlRoot,
          tvNumber, tvString, tvVersionCode, tvVersionName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a layout
    // lacking rl_root produces a message ending in id/rl_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
