/*
 * Gives typed access to the views of the settings_panel layout. Its LinearLayout root holds, among
 * its descendants, a scroll container, seven cards, six icons, six labels, two IndicatorSeekBar
 * sliders and two included sub-layouts. Both inflate methods inflate the layout and hand its root
 * to bind, which resolves all 28 required children by id in a fixed order and throws at the first
 * one missing. The two included sub-layouts are not kept as plain views: bind wraps each in its
 * own binding class, so their children are reached through IncludedHeaderBinding and
 * IncludedFooterBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.warkiz.widget.IndicatorSeekBar;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class SettingsPanelBinding implements ViewBinding {
    /**
     * This field is private and returned by getRoot; bind fills it by casting rootView itself
     * rather than by an id lookup.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final CardView firstCardView;
    @NonNull
    public final CardView secondCardView;
    @NonNull
    public final CardView thirdCardView;
    @NonNull
    public final CardView fourthCardView;
    @NonNull
    public final CardView fifthCardView;
    @NonNull
    public final CardView sixthCardView;
    @NonNull
    public final CardView seventhCardView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final ImageView firstIconView;
    @NonNull
    public final ImageView secondIconView;
    @NonNull
    public final ImageView thirdIconView;
    @NonNull
    public final ImageView fourthIconView;
    @NonNull
    public final ImageView fifthIconView;
    @NonNull
    public final ImageView sixthIconView;
    /**
     * This holds the binding built from the view found under R.id.includedRowOne, not that view
     * itself, and the included layout's own children are reached through it.
     */
    @NonNull
    public final IncludedHeaderBinding includedRowOne;
    /**
     * Same arrangement as includedRowOne, but built with the footer binding class.
     */
    @NonNull
    public final IncludedFooterBinding includedRowTwo;
    @NonNull
    public final IndicatorSeekBar firstSeekBar;
    @NonNull
    public final IndicatorSeekBar secondSeekBar;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TextView firstLabelView;
    @NonNull
    public final TextView secondLabelView;
    @NonNull
    public final TextView thirdLabelView;
    @NonNull
    public final TextView fourthLabelView;
    @NonNull
    public final TextView fifthLabelView;
    @NonNull
    public final TextView sixthLabelView;

    /**
     * Only bind calls this, once all 28 lookups are non-null. The argument order must match the
     * order in that call, because many neighbouring parameters share a type and a swap would still
     * compile.
     */
    private SettingsPanelBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleView, @NonNull CardView firstCardView, @NonNull CardView secondCardView, @NonNull CardView thirdCardView, @NonNull CardView fourthCardView, @NonNull CardView fifthCardView, @NonNull CardView sixthCardView, @NonNull CardView seventhCardView, @NonNull FrameLayout frameContainer, @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout constraintContainer, @NonNull ImageView firstIconView, @NonNull ImageView secondIconView, @NonNull ImageView thirdIconView, @NonNull ImageView fourthIconView, @NonNull ImageView fifthIconView, @NonNull ImageView sixthIconView, @NonNull IncludedHeaderBinding includedRowOne, @NonNull IncludedFooterBinding includedRowTwo, @NonNull IndicatorSeekBar firstSeekBar, @NonNull IndicatorSeekBar secondSeekBar, @NonNull ScrollView scrollContainer, @NonNull TextView firstLabelView, @NonNull TextView secondLabelView, @NonNull TextView thirdLabelView, @NonNull TextView fourthLabelView, @NonNull TextView fifthLabelView, @NonNull TextView sixthLabelView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.thirdCardView = thirdCardView;
        this.fourthCardView = fourthCardView;
        this.fifthCardView = fifthCardView;
        this.sixthCardView = sixthCardView;
        this.seventhCardView = seventhCardView;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.constraintContainer = constraintContainer;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.fourthIconView = fourthIconView;
        this.fifthIconView = fifthIconView;
        this.sixthIconView = sixthIconView;
        this.includedRowOne = includedRowOne;
        this.includedRowTwo = includedRowTwo;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.scrollContainer = scrollContainer;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.thirdLabelView = thirdLabelView;
        this.fourthLabelView = fourthLabelView;
        this.fifthLabelView = fifthLabelView;
        this.sixthLabelView = sixthLabelView;
    }

    /**
     * Returns the root captured at bind time; after inflate with attachToParent true, this is the
     * view that was added to parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and is not
        // attached, which leaves placing it to the caller.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always passed as false so that the inflater returns the inflated root, which
        // bind needs, instead of the parent; attaching is done by hand afterwards. If
        // attachToParent is true and parent is null, the addView call throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.settings_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsPanelBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first required view that is missing.
        missingId: {
            // Lookups run top to bottom, and each stores its id first. Suppose titleView and the
            // first two cards are present but thirdCardView is absent: id ends as
            // R.id.thirdCardView, the break skips all later lookups, and the message names only
            // that one view even if others are also missing.
            id = R.id.titleView;
            android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.firstCardView;
            androidx.cardview.widget.CardView firstCardView = ViewBindings.findChildViewById(rootView, id);
            if (firstCardView == null) {
                break missingId;
            }

            id = R.id.secondCardView;
            androidx.cardview.widget.CardView secondCardView = ViewBindings.findChildViewById(rootView, id);
            if (secondCardView == null) {
                break missingId;
            }

            id = R.id.thirdCardView;
            androidx.cardview.widget.CardView thirdCardView = ViewBindings.findChildViewById(rootView, id);
            if (thirdCardView == null) {
                break missingId;
            }

            id = R.id.fourthCardView;
            androidx.cardview.widget.CardView fourthCardView = ViewBindings.findChildViewById(rootView, id);
            if (fourthCardView == null) {
                break missingId;
            }

            id = R.id.fifthCardView;
            androidx.cardview.widget.CardView fifthCardView = ViewBindings.findChildViewById(rootView, id);
            if (fifthCardView == null) {
                break missingId;
            }

            id = R.id.sixthCardView;
            androidx.cardview.widget.CardView sixthCardView = ViewBindings.findChildViewById(rootView, id);
            if (sixthCardView == null) {
                break missingId;
            }

            id = R.id.seventhCardView;
            androidx.cardview.widget.CardView seventhCardView = ViewBindings.findChildViewById(rootView, id);
            if (seventhCardView == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            android.widget.FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.constraintContainer;
            androidx.constraintlayout.widget.ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintContainer == null) {
                break missingId;
            }

            id = R.id.firstIconView;
            android.widget.ImageView firstIconView = ViewBindings.findChildViewById(rootView, id);
            if (firstIconView == null) {
                break missingId;
            }

            id = R.id.secondIconView;
            android.widget.ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
            if (secondIconView == null) {
                break missingId;
            }

            id = R.id.thirdIconView;
            android.widget.ImageView thirdIconView = ViewBindings.findChildViewById(rootView, id);
            if (thirdIconView == null) {
                break missingId;
            }

            id = R.id.fourthIconView;
            android.widget.ImageView fourthIconView = ViewBindings.findChildViewById(rootView, id);
            if (fourthIconView == null) {
                break missingId;
            }

            id = R.id.fifthIconView;
            android.widget.ImageView fifthIconView = ViewBindings.findChildViewById(rootView, id);
            if (fifthIconView == null) {
                break missingId;
            }

            id = R.id.sixthIconView;
            android.widget.ImageView sixthIconView = ViewBindings.findChildViewById(rootView, id);
            if (sixthIconView == null) {
                break missingId;
            }

            // The included root is first found as a plain View, so its presence is checked before
            // any typed binding is made from it.
            id = R.id.includedRowOne;
            View includedRowOne = ViewBindings.findChildViewById(rootView, id);
            if (includedRowOne == null) {
                break missingId;
            }
            // The included view is bound right away, in the middle of the lookup sequence, so its
            // own children are resolved before the rest of this panel. The constructor receives
            // the resulting wrapper, not the raw view.
            IncludedHeaderBinding bindedIncludedRowOne = IncludedHeaderBinding.bind(includedRowOne);

            id = R.id.includedRowTwo;
            View includedRowTwo = ViewBindings.findChildViewById(rootView, id);
            if (includedRowTwo == null) {
                break missingId;
            }
            // Same two-step pattern for the second included row, this time with the footer binding
            // class.
            IncludedFooterBinding bindedIncludedRowTwo = IncludedFooterBinding.bind(includedRowTwo);

            id = R.id.firstSeekBar;
            IndicatorSeekBar firstSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (firstSeekBar == null) {
                break missingId;
            }

            id = R.id.secondSeekBar;
            IndicatorSeekBar secondSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (secondSeekBar == null) {
                break missingId;
            }

            // The scroll container is looked up like any other child; the root stays the
            // LinearLayout, not this ScrollView.
            id = R.id.scrollContainer;
            android.widget.ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.firstLabelView;
            android.widget.TextView firstLabelView = ViewBindings.findChildViewById(rootView, id);
            if (firstLabelView == null) {
                break missingId;
            }

            id = R.id.secondLabelView;
            android.widget.TextView secondLabelView = ViewBindings.findChildViewById(rootView, id);
            if (secondLabelView == null) {
                break missingId;
            }

            id = R.id.thirdLabelView;
            android.widget.TextView thirdLabelView = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabelView == null) {
                break missingId;
            }

            id = R.id.fourthLabelView;
            android.widget.TextView fourthLabelView = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabelView == null) {
                break missingId;
            }

            id = R.id.fifthLabelView;
            android.widget.TextView fifthLabelView = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabelView == null) {
                break missingId;
            }

            // This is the last lookup; getting past it means every required view exists.
            id = R.id.sixthLabelView;
            android.widget.TextView sixthLabelView = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabelView == null) {
                break missingId;
            }

            // This is reached only when none of the 28 lookups broke out. The root is cast to
            // LinearLayout here, after every lookup, so a wrong root type surfaces as
            // ClassCastException only for a layout whose required children are all present.
            return new SettingsPanelBinding((LinearLayout) rootView, titleView, firstCardView, secondCardView,
                    thirdCardView, fourthCardView, fifthCardView, sixthCardView, seventhCardView,
                    frameContainer, contentLayout, constraintContainer, firstIconView, secondIconView,
                    thirdIconView, fourthIconView, fifthIconView, sixthIconView, bindedIncludedRowOne,
                    bindedIncludedRowTwo, firstSeekBar, secondSeekBar, scrollContainer, firstLabelView,
                    secondLabelView, thirdLabelView, fourthLabelView, fifthLabelView, sixthLabelView);
        }
        // getResourceName turns the integer left in id into a name such as
        // package:id/thirdCardView for the example above. That name is appended to the message
        // with concat, and the result is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
