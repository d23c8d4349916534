/*
 * Binds the tabs_layout layout, whose root must be a ConstraintLayout: three included layouts
 * wrapped in their own bindings, plus an AppBarLayout, a TabLayout, a ViewPager, two ImageViews,
 * two TextViews and two nested ConstraintLayouts. bind walks twelve IDs in a fixed order, binding
 * each included layout as soon as it is found, and throws naming the first ID that is absent. The
 * inflate overloads inflate the layout detached, add it to a parent if asked, then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageItemBinding layoutNoInternet;

    @NonNull
    public final ProgressBinding layoutProgress;

    @NonNull
    public final ImageTitleBinding layoutWentWrong;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final ImageView maIvBack;

    @NonNull
    public final ImageView maIvShare;

    @NonNull
    public final TabLayout maTabs;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView tvNoPackage;

    /**
     * Parameter names differ from the fields: headerLayout fills layoutProgress, statusLayout
     * fills layoutWentWrong, logoImage fills maIvBack, iconImage fills maIvShare, tabs fills
     * maTabs and subtitleText fills tvNoPackage.
     */
    private TabsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageItemBinding bodyLayout,
        @NonNull ProgressBinding headerLayout, @NonNull ImageTitleBinding statusLayout,
        @NonNull AppBarLayout appBar, @NonNull ConstraintLayout mainLayout, @NonNull ImageView logoImage,
        @NonNull ImageView iconImage, @NonNull TabLayout tabs, @NonNull TextView titleText,
        @NonNull ViewPager viewPager, @NonNull ConstraintLayout footerLayout,
        @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.layoutNoInternet = bodyLayout;
        this.layoutProgress = headerLayout;
        this.layoutWentWrong = statusLayout;
        this.appBar = appBar;
        this.mainLayout = mainLayout;
        this.maIvBack = logoImage;
        this.maIvShare = iconImage;
        this.maTabs = tabs;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.footerLayout = footerLayout;
        this.tvNoPackage = subtitleText;
    }

    @NonNull
    public static TabsLayoutBinding bind(@NonNull View view) {
        // id is overwritten before each of the twelve lookups, so after a null result it names the
        // view that failed; for example, if view_pager is absent, the chain stops there and the
        // message names view_pager, with footer_layout and subtitle_text never searched.
        int id;
        id = com.example.app.appcenter.R.id.image_item_layout;
        // Field names do not follow the IDs: layoutNoInternet comes from image_item_layout,
        // layoutProgress from progress_layout and layoutWentWrong from image_title_layout.
        View bodyLayout = ViewBindings.findChildViewById(view, id);
        if (bodyLayout != null) {
            // Each included layout is bound as soon as it is found, so an error inside it throws
            // from that nested bind before any later ID here is looked up.
            ImageItemBinding bodyLayoutBinding = ImageItemBinding.bind(bodyLayout);
            id = com.example.app.appcenter.R.id.progress_layout;
            View headerLayout = ViewBindings.findChildViewById(view, id);
            if (headerLayout != null) {
                // This nested bind does no lookups; it only casts the included view to
                // ProgressBar.
                ProgressBinding headerLayoutBinding = ProgressBinding.bind(headerLayout);
                id = com.example.app.appcenter.R.id.image_title_layout;
                View statusLayout = ViewBindings.findChildViewById(view, id);
                if (statusLayout != null) {
                    ImageTitleBinding statusLayoutBinding
                        = ImageTitleBinding.bind(statusLayout);
                    // From app_bar on, every view is a plain child with no nested binding.
                    id = com.example.app.appcenter.R.id.app_bar;
                    AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
                    if (appBar != null) {
                        id = com.example.app.appcenter.R.id.main_layout;
                        ConstraintLayout mainLayout = ViewBindings.findChildViewById(view, id);
                        if (mainLayout != null) {
                            id = com.example.app.appcenter.R.id.logo_image;
                            // logo_image fills maIvBack and icon_image fills maIvShare.
                            ImageView logoImage = ViewBindings.findChildViewById(view, id);
                            if (logoImage != null) {
                                id = com.example.app.appcenter.R.id.icon_image;
                                ImageView iconImage = ViewBindings.findChildViewById(view, id);
                                if (iconImage != null) {
                                    id = com.example.app.appcenter.R.id.tabs;
                                    TabLayout tabs = ViewBindings.findChildViewById(view, id);
                                    if (tabs != null) {
                                        id = com.example.app.appcenter.R.id.title_text;
                                        TextView titleText = ViewBindings.findChildViewById(view, id);
                                        if (titleText != null) {
                                            id = com.example.app.appcenter.R.id.view_pager;
                                            ViewPager viewPager
                                                = ViewBindings.findChildViewById(view, id);
                                            if (viewPager != null) {
                                                id = com.example.app.appcenter.R.id.footer_layout;
                                                ConstraintLayout footerLayout
                                                    = ViewBindings.findChildViewById(view, id);
                                                if (footerLayout != null) {
                                                    // subtitle_text is the same ID that
                                                    // DetailContentBinding also stores as tvNoPackage.
                                                    id = com.example.app.appcenter.R.id.subtitle_text;
                                                    TextView subtitleText
                                                        = ViewBindings.findChildViewById(view, id);
                                                    if (subtitleText != null) {
                                                        // The root is cast to ConstraintLayout only here,
                                                        // after all twelve lookups and the three nested
                                                        // binds have succeeded.
                                                        return new TabsLayoutBinding(
                                                            (ConstraintLayout) view,
                                                            bodyLayoutBinding,
                                                            headerLayoutBinding,
                                                            statusLayoutBinding, appBar,
                                                            mainLayout, logoImage, iconImage,
                                                            tabs, titleText, viewPager,
                                                            footerLayout, subtitleText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the failed lookup's ID reaches the message; the lookups after it never ran, so
        // further absent views go unreported.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attach false keeps the returned view as the ConstraintLayout root that bind casts.
        View root = inflater.inflate(com.example.app.appcenter.R.layout.tabs_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
