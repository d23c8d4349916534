/*
 * Binds the main_screen layout: two cards, two frames, a constraint area, a bar, five icons, an
 * overlay, a label, and two included sub-layouts that get their own binding objects. Callers
 * inflate through either overload or call bind on an existing view. bind resolves the children in
 * a fixed order and builds the binding only when all are present. The included header and status
 * layouts are bound through IncludedHeaderBinding.bind and IncludedFooterBinding.bind, so their
 * children are reached through those nested objects rather than directly here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import l1.b_2;
import l1.c_2;

public final class MainScreenBinding2 implements b_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  /**
   * Nested binding built from the view with the includedHeader ID, so the header's own fields are
   * defined by IncludedHeaderBinding.
   */
  @NonNull
  public final IncludedHeaderBinding includedHeader;

  /**
   * Filled from the includedStatus ID through IncludedFooterBinding, so the field name, the layout
   * ID and the binding class all differ; check all three when editing.
   */
  @NonNull
  public final IncludedFooterBinding includedStatus;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final TextView label;

  /**
   * The only call in this class is in bind, which passes arguments in declaration order. Adding a
   * view therefore means updating the field, this signature and the call in bind together.
   */
  private MainScreenBinding2(@NonNull LinearLayout rootView, @NonNull CardView cardTop,
      @NonNull CardView cardBottom, @NonNull FrameLayout frameTop,
      @NonNull FrameLayout frameBottom, @NonNull ConstraintLayout constraintContent,
      @NonNull LinearLayout footer, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull ImageView iconFour, @NonNull ImageView iconFive,
      @NonNull IncludedHeaderBinding includedHeader, @NonNull IncludedFooterBinding includedStatus,
      @NonNull RelativeLayout overlay, @NonNull TextView label) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.constraintContent = constraintContent;
    this.footer = footer;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.includedHeader = includedHeader;
    this.includedStatus = includedStatus;
    this.overlay = overlay;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root view itself, which bind needs. Passing parent
    // still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.main_screen, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so breaking out leaves id at the failing ID. For
    // example, if every view up to iconFour resolves but iconFive is null, the exception names the
    // iconFive ID and no later view is checked.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.cardTop;
      CardView cardTop = c_2.a(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.cardBottom;
      CardView cardBottom = c_2.a(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.frameTop;
      FrameLayout frameTop = c_2.a(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.frameBottom;
      FrameLayout frameBottom = c_2.a(rootView, id);
      if (frameBottom == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.constraintContent;
      ConstraintLayout constraintContent = c_2.a(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      // The footer field is filled from the barLayout ID, so the layout ID, not the field name,
      // decides which view is bound.
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.barLayout;
      LinearLayout footer = c_2.a(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.iconOne;
      ImageView iconOne = c_2.a(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.iconTwo;
      ImageView iconTwo = c_2.a(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.iconThree;
      ImageView iconThree = c_2.a(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.iconFour;
      ImageView iconFour = c_2.a(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.iconFive;
      ImageView iconFive = c_2.a(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.includedHeader;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // children are then resolved by IncludedHeaderBinding.bind.
      View headerLayout = c_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      IncludedHeaderBinding includedHeader = IncludedHeaderBinding.bind(headerLayout);

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.includedStatus;
      View includedStatus = c_2.a(rootView, id);
      if (includedStatus == null) {
        break missingId;
      }
      IncludedFooterBinding binding_includedStatus = IncludedFooterBinding.bind(includedStatus);

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.overlay;
      RelativeLayout overlay = c_2.a(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.label;
      TextView label = c_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly, and the root cast requires
      // the layout's top element to be a LinearLayout.
      return new MainScreenBinding2((LinearLayout) rootView, cardTop, cardBottom, frameTop,
          frameBottom, constraintContent, footer, iconOne, iconTwo, iconThree, iconFour, iconFive,
          includedHeader, binding_includedStatus, overlay, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
