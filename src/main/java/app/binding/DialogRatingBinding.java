/*
 * Binds the rating dialog layout: a LinearLayout root holding a submit button, a cancel button and
 * a SmileRating view. inflate builds the tree and hands it to bind, which requires all three
 * children by id and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources.Id;
import com.calritor.find.my.mobile.alarm.sound.AppResources.Layout;
import com.hsalf.smilerating.SmileRating;

public final class DialogRatingBinding implements ViewBinding {
    @NonNull
    public final Button buttonCancel;
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final SmileRating ratingSmile;

    /**
     * Both buttons are passed by position, so the first Button must be the BUTTON_SUBMIT lookup
     * and the second BUTTON_CANCEL, as bind supplies them; swapping them would still compile.
     */
    private DialogRatingBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull Button button2, @NonNull SmileRating smileRating) {
        this.root = linearLayout;
        this.buttonSubmit = button;
        this.buttonCancel = button2;
        this.ratingSmile = smileRating;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z7) {
        View inflate = layoutInflater.inflate(Layout.DIALOG_RATING, viewGroup, false);
        if (z7) {
            // viewGroup must be non-null when z7 is true, because addView is called on it before
            // bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogRatingBinding bind(@NonNull View view) {
        // Lookups run submit, then cancel, then rating, and i7 keeps the id last tried so the
        // error names the missing view.
        int i7 = Id.BUTTON_SUBMIT;
        Button findChildViewById = ViewBindings.findChildViewById(view, i7);
        if (findChildViewById != null) {
            i7 = Id.BUTTON_CANCEL;
            Button findChildViewById2 = ViewBindings.findChildViewById(view, i7);
            if (findChildViewById2 != null) {
                i7 = Id.RATING_SMILE;
                SmileRating findChildViewById3 = ViewBindings.findChildViewById(view, i7);
                if (findChildViewById3 != null) {
                    // The cast requires the layout's top view to be a LinearLayout, otherwise
                    // ClassCastException.
                    return new DialogRatingBinding((LinearLayout) view, findChildViewById, findChildViewById2, findChildViewById3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i7)));
    }
}
