/*
 * Binds a layout whose root is a LinearLayout holding two text labels, an input field inside a
 * card, and an action label, and exposes each as a final field. Inflation passes through bind,
 * which looks up five ids in order and returns a holder only when all of them are present.
 * Otherwise it throws a NullPointerException carrying the resource name of the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;

public final class EditTextCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public @NonNull final TextView titleText;
    public @NonNull final TextView subtitleText;
    /**
     * Unlike a root cast, this card is a child found under the inputCard id.
     */
    public @NonNull final CardView card;
    public @NonNull final EditText inputField;
    public @NonNull final TextView actionText;

    private EditTextCardBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull CardView card, @NonNull EditText inputField,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.card = card;
        this.inputField = inputField;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the view is added to it below, and only
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.editTextCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextCardBinding bind(@NonNull View rootView) {
        int id = R.id.editTitleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.editSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.inputCard;
                CardView card = ViewBindings.findChildViewById(rootView, id);
                if (card != null) {
                    id = R.id.inputField;
                    EditText inputField = ViewBindings.findChildViewById(rootView, id);
                    if (inputField != null) {
                        id = R.id.actionText;
                        TextView actionText = ViewBindings.findChildViewById(rootView, id);
                        if (actionText != null) {
                            // The root must be a LinearLayout, or this cast throws
                            // ClassCastException after all five children were found.
                            return new EditTextCardBinding((LinearLayout) rootView, titleText,
                                    subtitleText, card, inputField, actionText);
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric id into its full name, so the message shows which
        // element is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
