/*
 * Holds typed references to the children of an inflated card layout so callers can reach them
 * without repeated lookups. An instance is only ever built by bind, either called directly on an
 * existing view or reached through inflate, which inflates the card_item layout first. bind looks
 * up each of eleven child views by ID beneath the root, in field order, and stops at the first one
 * that is absent by throwing a NullPointerException naming that resource. Once built, the object
 * only hands out its final view fields and the CardView root and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

/**
 * Every field is final and set once by the private constructor, so a binding always describes the
 * view tree it was built from; a freshly inflated card needs a fresh binding.
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast rather than looked up, and it is exposed only through
     * getRoot, typed as CardView.
     */
    @androidx.annotation.NonNull
    private final CardView cardRoot;

    /**
     * The public view fields can be relied on as non-null because bind refuses to construct a
     * binding while any of them is missing.
     */
    @androidx.annotation.NonNull
    public final ImageView cardIcon;

    @androidx.annotation.NonNull
    public final TextView cardTitle;

    @androidx.annotation.NonNull
    public final ImageView cardImageOne;

    @androidx.annotation.NonNull
    public final ImageView cardImageTwo;

    @androidx.annotation.NonNull
    public final ConstraintLayout cardContainerOne;

    @androidx.annotation.NonNull
    public final ConstraintLayout cardContainerTwo;

    @androidx.annotation.NonNull
    public final LinearLayout cardLinearContent;

    @androidx.annotation.NonNull
    public final TextView cardLabelOne;

    @androidx.annotation.NonNull
    public final TextView cardLabelTwo;

    @androidx.annotation.NonNull
    public final TextView cardLabelThree;

    @androidx.annotation.NonNull
    public final TextView cardLabelFour;

    /**
     * Private so that only bind creates instances, which means the missing-view checks have
     * already passed for every argument by the time it runs.
     */
    private CardItemBinding(
            @androidx.annotation.NonNull CardView cardRoot,
            @androidx.annotation.NonNull ImageView cardIcon,
            @androidx.annotation.NonNull TextView cardTitle,
            @androidx.annotation.NonNull ImageView cardImageOne,
            @androidx.annotation.NonNull ImageView cardImageTwo,
            @androidx.annotation.NonNull ConstraintLayout cardContainerOne,
            @androidx.annotation.NonNull ConstraintLayout cardContainerTwo,
            @androidx.annotation.NonNull LinearLayout cardLinearContent,
            @androidx.annotation.NonNull TextView cardLabelOne,
            @androidx.annotation.NonNull TextView cardLabelTwo,
            @androidx.annotation.NonNull TextView cardLabelThree,
            @androidx.annotation.NonNull TextView cardLabelFour
    ) {
        this.cardRoot = cardRoot;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.cardImageOne = cardImageOne;
        this.cardImageTwo = cardImageTwo;
        this.cardContainerOne = cardContainerOne;
        this.cardContainerTwo = cardContainerTwo;
        this.cardLinearContent = cardLinearContent;
        this.cardLabelOne = cardLabelOne;
        this.cardLabelTwo = cardLabelTwo;
        this.cardLabelThree = cardLabelThree;
        this.cardLabelFour = cardLabelFour;
    }

    @androidx.annotation.NonNull
    public static CardItemBinding bind(
            @androidx.annotation.NonNull View rootView
    ) {
        // The single id variable is reused for every lookup so that, when a check fails, the
        // exception message reports the resource name of exactly the view that was missing.
        int id = AppResources.Id.card_icon;

        // findChildViewById searches beneath rootView, and its generic return type lets the result
        // be assigned to ImageView without a written cast; if a view of another type carried this
        // ID, the assignment would fail with a ClassCastException.
        ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);

        // A missing view ends bind at once: if the layout had no card_icon, the message would be
        // "Missing required view with ID: " followed by the full name getResourceName returns for
        // that ID, and none of the later lookups would run.
        if (cardIcon == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // The remaining lookups repeat the same find-then-check steps in field order, so when
        // several views are missing, only the first one in this order is reported.
        id = AppResources.Id.card_title;

        TextView cardTitle = ViewBindings.findChildViewById(rootView, id);

        if (cardTitle == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.card_image_one;

        ImageView cardImageOne = ViewBindings.findChildViewById(rootView, id);

        if (cardImageOne == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.card_image_two;

        ImageView cardImageTwo = ViewBindings.findChildViewById(rootView, id);

        if (cardImageTwo == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // Both container lookups require ConstraintLayout instances under their IDs, just as the
        // next lookup requires a LinearLayout.
        id = AppResources.Id.card_container_one;

        ConstraintLayout cardContainerOne = ViewBindings.findChildViewById(rootView, id);

        if (cardContainerOne == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.card_container_two;

        ConstraintLayout cardContainerTwo = ViewBindings.findChildViewById(rootView, id);

        if (cardContainerTwo == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.card_linear_content;

        LinearLayout cardLinearContent = ViewBindings.findChildViewById(rootView, id);

        if (cardLinearContent == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // The four label lookups each require a TextView; as with the others, a view of a
        // different type under the same ID fails at assignment.
        id = AppResources.Id.card_label_one;

        TextView cardLabelOne = ViewBindings.findChildViewById(rootView, id);

        if (cardLabelOne == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.card_label_two;

        TextView cardLabelTwo = ViewBindings.findChildViewById(rootView, id);

        if (cardLabelTwo == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.card_label_three;

        TextView cardLabelThree = ViewBindings.findChildViewById(rootView, id);

        if (cardLabelThree == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        id = AppResources.Id.card_label_four;

        TextView cardLabelFour = ViewBindings.findChildViewById(rootView, id);

        if (cardLabelFour == null)
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            rootView.getResources().getResourceName(
                                    id
                            )
                    )
            );

        // The root is cast only after all eleven children were found, so a root that is not a
        // CardView fails here with a ClassCastException instead of a missing-view error.
        return new CardItemBinding(
                (CardView) rootView,
                cardIcon,
                cardTitle,
                cardImageOne,
                cardImageTwo,
                cardContainerOne,
                cardContainerTwo,
                cardLinearContent,
                cardLabelOne,
                cardLabelTwo,
                cardLabelThree,
                cardLabelFour
        );
    }

    /**
     * Inflates with no parent and no attachment; without a parent the inflater builds no layout
     * parameters for the root, so those come from whichever container later adds it.
     */
    @androidx.annotation.NonNull
    public static CardItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CardItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, yet parent is still passed so it can build
        // layout parameters for the root that suit that parent; attachment, when asked for, is
        // done by hand below.
        View rootView = inflater.inflate(
                AppResources.Layout.card_item,
                parent,
                false
        );

        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }

        // bind runs after attachment, so if a required child is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(rootView);
    }

    /**
     * Returns the same CardView that was inflated or passed to bind, narrowed from the View type
     * that ViewBinding declares.
     */
    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return cardRoot;
    }
}
