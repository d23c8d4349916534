/*
 * Wraps an inflated card-row view and keeps direct references to its card, image, details
 * container and title, so callers need not look them up again. Callers get an instance from
 * inflate, which inflates the layout and passes it to bind, or from bind on a view inflated
 * elsewhere. bind resolves every child up front and fails at once if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class CardRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout details;

    @NonNull
    public final TextView title;

    private CardRowBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
            @NonNull ImageView image, @NonNull LinearLayout details, @NonNull TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.image = image;
        this.details = details;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for parent
        // while leaving the view unattached. When attachToParent is true, parent must be non-null,
        // because addView is then called on it.
        View root = inflater.inflate(AppResources.Layout.cardRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRowBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so after any break id still holds the one that
        // failed and the error names it. Lookups run in card, image, details, title order, so the
        // first missing one in that order is reported.
        missingId: {
            id = AppResources.Id.cardRowCard;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = AppResources.Id.cardRowImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = AppResources.Id.cardRowDetails;
            LinearLayout details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = AppResources.Id.cardRowTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException even
            // though all four children were found.
            return new CardRowBinding((LinearLayout) rootView, card, image, details, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
