/*
 * Binds the onboarding_pager layout: a ViewPager, a CircleIndicator from the
 * me.relex.circleindicator library, three image buttons and two LinearLayout containers. Both
 * inflate overloads inflate without attaching, add the root to the parent when asked, and call
 * bind. bind resolves the seven children in order and throws, naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import l1.b_2;
import l1.c_2;
import me.relex.circleindicator.CircleIndicator;

public final class OnboardingPagerBinding implements b_2 {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only stores the indicator reference and does not connect it to viewPager.
   */
  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView skipButton;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final ViewPager viewPager;

  private OnboardingPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator pageIndicator, @NonNull ImageView previousButton,
      @NonNull ImageView nextButton, @NonNull ImageView skipButton,
      @NonNull LinearLayout dotsContainer, @NonNull LinearLayout buttonBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.dotsContainer = dotsContainer;
    this.buttonBar = buttonBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static OnboardingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given a parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root rather than the parent, and that root
    // is the view bind must receive.
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.onboarding_pager, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on break it holds the first missing ID in check order.
    // If pageIndicator resolves but the iconFive view does not, the message names iconFive and
    // later views are never checked.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.pageIndicator;
      CircleIndicator pageIndicator = c_2.a(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // previousButton is resolved from the iconFive ID, so changing that ID in the layout changes
      // which view this field holds.
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.iconFive;
      ImageView previousButton = c_2.a(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.nextButton;
      ImageView nextButton = c_2.a(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.skipButton;
      ImageView skipButton = c_2.a(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.dotsContainer;
      LinearLayout dotsContainer = c_2.a(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.buttonBar;
      LinearLayout buttonBar = c_2.a(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.viewPager;
      ViewPager viewPager = c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new OnboardingPagerBinding((LinearLayout) rootView, pageIndicator, previousButton,
          nextButton, skipButton, dotsContainer, buttonBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
