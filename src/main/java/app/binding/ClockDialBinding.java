/*
 * Binds the clock_dial layout by locating nineteen views beneath a ConstraintLayout root, two of
 * which are included sub-layouts wrapped in their own binding objects. inflate inflates the
 * layout, optionally adds it to a parent and hands the root to bind, and bind can also be called
 * on a root obtained elsewhere. Lookups run in a fixed order, and the first missing ID ends the
 * whole bind with a NullPointerException naming that resource. The two included views are passed
 * to IncludedHeaderBinding.bind and IncludedFooterBinding.bind, so an exception from either call
 * also ends this bind before any object is created.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.triggertrap.seekarc.SeekArc;

/**
 * All twenty fields are final and set only by the private constructor; apart from the root, each
 * is a child view or nested binding that bind found beneath the root.
 */
public final class ClockDialBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout rather than looked up, and exposed only
     * through getRoot.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView firstTextView;

    @androidx.annotation.NonNull
    public final TextView secondTextView;

    @androidx.annotation.NonNull
    public final ConstraintLayout topContainer;

    @androidx.annotation.NonNull
    public final ConstraintLayout leftContainer;

    @androidx.annotation.NonNull
    public final ConstraintLayout rightContainer;

    @androidx.annotation.NonNull
    public final FrameLayout leftFrame;

    @androidx.annotation.NonNull
    public final FrameLayout rightFrame;

    @androidx.annotation.NonNull
    public final LinearLayout sideLayout;

    @androidx.annotation.NonNull
    public final ImageView firstImage;

    @androidx.annotation.NonNull
    public final ImageView secondImage;

    /**
     * Not a view but a nested binding built over the view with ID included_bar; the children of
     * that included layout are reached through this object rather than through fields here.
     */
    @androidx.annotation.NonNull
    public final IncludedHeaderBinding includedBarBinding;

    @androidx.annotation.NonNull
    public final ConstraintLayout bottomContainer;

    /**
     * The second nested binding, built over the view with ID included_timer; it is created after
     * includedBarBinding and after the bottom_container lookup.
     */
    @androidx.annotation.NonNull
    public final IncludedFooterBinding includedTimerBinding;

    @androidx.annotation.NonNull
    public final RelativeLayout dialRelativeLayout;

    /**
     * SeekArc comes from the com.triggertrap.seekarc library; this binding only stores the
     * reference and sets no range, progress or listener on either arc.
     */
    @androidx.annotation.NonNull
    public final SeekArc firstArc;

    @androidx.annotation.NonNull
    public final SeekArc secondArc;

    @androidx.annotation.NonNull
    public final TextView firstLabel;

    @androidx.annotation.NonNull
    public final TextView secondLabel;

    @androidx.annotation.NonNull
    public final TextView thirdLabel;

    /**
     * Private so that every instance comes from bind, which guarantees each argument was found,
     * type-checked by assignment and, for the two nested bindings, built successfully.
     */
    private ClockDialBinding(
            @androidx.annotation.NonNull ConstraintLayout rootLayout,
            @androidx.annotation.NonNull TextView firstTextView,
            @androidx.annotation.NonNull TextView secondTextView,
            @androidx.annotation.NonNull ConstraintLayout topContainer,
            @androidx.annotation.NonNull ConstraintLayout leftContainer,
            @androidx.annotation.NonNull ConstraintLayout rightContainer,
            @androidx.annotation.NonNull FrameLayout leftFrame,
            @androidx.annotation.NonNull FrameLayout rightFrame,
            @androidx.annotation.NonNull LinearLayout sideLayout,
            @androidx.annotation.NonNull ImageView firstImage,
            @androidx.annotation.NonNull ImageView secondImage,
            @androidx.annotation.NonNull IncludedHeaderBinding includedBarBinding,
            @androidx.annotation.NonNull ConstraintLayout bottomContainer,
            @androidx.annotation.NonNull IncludedFooterBinding includedTimerBinding,
            @androidx.annotation.NonNull RelativeLayout dialRelativeLayout,
            @androidx.annotation.NonNull SeekArc firstArc,
            @androidx.annotation.NonNull SeekArc secondArc,
            @androidx.annotation.NonNull TextView firstLabel,
            @androidx.annotation.NonNull TextView secondLabel,
            @androidx.annotation.NonNull TextView thirdLabel
    ) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.topContainer = topContainer;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.sideLayout = sideLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.includedBarBinding = includedBarBinding;
        this.bottomContainer = bottomContainer;
        this.includedTimerBinding = includedTimerBinding;
        this.dialRelativeLayout = dialRelativeLayout;
        this.firstArc = firstArc;
        this.secondArc = secondArc;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @androidx.annotation.NonNull
    public static ClockDialBinding bind(
            @androidx.annotation.NonNull View rootView
    ) {
        // id is reassigned before each lookup so that the failure message always names the ID
        // whose lookup just returned null.
        int id = AppResources.Id.first_text_view;

        // findChildViewById searches beneath rootView; its generic result is assigned straight to
        // TextView, so a view of another type under this ID fails with a ClassCastException rather
        // than the missing-view error.
        TextView firstTextView = ViewBindings.findChildViewById(rootView, id);

        // For example, a layout lacking first_text_view stops bind here with "Missing required
        // view with ID: " plus the full resource name from getResourceName, and the remaining
        // eighteen lookups never run.
        if (firstTextView == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.second_text_view;

        TextView secondTextView = ViewBindings.findChildViewById(rootView, id);

        if (secondTextView == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // The three container lookups that follow each require a ConstraintLayout under their ID.
        id = AppResources.Id.top_container;

        ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);

        if (topContainer == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.left_container;

        ConstraintLayout leftContainer = ViewBindings.findChildViewById(rootView, id);

        if (leftContainer == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.right_container;

        ConstraintLayout rightContainer = ViewBindings.findChildViewById(rootView, id);

        if (rightContainer == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // leftFrame and rightFrame must be FrameLayout instances, and sideLayout after them must
        // be a LinearLayout.
        id = AppResources.Id.left_frame;

        FrameLayout leftFrame = ViewBindings.findChildViewById(rootView, id);

        if (leftFrame == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.right_frame;

        FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);

        if (rightFrame == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.side_layout;

        LinearLayout sideLayout = ViewBindings.findChildViewById(rootView, id);

        if (sideLayout == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // Both image lookups require ImageView instances.
        id = AppResources.Id.first_image;

        ImageView firstImage = ViewBindings.findChildViewById(rootView, id);

        if (firstImage == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.second_image;

        ImageView secondImage = ViewBindings.findChildViewById(rootView, id);

        if (secondImage == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // The included layout is fetched as a plain View because this class does not fix its
        // concrete type; typing is left to the nested binding.
        id = AppResources.Id.included_bar;

        View includedBarBindingView = ViewBindings.findChildViewById(rootView, id);

        // This null check runs before IncludedHeaderBinding.bind, so a missing include is reported
        // by its own ID here rather than by whatever the nested bind would do with a null view.
        if (includedBarBindingView == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // The included view itself becomes the nested binding's root, and nothing here catches its
        // exceptions, so any failure inside that call propagates out of this bind unchanged.
        IncludedHeaderBinding includedBarBinding = IncludedHeaderBinding.bind(
                includedBarBindingView
        );

        id = AppResources.Id.bottom_container;

        ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);

        if (bottomContainer == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // By this point the header binding has already been built, but if this lookup fails, that
        // object is discarded along with everything else.
        id = AppResources.Id.included_timer;

        View includedTimerBindingView = ViewBindings.findChildViewById(rootView, id);

        if (includedTimerBindingView == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // Like the header, the timer binding is built from the included view alone, and any
        // exception it throws ends this bind.
        IncludedFooterBinding includedTimerBinding = IncludedFooterBinding.bind(
                includedTimerBindingView
        );

        // dialRelativeLayout must be a RelativeLayout; the two arc lookups after it must be
        // SeekArc instances.
        id = AppResources.Id.dial_relative_layout;

        RelativeLayout dialRelativeLayout = ViewBindings.findChildViewById(rootView, id);

        if (dialRelativeLayout == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.first_arc;

        SeekArc firstArc = ViewBindings.findChildViewById(rootView, id);

        if (firstArc == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.second_arc;

        SeekArc secondArc = ViewBindings.findChildViewById(rootView, id);

        if (secondArc == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // The last three lookups require TextView instances; a missing third_label is the final
        // possible missing-view failure.
        id = AppResources.Id.first_label;

        TextView firstLabel = ViewBindings.findChildViewById(rootView, id);

        if (firstLabel == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.second_label;

        TextView secondLabel = ViewBindings.findChildViewById(rootView, id);

        if (secondLabel == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.third_label;

        TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);

        if (thirdLabel == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // The root is cast only after every child lookup and both nested binds have succeeded, so
        // a root that is not a ConstraintLayout fails here with a ClassCastException.
        return new ClockDialBinding(
                (ConstraintLayout) rootView,
                firstTextView,
                secondTextView,
                topContainer,
                leftContainer,
                rightContainer,
                leftFrame,
                rightFrame,
                sideLayout,
                firstImage,
                secondImage,
                includedBarBinding,
                bottomContainer,
                includedTimerBinding,
                dialRelativeLayout,
                firstArc,
                secondArc,
                firstLabel,
                secondLabel,
                thirdLabel
        );
    }

    /**
     * Inflates with no parent, so the inflater builds no layout parameters for the root, and
     * nothing is attached.
     */
    @androidx.annotation.NonNull
    public static ClockDialBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ClockDialBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach; parent is still supplied so the root gets
        // layout parameters suited to it, and attachment is handled by hand below.
        View rootView = inflater.inflate(
                AppResources.Layout.clock_dial,
                parent,
                false
        );

        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Because attachment happens first, a bind failure leaves the root already added to
        // parent.
        return bind(rootView);
    }

    /**
     * Returns the root narrowed to ConstraintLayout from the View type that ViewBinding declares.
     */
    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
