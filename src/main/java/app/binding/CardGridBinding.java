package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;

/**
 * View binding for layout {@code layout/card_grid}.
 *
 * @see CardGridBinding.bind
 * @see CardGridBinding.inflate
 */
public final class CardGridBinding implements ViewBinding {

    /**
     * The view bound to {@code captionView}.
     */
    @NonNull
    public final TextView captionView;

    /**
     * The view bound to {@code contentLayout}.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The view bound to {@code controlsSection}.
     */
    @NonNull
    public final IncludedFooterBinding controlsSection;

    /**
     * The view bound to {@code fifthCard}.
     */
    @NonNull
    public final CardView fifthCard;

    /**
     * The view bound to {@code firstCard}.
     */
    @NonNull
    public final CardView firstCard;

    /**
     * The view bound to {@code footerView}.
     */
    @NonNull
    public final TextView footerView;

    /**
     * The view bound to {@code fourthCard}.
     */
    @NonNull
    public final CardView fourthCard;

    /**
     * The view bound to {@code frameOne}.
     */
    @NonNull
    public final FrameLayout frameOne;

    /**
     * The view bound to {@code frameTwo}.
     */
    @NonNull
    public final FrameLayout frameTwo;

    /**
     * The view bound to {@code imageOne}.
     */
    @NonNull
    public final ImageView imageOne;

    /**
     * The view bound to {@code imageTwo}.
     */
    @NonNull
    public final ImageView imageTwo;

    /**
     * The view bound to {@code secondCard}.
     */
    @NonNull
    public final CardView secondCard;

    /**
     * The view bound to {@code statsSection}.
     */
    @NonNull
    public final IncludedHeaderBinding statsSection;

    /**
     * The view bound to {@code subtitleView}.
     */
    @NonNull
    public final TextView subtitleView;

    /**
     * The view bound to {@code thirdCard}.
     */
    @NonNull
    public final CardView thirdCard;

    /**
     * The view bound to {@code titleView}.
     */
    @NonNull
    public final TextView titleView;

    /**
     * The view bound to {@code valueView}.
     */
    @NonNull
    public final TextView valueView;

    /**
     * bind casts the inflated root to LinearLayout, so the layout's root element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so only bind can build one, after every lookup succeeds. The parameter order
     * differs from the lookup order, and many parameters share a type (five CardView, five
     * TextView, two FrameLayout, two ImageView), so a swapped argument compiles and binds the
     * wrong view.
     */
    private CardGridBinding(@NonNull LinearLayout rootView, @NonNull TextView captionView,
                            @NonNull LinearLayout contentLayout, @NonNull IncludedFooterBinding controlsSection,
                            @NonNull CardView fifthCard, @NonNull CardView firstCard,
                            @NonNull TextView footerView, @NonNull CardView fourthCard,
                            @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
                            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
                            @NonNull CardView secondCard, @NonNull IncludedHeaderBinding statsSection,
                            @NonNull TextView subtitleView, @NonNull CardView thirdCard,
                            @NonNull TextView titleView, @NonNull TextView valueView) {
        this.rootView = rootView;
        this.captionView = captionView;
        this.contentLayout = contentLayout;
        this.controlsSection = controlsSection;
        this.fifthCard = fifthCard;
        this.firstCard = firstCard;
        this.footerView = footerView;
        this.fourthCard = fourthCard;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.secondCard = secondCard;
        this.statsSection = statsSection;
        this.subtitleView = subtitleView;
        this.thirdCard = thirdCard;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a fresh binding for the layout without a parent.
     *
     * @param inflater layout inflater
     */
    @NonNull
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params on the layout's root are not resolved against any
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a fresh binding for the layout and optionally adds it to {@code root}.
     *
     * @param inflater      layout inflater
     * @param root          parent to optionally add to
     * @param attachToRoot whether to add the inflated view hierarchy to {@code root}
     */
    @NonNull
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Always passes false to the inflater. With true, inflate would return root instead of the
        // new view, and bind would search the parent. A non-null root still provides layout
        // params.
        View view = inflater.inflate(R.layout.card_grid, root, false);
        if (attachToRoot) {
            // Throws NullPointerException when attachToRoot is true and root is null.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a fresh binding for the given root into the provided view.
     *
     * @param rootView root to be used as the binding's root
     */
    @NonNull
    public static CardGridBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the first missing ID. If several
        // are missing, the order below decides which one is reported.
        int id;
        missingId: {
            // Searches only descendants of rootView. A view with this ID but another type throws
            // ClassCastException at the assignment.
            id = R.id.firstCard;
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.secondCard;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.thirdCard;
            CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = R.id.fourthCard;
            CardView fourthCard = ViewBindings.findChildViewById(rootView, id);
            if (fourthCard == null) {
                break missingId;
            }

            id = R.id.fifthCard;
            CardView fifthCard = ViewBindings.findChildViewById(rootView, id);
            if (fifthCard == null) {
                break missingId;
            }

            id = R.id.frameOne;
            FrameLayout frameOne = ViewBindings.findChildViewById(rootView, id);
            if (frameOne == null) {
                break missingId;
            }

            id = R.id.frameTwo;
            FrameLayout frameTwo = ViewBindings.findChildViewById(rootView, id);
            if (frameTwo == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.controlsSection;
            View controlsSection = ViewBindings.findChildViewById(rootView, id);
            // The include's own view is handed to the nested binding's bind. The ternary yields
            // null only when that view is absent, so the check below catches only a missing
            // include. Whatever the nested bind does about its own children happens inside this
            // call.
            IncludedFooterBinding controlsSectionBinding = controlsSection != null ? IncludedFooterBinding.bind(controlsSection) : null;
            if (controlsSectionBinding == null) {
                break missingId;
            }

            id = R.id.statsSection;
            View statsSection = ViewBindings.findChildViewById(rootView, id);
            // Same pattern as controlsSection: null here means only that the include view itself
            // was not found.
            IncludedHeaderBinding statsSectionBinding = statsSection != null ? IncludedHeaderBinding.bind(statsSection) : null;
            if (statsSectionBinding == null) {
                break missingId;
            }

            id = R.id.captionView;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.footerView;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.valueView;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every lookup succeeds, so missing IDs are
            // reported before a wrong root type. The nested binding objects are stored, not the
            // raw include views.
            return new CardGridBinding((LinearLayout) rootView, captionView, contentLayout,
                    controlsSectionBinding, fifthCard, firstCard, footerView, fourthCard, frameOne,
                    frameTwo, imageOne, imageTwo, secondCard, statsSectionBinding, subtitleView,
                    thirdCard, titleView, valueView);
        }
        // Reached only through a break; resolves the ID left in id to its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
