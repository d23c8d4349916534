/*
 * Binds the native_ad4 layout: a ConstraintLayout holding a Google Mobile Ads NativeAdView along
 * with the text, button, rating bar, icon, media and card views an ad is shown in. inflate creates
 * the tree from the layout resource and always passes it to bind. bind looks up fifteen children
 * by id in a fixed order and builds the object only when every lookup returns non-null. The first
 * missing child aborts bind with a NullPointerException carrying its resource name. Callers then
 * reach the views through the public final fields and the root through I().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import l1.b_2;
import l1.c_2;

public final class NativeAdBinding4 implements b_2 {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under ad_app_loven_view. It cannot be the binding root, because the root must be a
   * ConstraintLayout, so it is one of the root's descendants.
   */
  @NonNull
  public final NativeAdView adAppLovenView;

  @NonNull
  public final TextView adAdvertiserView;

  @NonNull
  public final TextView adAppInfo;

  @NonNull
  public final TextView adAppInfo2;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadlineView;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStoreView;

  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final CardView cardInstallView;

  @NonNull
  public final ImageView imAppIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The ads library's MediaView, found under media_view_download; like the other fields, it is set
   * once in the constructor.
   */
  @NonNull
  public final MediaView mediaViewDownload;

  /**
   * Declared as a plain View, so this field gives callers no widget-specific methods for whatever
   * sits under view_install.
   */
  @NonNull
  public final View viewInstall;

  @NonNull
  public final ImageView viewadbg;

  /**
   * Private and reached only from bind. Five TextView parameters, plus paired CardViews and
   * ImageViews, mean the argument list in bind must follow this order exactly; same-typed
   * arguments that are swapped still compile but put views in the wrong fields.
   */
  private NativeAdBinding4(@NonNull ConstraintLayout rootView, @NonNull NativeAdView adAppLovenView,
      @NonNull TextView adAdvertiserView, @NonNull TextView adAppInfo,
      @NonNull TextView adAppInfo2, @NonNull Button adCallToAction,
      @NonNull TextView adHeadlineView, @NonNull RatingBar adStars,
      @NonNull TextView adStoreView, @NonNull CardView cardAdView,
      @NonNull CardView cardInstallView, @NonNull ImageView imAppIcon,
      @NonNull LinearLayout linearLayout2, @NonNull MediaView mediaViewDownload,
      @NonNull View viewInstall, @NonNull ImageView viewadbg) {
    this.rootView = rootView;
    this.adAppLovenView = adAppLovenView;
    this.adAdvertiserView = adAdvertiserView;
    this.adAppInfo = adAppInfo;
    this.adAppInfo2 = adAppInfo2;
    this.adCallToAction = adCallToAction;
    this.adHeadlineView = adHeadlineView;
    this.adStars = adStars;
    this.adStoreView = adStoreView;
    this.cardAdView = cardAdView;
    this.cardInstallView = cardInstallView;
    this.imAppIcon = imAppIcon;
    this.linearLayout2 = linearLayout2;
    this.mediaViewDownload = mediaViewDownload;
    this.viewInstall = viewInstall;
    this.viewadbg = viewadbg;
  }

  @Override
  @NonNull
  public ConstraintLayout I() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Attaching happens just
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.calritor.find.my.mobile.alarm.sound.AppResources.Layout.native_ad4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding4 bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The lookup order, from ad_advertiser_view to ad_app_info2, decides which view is reported
    // when several are missing. The constructor call below does not depend on this order.
    missingId: {
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.ad_advertiser_view;
      TextView adAdvertiserView = c_2.a(rootView, id);
      if (adAdvertiserView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.viewadbg;
      ImageView viewadbg = c_2.a(rootView, id);
      if (viewadbg == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.ad_app_info;
      TextView adAppInfo = c_2.a(rootView, id);
      if (adAppInfo == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.ad_call_to_action;
      Button adCallToAction = c_2.a(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.ad_headline_view;
      TextView adHeadlineView = c_2.a(rootView, id);
      if (adHeadlineView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.media_view_download;
      MediaView mediaViewDownload = c_2.a(rootView, id);
      if (mediaViewDownload == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.ad_stars;
      RatingBar adStars = c_2.a(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.ad_store_view;
      TextView adStoreView = c_2.a(rootView, id);
      if (adStoreView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_ad_view;
      CardView cardAdView = c_2.a(rootView, id);
      if (cardAdView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.card_install_view;
      CardView cardInstallView = c_2.a(rootView, id);
      if (cardInstallView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.im_app_icon;
      ImageView imAppIcon = c_2.a(rootView, id);
      if (imAppIcon == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.linear_layout2;
      LinearLayout linearLayout2 = c_2.a(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Looked up after most of its siblings, so a layout lacking both this view and ad_stars
      // reports ad_stars, which is checked earlier.
      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.ad_app_loven_view;
      NativeAdView adAppLovenView = c_2.a(rootView, id);
      if (adAppLovenView == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.view_install;
      View viewInstall = c_2.a(rootView, id);
      if (viewInstall == null) {
        break missingId;
      }

      id = com.calritor.find.my.mobile.alarm.sound.AppResources.Id.ad_app_info2;
      TextView adAppInfo2 = c_2.a(rootView, id);
      if (adAppInfo2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Arguments are listed in
      // constructor order, which differs from the lookup order above.
      return new NativeAdBinding4((ConstraintLayout) rootView, adAppLovenView, adAdvertiserView,
          adAppInfo, adAppInfo2, adCallToAction, adHeadlineView, adStars, adStoreView,
          cardAdView, cardInstallView, imAppIcon, linearLayout2, mediaViewDownload,
          viewInstall, viewadbg);
    }
    // Reached only by a break, with id set to the lookup that failed. getResourceName gives a name
    // of the form package:id/entry; for example, a layout lacking view_install yields a message
    // ending in id/view_install.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
