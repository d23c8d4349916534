/*
 * Holds direct references to the views of the activity_main2 layout that are listed as fields, so
 * callers reach them without repeated findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated tree to bind. Both paths end
 * in bind, which looks up each ID in a fixed order and passes the results to the private
 * constructor. Two included sub-layouts are wrapped in their own binding objects, LottieBinding
 * and ImageOnlyBinding, rather than held as plain views. If any listed ID is absent, no binding
 * object is created and a NullPointerException names the missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.google.android.material.appbar.AppBarLayout;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Implements ViewBinding, so getRoot exposes the top LinearLayout. Every field is final and set
 * once in the constructor, so the references never change after bind returns, though the views
 * they point to stay mutable.
 */
public final class ActivityMainBinding2 implements ViewBinding {
    /**
     * Private because callers reach it through getRoot. bind casts the given root to LinearLayout,
     * so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout constraintLayoutNativeLarge;

    @NonNull
    public final ConstraintLayout constraintLayoutNativeMedium;

    @NonNull
    public final ConstraintLayout constraintLayoutNativeSmall;

    @NonNull
    public final CardView cardFlash;

    @NonNull
    public final CardView cardSound;

    @NonNull
    public final CardView cardVibration;

    @NonNull
    public final CardView installApp;

    @NonNull
    public final FrameLayout contentMain;

    @NonNull
    public final FrameLayout flashMode;

    @NonNull
    public final LinearLayout flashOptions;

    @NonNull
    public final ImageView imageCancel;

    @NonNull
    public final ImageView imageOff;

    @NonNull
    public final ImageView imageOn;

    @NonNull
    public final ImageView invertColor;

    @NonNull
    public final ImageView ivAds;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final ImageView ivFooter;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final ImageView ivVibration;

    /**
     * Nested binding for the included layout found under the ID layout_music. Its own bind call
     * resolves that layout's inner views, so callers reach those views through this object rather
     * than through fields here.
     */
    @NonNull
    public final LottieBinding layoutMusic;

    /**
     * Nested binding for the include under the ID layout_settings, built the same way as
     * layoutMusic.
     */
    @NonNull
    public final ImageOnlyBinding layoutSettings;

    @NonNull
    public final IndicatorSeekBar seekBarFlash;

    @NonNull
    public final RelativeLayout timeLayoutNative;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvAppPublisher;

    /**
     * Typed as plain View because bind does no cast for view, view3, view4 and view5. Any view
     * class declared for these IDs in the XML fits.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    /**
     * Private, so the only way to build an instance is through bind, which has already checked
     * every argument for null. The constructor itself performs no checks and only stores the
     * references.
     */
    private ActivityMainBinding2(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout constraintLayoutNativeLarge,
            @NonNull ConstraintLayout constraintLayoutNativeMedium,
            @NonNull ConstraintLayout constraintLayoutNativeSmall, @NonNull CardView cardFlash,
            @NonNull CardView cardSound, @NonNull CardView cardVibration,
            @NonNull CardView installApp, @NonNull FrameLayout contentMain,
            @NonNull FrameLayout flashMode, @NonNull LinearLayout flashOptions,
            @NonNull ImageView imageCancel, @NonNull ImageView imageOff, @NonNull ImageView imageOn,
            @NonNull ImageView invertColor, @NonNull ImageView ivAds, @NonNull ImageView ivBack,
            @NonNull ImageView ivFlash, @NonNull ImageView ivFooter, @NonNull ImageView ivSound,
            @NonNull ImageView ivVibration, @NonNull LottieBinding layoutMusic,
            @NonNull ImageOnlyBinding layoutSettings, @NonNull IndicatorSeekBar seekBarFlash,
            @NonNull RelativeLayout timeLayoutNative, @NonNull TextView tvAppName,
            @NonNull TextView tvAppPublisher, @NonNull View view, @NonNull View view3,
            @NonNull View view4, @NonNull View view5) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.constraintLayoutNativeLarge = constraintLayoutNativeLarge;
        this.constraintLayoutNativeMedium = constraintLayoutNativeMedium;
        this.constraintLayoutNativeSmall = constraintLayoutNativeSmall;
        this.cardFlash = cardFlash;
        this.cardSound = cardSound;
        this.cardVibration = cardVibration;
        this.installApp = installApp;
        this.contentMain = contentMain;
        this.flashMode = flashMode;
        this.flashOptions = flashOptions;
        this.imageCancel = imageCancel;
        this.imageOff = imageOff;
        this.imageOn = imageOn;
        this.invertColor = invertColor;
        this.ivAds = ivAds;
        this.ivBack = ivBack;
        this.ivFlash = ivFlash;
        this.ivFooter = ivFooter;
        this.ivSound = ivSound;
        this.ivVibration = ivVibration;
        this.layoutMusic = layoutMusic;
        this.layoutSettings = layoutSettings;
        this.seekBarFlash = seekBarFlash;
        this.timeLayoutNative = timeLayoutNative;
        this.tvAppName = tvAppName;
        this.tvAppPublisher = tvAppPublisher;
        this.view = view;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which is what the activity hands to
     * setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root's XML layout parameters are not resolved against
     * any container. The returned tree is detached, and the caller must attach it, for example
     * with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityMainBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so inflate returns the layout's own root
        // instead of the parent. The parent still supplies matching layout parameters, and
        // attaching is done by hand in the next step.
        View root = inflater.inflate(AppResources.Layout.activity_main2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose IDs match this layout. The root is cast to LinearLayout only at
     * the very end, so a root of another class fails with ClassCastException after all lookups
     * have succeeded.
     */
    @NonNull
    public static ActivityMainBinding2 bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, the code below still knows
        // which lookup failed.
        int id;
        // A labelled block serves as the single exit for all failures. Each null lookup breaks out
        // to the throw at the end, and only a full pass reaches the return inside the block.
        missingId: {
            id = AppResources.Id.app_bar;
            // findChildViewById searches the descendants of rootView for the ID. The cast assumes
            // the XML declares this element with a matching class; otherwise a ClassCastException
            // is thrown here instead of the missing-ID error.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The three constraint layouts and timeLayoutNative are all required. Removing any of
            // them from the XML makes bind throw, even if no caller ever uses that field.
            id = AppResources.Id.constraint_layout_native_large;
            ConstraintLayout constraintLayoutNativeLarge = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutNativeLarge == null) {
                break missingId;
            }

            id = AppResources.Id.constraint_layout_native_medium;
            ConstraintLayout constraintLayoutNativeMedium = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutNativeMedium == null) {
                break missingId;
            }

