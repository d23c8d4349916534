/*
 * Binds a screen layout rooted in a LinearLayout that holds three cards, four images, two included
 * sub-layouts, a RecyclerView, an IndicatorSeekBar, a NestedScrollView, a title, a floating action
 * button and two labels. inflate creates the tree and delegates to bind, which resolves the
 * required ids one after another in a deeply nested chain. Each included sub-layout is found as a
 * plain view and then handed to its own binding's bind, so the returned holder exposes nested
 * holders for those parts. Any missing id stops the chain and raises an exception that names it;
 * otherwise every field is set once and never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.warkiz.widget.IndicatorSeekBar;

public final class RecyclerSeekBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public @NonNull final CardView topCard;
    public @NonNull final CardView middleCard;
    public @NonNull final CardView bottomCard;
    /**
     * Filled from the view with id leftLayout, not from an id named after this field.
     */
    public @NonNull final LinearLayout contentLayout;
    public @NonNull final ImageView imageOne;
    public @NonNull final ImageView imageTwo;
    public @NonNull final ImageView imageThree;
    public @NonNull final ImageView imageFour;
    /**
     * A nested holder built by passing the toolbarInclude view to IncludedHeaderBinding.bind; its
     * inner views are reached through this object's fields.
     */
    public @NonNull final IncludedHeaderBinding toolbarInclude;
    /**
     * A nested holder built by passing the emptyStateInclude view to IncludedFooterBinding.bind.
     */
    public @NonNull final IncludedFooterBinding emptyStateInclude;
    public @NonNull final RecyclerView recyclerView;
    /**
     * A widget from the com.warkiz IndicatorSeekBar library, looked up like any other child.
     */
    public @NonNull final IndicatorSeekBar seekBar;
    public @NonNull final NestedScrollView scrollView;
    public @NonNull final TextView titleText;
    /**
     * A Material FloatingActionButton found under the addButton id.
     */
    public @NonNull final FloatingActionButton addButton;
    public @NonNull final TextView labelOne;
    public @NonNull final TextView labelTwo;

    private RecyclerSeekBarBinding(@NonNull LinearLayout rootView, @NonNull CardView topCard,
            @NonNull CardView middleCard, @NonNull CardView bottomCard,
            @NonNull LinearLayout contentLayout, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
            @NonNull ImageView imageFour, @NonNull IncludedHeaderBinding toolbarInclude,
            @NonNull IncludedFooterBinding emptyStateInclude, @NonNull RecyclerView recyclerView,
            @NonNull IndicatorSeekBar seekBar, @NonNull NestedScrollView scrollView,
            @NonNull TextView titleText, @NonNull FloatingActionButton addButton,
            @NonNull TextView labelOne, @NonNull TextView labelTwo) {
        this.rootView = rootView;
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.contentLayout = contentLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.toolbarInclude = toolbarInclude;
        this.emptyStateInclude = emptyStateInclude;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.addButton = addButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while the attach is deferred to the branch below.
        View root = inflater.inflate(R.layout.recyclerSeekBar, parent, false);
        // Requires a non-null parent when true, because addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerSeekBarBinding bind(@NonNull View rootView) {
        int id = R.id.topCard;
        CardView topCard = ViewBindings.findChildViewById(rootView, id);
        if (topCard != null) {
            id = R.id.middleCard;
            CardView middleCard = ViewBindings.findChildViewById(rootView, id);
            if (middleCard != null) {
                id = R.id.bottomCard;
                CardView bottomCard = ViewBindings.findChildViewById(rootView, id);
                if (bottomCard != null) {
                    id = R.id.leftLayout;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                    if (contentLayout != null) {
                        id = R.id.imageOne;
                        ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
                        if (imageOne != null) {
                            id = R.id.imageTwo;
                            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
                            if (imageTwo != null) {
                                id = R.id.imageThree;
                                ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
                                if (imageThree != null) {
                                    id = R.id.imageFour;
                                    ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
                                    if (imageFour != null) {
                                        id = R.id.toolbarInclude;
                                        // The include is found by its include id as an untyped
                                        // view; only when it exists is it passed to the nested
                                        // bind on the next line.
                                        View toolbarIncludeView = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarIncludeView != null) {
                                            // The nested bind runs before the remaining lookups,
                                            // so anything it throws surfaces before
                                            // emptyStateInclude or later ids are checked.
                                            IncludedHeaderBinding toolbarInclude = IncludedHeaderBinding.bind(toolbarIncludeView);
                                            id = R.id.emptyStateInclude;
                                            View emptyStateIncludeView = ViewBindings.findChildViewById(rootView, id);
                                            if (emptyStateIncludeView != null) {
                                                // As with the toolbar include, a missing
                                                // emptyStateInclude view is reported under its own
                                                // id, and the nested bind is never called.
                                                IncludedFooterBinding emptyStateInclude = IncludedFooterBinding.bind(emptyStateIncludeView);
                                                id = R.id.recyclerView;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    id = R.id.seekBar;
                                                    IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (seekBar != null) {
                                                        id = R.id.scrollView;
                                                        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                        if (scrollView != null) {
                                                            id = R.id.titleText;
                                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                            if (titleText != null) {
                                                                id = R.id.addButton;
                                                                FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
                                                                if (addButton != null) {
                                                                    id = R.id.labelOne;
                                                                    TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelOne != null) {
                                                                        id = R.id.labelTwo;
                                                                        TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                                                        if (labelTwo != null) {
                                                                            // The LinearLayout cast happens only after all
                                                                            // fifteen lookups succeed, so a root of another type
                                                                            // fails here with ClassCastException.
                                                                            return new RecyclerSeekBarBinding((LinearLayout) rootView, topCard,
                                                                                    middleCard, bottomCard, contentLayout, imageOne,
                                                                                    imageTwo, imageThree, imageFour, toolbarInclude,
                                                                                    emptyStateInclude, recyclerView, seekBar, scrollView,
                                                                                    titleText, addButton, labelOne, labelTwo);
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
                        }
                    }
                }
            }
        }
        // Reached from any failed null check, with id still naming the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
