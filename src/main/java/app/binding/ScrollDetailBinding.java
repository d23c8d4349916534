/*
 * Binds a scrolling detail screen in two stages. First, bind resolves eighteen required views
 * beneath the root and throws naming the first one it cannot find. Two of those, headerSection and
 * footerSection, are handed on to nested bindings. Second, the constructor stores the checked
 * views and runs a further round of unchecked findViewById calls for toolbar buttons, an ad
 * placeholder and two small wrapped sub-layouts. Fields from the first stage are non-null in any
 * returned instance; fields from the second carry no such guarantee.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ScrollDetailBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout bodyLayout;

  @androidx.annotation.NonNull
  public final CardView cardTop;

  @androidx.annotation.NonNull
  public final CardView cardMiddle;

  @androidx.annotation.NonNull
  public final CardView cardBottom;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final FrameLayout frameTop;

  @androidx.annotation.NonNull
  public final FrameLayout frameBottom;

  @androidx.annotation.NonNull
  public final LinearLayout linearTop;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final ImageView avatarImage;

  /**
   * Holds the binding produced by LottieBinding.bind on the headerSection child, not the raw view.
   */
  @androidx.annotation.NonNull
  public final LottieBinding headerSection;

  @androidx.annotation.NonNull
  public final LinearLayout linearBottom;

  /**
   * Holds the binding produced by ImageOnlyBinding.bind on the footerSection child, not the raw
   * view.
   */
  @androidx.annotation.NonNull
  public final ImageOnlyBinding footerSection;

  @androidx.annotation.NonNull
  public final ScrollView scrollContent;

  @androidx.annotation.NonNull
  public final RelativeLayout contentRelative;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final View dividerView;

  /**
   * The constructor fills these eight fields with plain findViewById calls on the root, outside
   * bind's missing-view check. They are not marked NonNull, and any of the six direct lookups
   * yields null when the layout lacks that id.
   */
  public final ImageView ivBack;
  /**
   * The three button fields are typed as plain View. Callers can attach click listeners, but must
   * cast for widget-specific calls.
   */
  public final View btnChildMode;
  public final View btnInfo;
  public final View btnSettings;
  public final FrameLayout flAdplaceholder;
  public final ImageView ivChildModeState;
  public final AdLayout adLayout;
  public final QurekaLayout qurekaLayout;

  /**
   * Wraps the view found under the adLayout id and exposes the adContainer found inside it. Its
   * lookups use R.id values rather than AppResources ids.
   */
  public static final class AdLayout {
    public final LinearLayout adContainer;

    /**
     * Calls findViewById on root at once, so the view passed in must not be null.
     */
    AdLayout(View root) {
      adContainer = root.findViewById(R.id.adContainer);
    }
  }

  /**
   * Follows the same pattern as AdLayout for the qurekaLayout sub-view and exposes only its
   * ivPlayQuiz image.
   */
  public static final class QurekaLayout {
    public final ImageView ivPlayQuiz;

    QurekaLayout(View root) {
      ivPlayQuiz = root.findViewById(R.id.ivPlayQuiz);
    }
  }

  /**
   * Called only from bind after all required views were found. Unlike the constructors in the
   * other bindings, it also does lookups of its own, which bind does not validate.
   */
  private ScrollDetailBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
      @androidx.annotation.NonNull AppBarLayout appBarLayout, @androidx.annotation.NonNull ConstraintLayout bodyLayout,
      @androidx.annotation.NonNull CardView cardTop, @androidx.annotation.NonNull CardView cardMiddle,
      @androidx.annotation.NonNull CardView cardBottom, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull FrameLayout frameTop, @androidx.annotation.NonNull FrameLayout frameBottom,
      @androidx.annotation.NonNull LinearLayout linearTop, @androidx.annotation.NonNull ImageView iconImage,
      @androidx.annotation.NonNull ImageView avatarImage, @androidx.annotation.NonNull LottieBinding headerSection,
      @androidx.annotation.NonNull LinearLayout linearBottom, @androidx.annotation.NonNull ImageOnlyBinding footerSection,
      @androidx.annotation.NonNull ScrollView scrollContent, @androidx.annotation.NonNull RelativeLayout contentRelative,
      @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.bodyLayout = bodyLayout;
    this.cardTop = cardTop;
    this.cardMiddle = cardMiddle;
    this.cardBottom = cardBottom;
    this.titleText = titleText;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.linearTop = linearTop;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.headerSection = headerSection;
    this.linearBottom = linearBottom;
    this.footerSection = footerSection;
    this.scrollContent = scrollContent;
    this.contentRelative = contentRelative;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
    // findViewById on rootLayout searches the root itself and all its descendants. It returns
    // null, without throwing, when the id is absent.
    this.ivBack = rootLayout.findViewById(R.id.ivBack);
    this.btnChildMode = rootLayout.findViewById(R.id.btnChildMode);
    this.btnInfo = rootLayout.findViewById(R.id.btnInfo);
    this.btnSettings = rootLayout.findViewById(R.id.btnSettings);
    this.flAdplaceholder = rootLayout.findViewById(R.id.flAdplaceholder);
    this.ivChildModeState = rootLayout.findViewById(R.id.ivChildModeState);
    // The constructors of AdLayout and QurekaLayout call findViewById on the view they receive. A
    // layout without an adLayout or qurekaLayout view would therefore make construction throw a
    // NullPointerException here, after bind's checks have already passed.
    this.adLayout = new AdLayout(rootLayout.findViewById(R.id.adLayout));
    this.qurekaLayout = new QurekaLayout(rootLayout.findViewById(R.id.qurekaLayout));
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static ScrollDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflate: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ScrollDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to parent by hand when requested.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.Layout.scrollDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ScrollDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; breaks out on the first one that is missing.
    int id;
    // One shared exit serves all eighteen checks. id always holds the identifier currently being
    // looked up, so the error message names the first missing view.
    missingId: {
      id = AppResources.Id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.Id.scrollBodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = AppResources.Id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = AppResources.Id.cardMiddle;
      CardView cardMiddle = ViewBindings.findChildViewById(rootView, id);
      if (cardMiddle == null) {
        break missingId;
      }

      id = AppResources.Id.cardBottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      // titleText is bound from the detailTitleText id and subtitleText from the contentLabelText
      // id, so field names and id names differ here. Renaming one does not rename the other.
      id = AppResources.Id.detailTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.frameTop;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = AppResources.Id.frameBottom;
      FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = AppResources.Id.topLinearLayout;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = AppResources.Id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.Id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Fetched as a plain View because LottieBinding.bind converts it instead of it being stored
      // directly. That call runs before the remaining lookups, so any failure it raises surfaces
      // before later missing views are reported.
      id = AppResources.Id.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      LottieBinding binding_headerSection = LottieBinding.bind(headerSection);

      id = AppResources.Id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // Handled in the same two steps as headerSection, wrapped by ImageOnlyBinding.bind before
      // the scroll content is looked up.
      id = AppResources.Id.footerSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      ImageOnlyBinding binding_footerSection = ImageOnlyBinding.bind(footerSection);

      id = AppResources.Id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = AppResources.Id.contentRelative;
      RelativeLayout contentRelative = ViewBindings.findChildViewById(rootView, id);
      if (contentRelative == null) {
        break missingId;
      }

      id = AppResources.Id.contentLabelText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Kept as a plain View, so any view type under that id satisfies the check.
      id = AppResources.Id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws. The constructor then performs its
      // own unchecked lookups.
      return new ScrollDetailBinding((ConstraintLayout) rootView, appBarLayout, bodyLayout,
          cardTop, cardMiddle, cardBottom, titleText, frameTop, frameBottom, linearTop, iconImage,
          avatarImage, binding_headerSection, linearBottom, binding_footerSection, scrollContent,
          contentRelative, subtitleText, dividerView);
    }
    // Reached only through a break. getResourceName converts the failing id into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
