/*
 * Gives typed access to the five child views of the card_item layout and to its CardView root. The
 * inflate overloads inflate that layout without attaching it, add the root to a parent if asked,
 * and then hand it to bind. bind looks up each child by ID in a fixed order and builds the binding
 * only if all of them are present. Callers keep the returned object and read its final fields, and
 * getRoot returns the same root that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the views exactly as bind passes them; the only caller is bind, so every field is
     * non-null once the object exists.
     */
    private CardItemBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView,
        @NonNull ImageView iconImage, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
        @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so when a lookup returns null it still holds that
        // lookup's ID and the later lookups are skipped; for example, if card_title_text is
        // absent, the message names card_title_text and card_subtitle_text is never searched.
        int id;
        id = com.example.app.appcenter.R.id.card_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = com.example.app.appcenter.R.id.card_icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = com.example.app.appcenter.R.id.card_content_layout;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = com.example.app.appcenter.R.id.card_title_text;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = com.example.app.appcenter.R.id.card_subtitle_text;
                        TextView subtitleText = ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            // The root is cast only after all five children were found, so a root
                            // that is not a CardView throws ClassCastException here instead of the
                            // missing-view error.
                            return new CardItemBinding((CardView) view, recyclerView, iconImage,
                                contentLayout, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup; getResourceName turns the stored int ID into its
        // resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate with a null parent and false, so the root has no parent to take
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, and returns the layout's own root, which is what bind needs;
        // with true, inflate would return parent instead.
        View root = inflater.inflate(com.example.app.appcenter.R.layout.card_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