            id = AppResources.Id.constraint_layout_native_small;
            ConstraintLayout constraintLayoutNativeSmall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutNativeSmall == null) {
                break missingId;
            }

            // The order of lookups decides which ID is reported when several are missing. Only the
            // first absent one in this sequence appears in the message, because the first null
            // breaks out at once.
            id = AppResources.Id.card_flash;
            CardView cardFlash = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardFlash == null) {
                break missingId;
            }

            id = AppResources.Id.card_sound;
            CardView cardSound = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardSound == null) {
                break missingId;
            }

            id = AppResources.Id.card_vibration;
            CardView cardVibration = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardVibration == null) {
                break missingId;
            }

            id = AppResources.Id.install_app;
            CardView installApp = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (installApp == null) {
                break missingId;
            }

            id = AppResources.Id.content_main;
            FrameLayout contentMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentMain == null) {
                break missingId;
            }

            id = AppResources.Id.flash_mode;
            FrameLayout flashMode = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flashMode == null) {
                break missingId;
            }

            id = AppResources.Id.flash_options;
            LinearLayout flashOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flashOptions == null) {
                break missingId;
            }

            id = AppResources.Id.image_cancel;
            ImageView imageCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageCancel == null) {
                break missingId;
            }

            id = AppResources.Id.image_off;
            ImageView imageOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOff == null) {
                break missingId;
            }

            id = AppResources.Id.image_on;
            ImageView imageOn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOn == null) {
                break missingId;
            }

            id = AppResources.Id.invert_color;
            ImageView invertColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (invertColor == null) {
                break missingId;
            }

            id = AppResources.Id.iv_ads;
            ImageView ivAds = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAds == null) {
                break missingId;
            }

            id = AppResources.Id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.Id.iv_flash;
            ImageView ivFlash = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFlash == null) {
                break missingId;
            }

            id = AppResources.Id.iv_footer;
            ImageView ivFooter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFooter == null) {
                break missingId;
            }

            id = AppResources.Id.iv_sound;
            ImageView ivSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSound == null) {
                break missingId;
            }

            id = AppResources.Id.iv_vibration;
            ImageView ivVibration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVibration == null) {
                break missingId;
            }

            id = AppResources.Id.layout_music;
            // Fetched as a plain View because the include's root is wrapped in LottieBinding below
            // rather than stored directly.
            View layoutMusic = ViewBindings.findChildViewById(rootView, id);
            if (layoutMusic == null) {
                break missingId;
            }
            // LottieBinding.bind resolves the include's own children before the remaining IDs
            // below are checked. Its result is therefore built even if a later lookup fails and
            // the whole bind then throws.
            LottieBinding binding_layoutMusic = LottieBinding.bind(layoutMusic);

            id = AppResources.Id.layout_settings;
            View layoutSettings = ViewBindings.findChildViewById(rootView, id);
            if (layoutSettings == null) {
                break missingId;
            }
            // Same pattern as layoutMusic: the found view becomes the root handed to
            // ImageOnlyBinding.bind.
            ImageOnlyBinding binding_layoutSettings = ImageOnlyBinding.bind(layoutSettings);

            id = AppResources.Id.seek_bar_flash;
            // Cast to the seek bar library's class, so the XML element must be that widget or a
            // subclass of it.
            IndicatorSeekBar seekBarFlash = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBarFlash == null) {
                break missingId;
            }

            id = AppResources.Id.time_layout_native;
            RelativeLayout timeLayoutNative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeLayoutNative == null) {
                break missingId;
            }

            id = AppResources.Id.tv_app_name;
            TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = AppResources.Id.tv_app_publisher;
            TextView tvAppPublisher = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppPublisher == null) {
                break missingId;
            }

            id = AppResources.Id.view;
            // No cast here. These last four lookups keep plain View references, so the element
            // type in the XML can change without touching this class.
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = AppResources.Id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = AppResources.Id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = AppResources.Id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The rootView cast is the one
            // assumption left unchecked.
            return new ActivityMainBinding2((LinearLayout) rootView, appBar,
                constraintLayoutNativeLarge, constraintLayoutNativeMedium,
                constraintLayoutNativeSmall, cardFlash, cardSound, cardVibration, installApp,
                contentMain, flashMode, flashOptions, imageCancel, imageOff, imageOn, invertColor,
                ivAds, ivBack, ivFlash, ivFooter, ivSound, ivVibration, binding_layoutMusic,
                binding_layoutSettings, seekBarFlash, timeLayoutNative, tvAppName, tvAppPublisher,
                view, view3, view4, view5);
        }
        // getResourceName turns the numeric id of the failed lookup into its full
        // package:type/entry form, such as a name ending in id/view3 when view3 was absent. It
        // throws Resources.NotFoundException if the id is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, matching the null the failed lookup returned. Callers
        // get this exception instead of a binding with null fields, so every non-null annotation
        // on the fields holds for any instance that exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
