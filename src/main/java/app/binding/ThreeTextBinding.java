/*
 * Binds a ConstraintLayout-rooted layout with three text views and exposes each as a final field.
 * The inflate overloads create the tree and pass it to bind. bind looks up the three ids in order
 * and throws, naming the first absent one, if any of them is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;

public final class ThreeTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Filled from the view with id headerText, not from titleText.
     */
    public @NonNull final TextView titleText;
    public @NonNull final TextView subtitleText;
    public @NonNull final TextView footerText;

    private ThreeTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; the view is added below when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.threeText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeTextBinding bind(@NonNull View rootView) {
        // The lookups run headerText, then subtitleText, then footerText. If headerText is present
        // but subtitleText is not, id stays at subtitleText, so that name appears in the exception
        // and footerText is never searched.
        int id = R.id.headerText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.footerText;
                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                if (footerText != null) {
                    // The root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException after all three texts were found.
                    return new ThreeTextBinding((ConstraintLayout) rootView, titleText,
                            subtitleText, footerText);
                }
            }
        }
        // Converts the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
