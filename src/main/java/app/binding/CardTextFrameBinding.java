/*
 * Wraps the card_text_frame layout: a CardView root with four text views and a FrameLayout child.
 * inflate builds the view tree and passes its root to bind, which looks up the five children in
 * order. It constructs the binding only when all five are found; otherwise it throws with the
 * resource name of the first missing one. I() hands back the root card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.calritor.find.my.mobile.alarm.sound.R;

import l1.b_2;
import l1.c_2;

public final class CardTextFrameBinding implements b_2 {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView txtDetail;

    @NonNull
    public final TextView txtScore;

    @NonNull
    public final TextView txtSeekbar;

    @NonNull
    public final TextView txtStartStop;

    @NonNull
    public final FrameLayout constraint;

    private CardTextFrameBinding(@NonNull CardView rootView,
            @NonNull TextView txtDetail, @NonNull TextView txtScore, @NonNull TextView txtSeekbar,
            @NonNull TextView txtStartStop, @NonNull FrameLayout constraint) {
        this.rootView = rootView;
        this.txtDetail = txtDetail;
        this.txtScore = txtScore;
        this.txtSeekbar = txtSeekbar;
        this.txtStartStop = txtStartStop;
        this.constraint = constraint;
    }

    @NonNull
    public static CardTextFrameBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.txtDetail;
        TextView txtDetail = (TextView) c_2.a(rootView, id);
        if (txtDetail != null) {
            id = R.id.txtScore;
            TextView txtScore = (TextView) c_2.a(rootView, id);
            if (txtScore != null) {
                id = R.id.txtSeekbar;
                TextView txtSeekbar = (TextView) c_2.a(rootView, id);
                if (txtSeekbar != null) {
                    id = R.id.txtStartStop;
                    TextView txtStartStop = (TextView) c_2.a(rootView, id);
                    if (txtStartStop != null) {
                        // The constraint field is filled from the view with id bottomFrame, so
                        // that is the id to look for in the layout; a view of another type there
                        // throws ClassCastException at the cast.
                        id = R.id.bottomFrame;
                        FrameLayout constraint = (FrameLayout) c_2.a(rootView, id);
                        if (constraint != null) {
                            // Reached only after all five lookups returned non-null; the root
                            // itself must be a CardView for the cast to succeed.
                            return new CardTextFrameBinding((CardView) rootView, txtDetail, txtScore, txtSeekbar, txtStartStop, constraint);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id; if only
        // the frame is missing, for example, id is R.id.bottomFrame, and getResourceName turns it
        // into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardTextFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // parent only lends layout params, and attaching is done below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.card_text_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public CardView I() {
        return rootView;
    }
}
