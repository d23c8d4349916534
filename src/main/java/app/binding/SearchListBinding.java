/*
 * Binds a search-and-list screen. It covers a search field with a clear icon, a filter row, a
 * progress bar, a RecyclerView, an empty-state area and two nested section bindings. Both inflate
 * overloads end in bind, which resolves all thirteen required children in a fixed order. bind
 * wraps headerSection and footerSection through their own bind methods and throws naming the first
 * child it cannot find. Every field of a returned instance is therefore non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.google.android.material.appbar.AppBarLayout;

public final class SearchListBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout bodyLayout;

  @androidx.annotation.NonNull
  public final CardView cardView;

  @androidx.annotation.NonNull
  public final EditText searchInput;

  @androidx.annotation.NonNull
  public final ImageView clearIcon;

  /**
   * Bound from the topLinearLayout id, which ScrollDetailBinding uses for its linearTop field.
   */
  @androidx.annotation.NonNull
  public final LinearLayout filterRow;

  /**
   * Holds the binding returned by LottieBinding.bind, not the raw header view.
   */
  @androidx.annotation.NonNull
  public final LottieBinding headerSection;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final ImageOnlyBinding footerSection;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerList;

  /**
   * Bound from the contentRelative id, so the field name and the id name differ.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout emptyContainer;

  /**
   * Bound from contentLabelText, which ScrollDetailBinding maps to its subtitleText field instead.
   * subtitleText here comes from searchSubtitleText.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * Called only from bind once every lookup has succeeded. It performs no lookups or checks of its
   * own.
   */
  private SearchListBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
      @androidx.annotation.NonNull AppBarLayout appBarLayout, @androidx.annotation.NonNull ConstraintLayout bodyLayout,
      @androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull EditText searchInput,
      @androidx.annotation.NonNull ImageView clearIcon, @androidx.annotation.NonNull LinearLayout filterRow,
      @androidx.annotation.NonNull LottieBinding headerSection, @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull ImageOnlyBinding footerSection, @androidx.annotation.NonNull RecyclerView recyclerList,
      @androidx.annotation.NonNull RelativeLayout emptyContainer, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.bodyLayout = bodyLayout;
    this.cardView = cardView;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.filterRow = filterRow;
    this.headerSection = headerSection;
    this.progressBar = progressBar;
    this.footerSection = footerSection;
    this.recyclerList = recyclerList;
    this.emptyContainer = emptyContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static SearchListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned unplaced.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SearchListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The manual addView below runs only when requested and needs a
    // non-null parent.
    View root = inflater.inflate(AppResources.Layout.searchList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SearchListBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; breaks out on the first one that is missing.
    int id;
    // Any null lookup breaks out with id still set, so later views are not checked. For example,
    // if progressBar and recyclerList were both missing, only the progressBar id would be
    // reported.
    missingId: {
      id = AppResources.Id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = AppResources.Id.searchBodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = AppResources.Id.searchCard;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.Id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = AppResources.Id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = AppResources.Id.topLinearLayout;
      LinearLayout filterRow = ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }

      // Fetched as a plain View and converted with LottieBinding.bind before the lookups after it
      // run.
      id = AppResources.Id.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      LottieBinding binding_headerSection = LottieBinding.bind(headerSection);

      id = AppResources.Id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.Id.footerSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      // Wrapped by ImageOnlyBinding.bind in the same way as the header section, before the list is
      // looked up.
      ImageOnlyBinding binding_footerSection = ImageOnlyBinding.bind(footerSection);

      id = AppResources.Id.recyclerList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = AppResources.Id.contentRelative;
      RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = AppResources.Id.contentLabelText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.searchSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A different root type throws
      // ClassCastException.
      return new SearchListBinding((ConstraintLayout) rootView, appBarLayout, bodyLayout, cardView,
          searchInput, clearIcon, filterRow, binding_headerSection, progressBar,
          binding_footerSection, recyclerList, emptyContainer, titleText, subtitleText);
    }
    // Only a break reaches here. The failing id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure with a NullPointerException carrying that name, rather than returning a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
