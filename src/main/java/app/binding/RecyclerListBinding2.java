/*
 * Binds the recycler_list layout: a RecyclerView with a ProgressBar, surrounding containers, two
 * text views, and two included sub-layouts wrapped in their own bindings. The inflate overloads
 * create the view and pass it to bind. bind checks ten children in a fixed order and builds the
 * binding only if all are found; otherwise it throws with the first missing ID. Several fields use
 * IDs that differ from their names, so the lookup lines in bind show which view each field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import l1.b_2;
import l1.c_2;

public final class RecyclerListBinding2 implements b_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout header;

  /**
   * Nested binding for the view with the includedHeader ID, built through IncludedHeaderBinding.
   */
  @NonNull
  public final IncludedHeaderBinding emptyState;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  /**
   * Nested binding for the view with the includedStatus ID, built through IncludedFooterBinding.
   */
  @NonNull
  public final IncludedFooterBinding loadingState;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private RecyclerListBinding2(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
      @NonNull FrameLayout frame, @NonNull LinearLayout header,
      @NonNull IncludedHeaderBinding emptyState, @NonNull LinearLayout footer,
      @NonNull RecyclerView list, @NonNull ProgressBar progress,
      @NonNull IncludedFooterBinding loadingState, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.content = content;
    this.frame = frame;
    this.header = header;
    this.emptyState = emptyState;
    this.footer = footer;
    this.list = list;
    this.progress = progress;
    this.loadingState = loadingState;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value for bind. When attachToParent is
    // true the root is added below, so parent must then be non-null.
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break reports the first missing view in check order.
    // With content and the frameTop view present but the barLayout view absent, the exception
    // names barLayout.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.content;
      ConstraintLayout content = c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      // frame, header and subtitleText are looked up under frameTop, barLayout and label, the same
      // IDs that fill differently named fields in other bindings of this package.
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.frameTop;
      FrameLayout frame = c_2.a(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.barLayout;
      LinearLayout header = c_2.a(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.includedHeader;
      // Only the included root is checked here; its own children are resolved inside
      // IncludedHeaderBinding.bind.
      View emptyStateLayout = c_2.a(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }
      IncludedHeaderBinding emptyState = IncludedHeaderBinding.bind(emptyStateLayout);

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.footer;
      LinearLayout footer = c_2.a(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.list;
      RecyclerView list = c_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.progress;
      ProgressBar progress = c_2.a(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.includedStatus;
      // Checked as a plain View for the same reason, then passed to IncludedFooterBinding.bind.
      View loadingStateLayout = c_2.a(rootView, id);
      if (loadingStateLayout == null) {
        break missingId;
      }
      IncludedFooterBinding loadingState = IncludedFooterBinding.bind(loadingStateLayout);

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.titleText;
      TextView titleText = c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.label;
      TextView subtitleText = c_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root element, and the argument order must follow the
      // constructor.
      return new RecyclerListBinding2((LinearLayout) rootView, content, frame, header, emptyState,
          footer, list, progress, loadingState, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
