/*
 * Wraps the main_screen layout: a ConstraintLayout root whose direct views are typed fields, plus
 * two included sub-layouts that are held as nested binding objects. bind resolves thirteen ids in
 * a fixed order. It hands the two included views to LottieBinding.bind and ImageOnlyBinding.bind
 * as it reaches them, and it constructs the object only after every step succeeds. A missing id
 * from this layout is reported through the shared NullPointerException path.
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

import com.google.android.material.appbar.AppBarLayout;

import l1.b_2;
import l1.c_2;

/**
 * Binding for the {@code main_screen} layout.
 */
public final class MainScreenBinding implements b_2 {
  /**
   * Returned by I(); bind casts the root view to ConstraintLayout, so a different root type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final CardView summaryCard;

  /**
   * Resolved from the frame_container id, the same id name that the card bindings use for their
   * container field, so headerFrame appears nowhere among the layout ids.
   */
  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Holds a nested binding, not a view. Callers reach the included views through this object's own
   * fields.
   */
  @NonNull
  public final LottieBinding includedDetails;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * An ImageOnlyBinding whose root is the view found under included_image. Its image field is a
   * child of that view, not of this layout's root.
   */
  @NonNull
  public final ImageOnlyBinding includedImage;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleView;

  private MainScreenBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
      @NonNull CardView headerCard, @NonNull CardView summaryCard,
      @NonNull FrameLayout headerFrame, @NonNull FrameLayout contentFrame,
      @NonNull ImageView headerImage, @NonNull ImageView contentImage,
      @NonNull LinearLayout headerLayout, @NonNull LottieBinding includedDetails,
      @NonNull LinearLayout contentLayout, @NonNull ImageOnlyBinding includedImage,
      @NonNull RelativeLayout footerLayout, @NonNull TextView titleView) {
    this.root = root;
    this.appBar = appBar;
    this.headerCard = headerCard;
    this.summaryCard = summaryCard;
    this.headerFrame = headerFrame;
    this.contentFrame = contentFrame;
    this.headerImage = headerImage;
    this.contentImage = contentImage;
    this.headerLayout = headerLayout;
    this.includedDetails = includedDetails;
    this.contentLayout = contentLayout;
    this.includedImage = includedImage;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout I() {
    return root;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards means a true attachToParent needs
   * a non-null parent.
   */
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several ids are missing, the message names only the first one in this sequence, from
    // app_bar through title_text.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.app_bar;
      AppBarLayout appBar = (AppBarLayout) c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.header_card;
      CardView headerCard = (CardView) c_2.a(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.summary_card;
      CardView summaryCard = (CardView) c_2.a(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.frame_container;
      FrameLayout headerFrame = (FrameLayout) c_2.a(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.content_frame;
      FrameLayout contentFrame = (FrameLayout) c_2.a(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.header_image;
      ImageView headerImage = (ImageView) c_2.a(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.content_image;
      ImageView contentImage = (ImageView) c_2.a(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.header_layout;
      LinearLayout headerLayout = (LinearLayout) c_2.a(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.included_details;
      View includedDetails = c_2.a(rootView, id);
      if (includedDetails == null) {
        break missingId;
      }
      // A failure inside the included layout surfaces from this nested call, not from this
      // method's labeled block. Its message therefore names an id of the included layout, and the
      // ids after this point are not checked.
      LottieBinding binding_includedDetails = LottieBinding.bind(includedDetails);

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.content_layout;
      LinearLayout contentLayout = (LinearLayout) c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.included_image;
      View includedImage = c_2.a(rootView, id);
      if (includedImage == null) {
        break missingId;
      }
      // ImageOnlyBinding.bind casts the included view to ConstraintLayout and requires an image
      // child beneath it. Otherwise it throws its own exception and ends this method.
      ImageOnlyBinding binding_includedImage = ImageOnlyBinding.bind(includedImage);

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.footer_layout;
      RelativeLayout footerLayout = (RelativeLayout) c_2.a(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.title_text;
      TextView titleView = (TextView) c_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the two included fields receive
      // the nested bindings rather than the raw views.
      return new MainScreenBinding((ConstraintLayout) rootView, appBar, headerCard, summaryCard,
          headerFrame, contentFrame, headerImage, contentImage, headerLayout, binding_includedDetails,
          contentLayout, binding_includedImage, footerLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
