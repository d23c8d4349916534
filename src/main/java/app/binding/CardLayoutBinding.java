/*
 * Wraps the views of one card layout in a holder so callers reach each child as a typed field
 * instead of looking it up by id. Both inflate overloads end in bind, which checks the required
 * ids in a fixed order. It either builds the holder from every view it found or throws, naming the
 * first id it could not find. The fields are final, so a holder never changes after it is built,
 * and getRoot hands back the root for attaching.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;

public final class CardLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    public @NonNull final ConstraintLayout contentLayout;
    /**
     * This is not a separate child lookup: bind fills it by casting rootView itself, so card and
     * getRoot() always refer to the same CardView.
     */
    public @NonNull final CardView card;
    public @NonNull final FrameLayout frameLayout;
    public @NonNull final ImageView imageOne;
    public @NonNull final ImageView imageTwo;
    /**
     * Filled from the view with id labelTwo, not from an id that matches the field name.
     */
    public @NonNull final TextView titleText;
    public @NonNull final View dividerView;

    private CardLayoutBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull CardView card, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull TextView titleText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.card = card;
        this.frameLayout = frameLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.titleText = titleText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params that
        // suit that parent, while the attach itself happens in the branch below.
        View root = inflater.inflate(R.layout.cardLayout, parent, false);
        // Callers that pass true must supply a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.cardContent;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            // The cast runs only after cardContent is found, so a root that is not a CardView
            // fails with ClassCastException rather than the missing-view exception.
            CardView card = (CardView) rootView;
            id = R.id.cardFrame;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = R.id.cardImageOne;
                ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
                if (imageOne != null) {
                    id = R.id.cardImageTwo;
                    ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
                    if (imageTwo != null) {
                        id = R.id.labelTwo;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.dividerView;
                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                            if (dividerView != null) {
                                return new CardLayoutBinding((CardView) rootView, contentLayout,
                                    card, frameLayout, imageOne, imageTwo, titleText,
                                    dividerView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
