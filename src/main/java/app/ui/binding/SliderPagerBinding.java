/*
 * Binds the fr_slider layout, a FrameLayout holding a page indicator and a slider pager, to typed
 * fields: inflate builds the tree and passes the root to bind, which finds both children by id and
 * throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.app.appcenter.R;
import com.example.app.appcenter.autoimageslider.IndicatorView.PageIndicatorView;
import com.example.app.appcenter.autoimageslider.SliderPager;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class SliderPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final SliderPager sliderPager;

  private SliderPagerBinding(@NonNull FrameLayout rootView, @NonNull PageIndicatorView pageIndicator,
      @NonNull SliderPager sliderPager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.sliderPager = sliderPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fr_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked first, so with both children missing the message names
      // pageIndicator.
      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.sliderPager;
      SliderPager sliderPager = ViewBindings.findChildViewById(rootView, id);
      if (sliderPager == null) {
        break missingId;
      }

      // The root cast comes last, so a root that isn't a FrameLayout throws ClassCastException
      // only once both children were found.
      return new SliderPagerBinding((FrameLayout) rootView, pageIndicator, sliderPager);
    }
    // getResourceName renders the failed id as a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
