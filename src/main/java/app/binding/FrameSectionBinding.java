/*
 * Binds the frame-section layout: a frame container, an inner linear layout, two included
 * sub-layouts and two text views. The inflate overloads build the tree from
 * AppResources.Layout.frameSection and pass the root to bind. bind resolves children in a fixed
 * order and wraps each of the two included roots in its own binding type. It returns either a
 * complete binding with final fields or a NullPointerException naming the first id that was not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class FrameSectionBinding implements l1.b_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout sectionLayout;

  /**
   * Nested binding for the included layout, built from the include's root view rather than held as
   * a plain view.
   */
  @NonNull
  public final LottieBinding lottieInclude;

  @NonNull
  public final ImageOnlyBinding imageInclude;

  @NonNull
  public final TextView sectionFirstText;

  @NonNull
  public final TextView sectionSecondText;

  private FrameSectionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameContainer,
      @NonNull LinearLayout sectionLayout, @NonNull LottieBinding lottieInclude,
      @NonNull ImageOnlyBinding imageInclude, @NonNull TextView sectionFirstText,
      @NonNull TextView sectionSecondText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.sectionLayout = sectionLayout;
    this.lottieInclude = lottieInclude;
    this.imageInclude = imageInclude;
    this.sectionFirstText = sectionFirstText;
    this.sectionSecondText = sectionSecondText;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static FrameSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The addView
    // call does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout.frameSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.frameContainer;
      FrameLayout frameContainer = (FrameLayout) l1.c_2.a(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = AppResources.Id.sectionLayout;
      LinearLayout sectionLayout = (LinearLayout) l1.c_2.a(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = AppResources.Id.lottieInclude;
      // Kept as a plain View with no cast, because only its presence is checked here; the typed
      // wrapper comes from LottieBinding.bind on the next line.
      View lottieIncludeView = l1.c_2.a(rootView, id);
      if (lottieIncludeView == null) {
        break missingId;
      }
      LottieBinding lottieIncludeBinding = LottieBinding.bind(lottieIncludeView);

      id = AppResources.Id.imageInclude;
      View imageIncludeView = l1.c_2.a(rootView, id);
      if (imageIncludeView == null) {
        break missingId;
      }
      ImageOnlyBinding imageIncludeBinding = ImageOnlyBinding.bind(imageIncludeView);

      id = AppResources.Id.sectionFirstText;
      TextView sectionFirstText = (TextView) l1.c_2.a(rootView, id);
      if (sectionFirstText == null) {
        break missingId;
      }

      id = AppResources.Id.sectionSecondText;
      TextView sectionSecondText = (TextView) l1.c_2.a(rootView, id);
      if (sectionSecondText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FrameSectionBinding((LinearLayout) rootView, frameContainer, sectionLayout,
          lottieIncludeBinding, imageIncludeBinding, sectionFirstText, sectionSecondText);
    }
    // id holds the last value assigned before the break. For example, a missing imageInclude
    // leaves AppResources.Id.imageInclude here, and the LottieBinding already built is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
