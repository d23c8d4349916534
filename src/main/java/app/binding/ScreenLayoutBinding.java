/*
 * Binds the screen layout, with a LinearLayout root, to one object that holds twenty-three
 * references found inside it. Two of those references are nested binding objects for included
 * sub-layouts rather than plain views. The inflate overloads create the tree from
 * AppResources.Layout.screenLayout and pass it to bind. bind looks up every id in a fixed order
 * and builds the holder only when all of them are present. At the first missing id it throws with
 * that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class ScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final RelativeLayout fifthLayout;

  @NonNull
  public final RelativeLayout sixthLayout;

  @NonNull
  public final RelativeLayout seventhLayout;

  @NonNull
  public final RelativeLayout eighthLayout;

  @NonNull
  public final RelativeLayout ninthLayout;

  @NonNull
  public final RelativeLayout tenthLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This field holds a binding object built over the included view rather than the view itself;
   * its own child references come from IncludedHeaderBinding.bind.
   */
  @NonNull
  public final IncludedHeaderBinding rowBinding;

  /**
   * Like rowBinding, this holds the IncludedFooterBinding built from the view found under the
   * barBinding id.
   */
  @NonNull
  public final IncludedFooterBinding barBinding;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null; the twenty-four parameters follow the same order as the field list.
   */
  private ScreenLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout firstLayout,
      @NonNull RelativeLayout secondLayout, @NonNull RelativeLayout thirdLayout,
      @NonNull RelativeLayout fourthLayout, @NonNull RelativeLayout fifthLayout,
      @NonNull RelativeLayout sixthLayout, @NonNull RelativeLayout seventhLayout,
      @NonNull RelativeLayout eighthLayout, @NonNull RelativeLayout ninthLayout,
      @NonNull RelativeLayout tenthLayout, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout footerLayout, @NonNull EditText searchInput,
      @NonNull LinearLayout contentLayout, @NonNull IncludedHeaderBinding rowBinding,
      @NonNull IncludedFooterBinding barBinding, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.searchInput = searchInput;
    this.contentLayout = contentLayout;
    this.rowBinding = rowBinding;
    this.barBinding = barBinding;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which the cast
    // in bind relies on; a given parent supplies layout params and gets the view through addView
    // only when attachToParent is true.
    View root = inflater.inflate(AppResources.Layout.screenLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The error reports the first absent id in this order: with headerLayout and valueText both
    // missing, the message names headerLayout, because lookups stop at the first null.
    missingId: {
      id = AppResources.Id.firstLayout;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = AppResources.Id.secondLayout;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = AppResources.Id.thirdLayout;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = AppResources.Id.fourthLayout;
      RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = AppResources.Id.fifthLayout;
      RelativeLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = AppResources.Id.sixthLayout;
      RelativeLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = AppResources.Id.seventhLayout;
      RelativeLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = AppResources.Id.eighthLayout;
      RelativeLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      id = AppResources.Id.ninthLayout;
      RelativeLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = AppResources.Id.tenthLayout;
      RelativeLayout tenthLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenthLayout == null) {
        break missingId;
      }

      id = AppResources.Id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.Id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = AppResources.Id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = AppResources.Id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Included layouts are first found as plain View objects; only a null here counts as missing
      // for this bind, while checks inside the included layout are left to its own bind.
      id = AppResources.Id.rowBinding;
      View rowBinding = ViewBindings.findChildViewById(rootView, id);
      if (rowBinding == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws ends this
      // method before the image and text views are searched.
      IncludedHeaderBinding binding_rowBinding = IncludedHeaderBinding.bind(rowBinding);

      id = AppResources.Id.barBinding;
      View barBinding = ViewBindings.findChildViewById(rootView, id);
      if (barBinding == null) {
        break missingId;
      }
      // This runs only after the header binding succeeded, keeping the same first-failure-wins
      // order for the two included layouts.
      IncludedFooterBinding binding_barBinding = IncludedFooterBinding.bind(barBinding);

      // The four images and three texts come last, so a missing one of these is reported only when
      // every layout and include above was found.
      id = AppResources.Id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = AppResources.Id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = AppResources.Id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = AppResources.Id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = AppResources.Id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.Id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the included bindings are passed as the objects
      // built above, not as the raw views that were found.
      return new ScreenLayoutBinding((LinearLayout) rootView, firstLayout, secondLayout,
          thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout, eighthLayout,
          ninthLayout, tenthLayout, headerLayout, footerLayout, searchInput, contentLayout,
          binding_rowBinding, binding_barBinding, firstImage, secondImage, thirdImage, fourthImage,
          titleText, subtitleText, valueText);
    }
    // Reached only through a break, with id set to the lookup that returned null; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
