/*
 * Binds the main_screen3 layout: a LinearLayout root holding an app bar, three cards, two frame
 * containers, header and footer includes, and several text and image views. inflate creates the
 * tree from the layout resource and then calls bind. bind looks up each child by id, turns the two
 * include roots into their own binding objects, and passes everything to the private constructor.
 * A missing child ends bind with a NullPointerException that names it, so a returned instance has
 * every field set. The root is reachable only through I().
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

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l1.b_2;
import l1.c_2;

public final class MainScreenBinding3 implements b_2 {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExtracting;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Not a raw view: bind wraps the view found under main_app_bar in an IncludedHeaderBinding, so
   * the header's children are reached through this object.
   */
  @NonNull
  public final IncludedHeaderBinding mainAppBar;

  @NonNull
  public final AppBarLayout mainAppbarlayout;

  /**
   * Wrapped the same way from the view found under main_bottom, giving typed access to the
   * footer's children.
   */
  @NonNull
  public final IncludedFooterBinding mainBottom;

  @NonNull
  public final CardView myFiles1;

  @NonNull
  public final CardView myFiles2;

  @NonNull
  public final CardView myFiles3;

  @NonNull
  public final LinearLayout mybottom;

  @NonNull
  public final RelativeLayout myfootere;

  @NonNull
  public final FrameLayout nativeAdContainer1;

  @NonNull
  public final FrameLayout nativeAdContainer2;

  @NonNull
  public final TextView tvExtract;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHeader;

  /**
   * Only bind calls this private constructor. Same-typed parameters (three CardViews, two
   * FrameLayouts, three TextViews, two ImageViews) make argument order matter, because a swap
   * still compiles but puts the wrong view in a field.
   */
  private MainScreenBinding3(@NonNull LinearLayout rootView, @NonNull ImageView ivExtracting,
      @NonNull ImageView ivFinish, @NonNull IncludedHeaderBinding mainAppBar,
      @NonNull AppBarLayout mainAppbarlayout, @NonNull IncludedFooterBinding mainBottom,
      @NonNull CardView myFiles1, @NonNull CardView myFiles2, @NonNull CardView myFiles3,
      @NonNull LinearLayout mybottom, @NonNull RelativeLayout myfootere,
      @NonNull FrameLayout nativeAdContainer1, @NonNull FrameLayout nativeAdContainer2,
      @NonNull TextView tvExtract, @NonNull TextView tvFinish, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.ivExtracting = ivExtracting;
    this.ivFinish = ivFinish;
    this.mainAppBar = mainAppBar;
    this.mainAppbarlayout = mainAppbarlayout;
    this.mainBottom = mainBottom;
    this.myFiles1 = myFiles1;
    this.myFiles2 = myFiles2;
    this.myFiles3 = myFiles3;
    this.mybottom = mybottom;
    this.myfootere = myfootere;
    this.nativeAdContainer1 = nativeAdContainer1;
    this.nativeAdContainer2 = nativeAdContainer2;
    this.tvExtract = tvExtract;
    this.tvFinish = tvFinish;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout I() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only lends layout parameters. Passing
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.main_screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding3 bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in this order, not in field order. The first missing one decides the reported
    // id, so reordering these steps changes which name is reported for a layout with several
    // missing views.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.main_appbarlayout;
      AppBarLayout mainAppbarlayout = c_2.a(rootView, id);
      if (mainAppbarlayout == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.my_files1;
      CardView myFiles1 = c_2.a(rootView, id);
      if (myFiles1 == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.my_files2;
      CardView myFiles2 = c_2.a(rootView, id);
      if (myFiles2 == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.my_files3;
      CardView myFiles3 = c_2.a(rootView, id);
      if (myFiles3 == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.tv_header;
      TextView tvHeader = c_2.a(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.native_ad_container1;
      FrameLayout nativeAdContainer1 = c_2.a(rootView, id);
      if (nativeAdContainer1 == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.native_ad_container2;
      FrameLayout nativeAdContainer2 = c_2.a(rootView, id);
      if (nativeAdContainer2 == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.mybottom;
      LinearLayout mybottom = c_2.a(rootView, id);
      if (mybottom == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.iv_extracting;
      ImageView ivExtracting = c_2.a(rootView, id);
      if (ivExtracting == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.iv_finish;
      ImageView ivFinish = c_2.a(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      View headerView1212;
      // The view found under this id is passed whole to IncludedHeaderBinding.bind. Anything that
      // call throws is not caught here; it leaves bind directly and skips the missing-id message
      // below.
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.main_app_bar;
      headerView1212 = c_2.a(rootView, id);
      if (headerView1212 == null) {
        break missingId;
      }
      IncludedHeaderBinding mainAppBar = IncludedHeaderBinding.bind(headerView1212);

      View mainFooterTest;
      // Same pattern for the footer. It runs only after the header is bound, so a failure while
      // binding the header hides any problem with the footer.
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.main_bottom;
      mainFooterTest = c_2.a(rootView, id);
      if (mainFooterTest == null) {
        break missingId;
      }
      IncludedFooterBinding mainBottom = IncludedFooterBinding.bind(mainFooterTest);

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.myfootere;
      RelativeLayout myfootere = c_2.a(rootView, id);
      if (myfootere == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.tv_extract;
      TextView tvExtract = c_2.a(rootView, id);
      if (tvExtract == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.tv_finish;
      TextView tvFinish = c_2.a(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Arguments follow the
      // constructor's parameter order, not the lookup order above.
      return new MainScreenBinding3((LinearLayout) rootView, ivExtracting, ivFinish, mainAppBar,
          mainAppbarlayout, mainBottom, myFiles1, myFiles2, myFiles3, mybottom, myfootere,
          nativeAdContainer1, nativeAdContainer2, tvExtract, tvFinish, tvHeader);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout lacking
    // tv_finish passes every earlier step and yields a message ending in id/tv_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
