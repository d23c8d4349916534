/*
 * Wraps the card_text2 layout, whose root is a CardView, and exposes its four text views as final
 * fields. A caller either calls inflate, which builds the view tree and hands its root to bind, or
 * passes an existing root straight to bind. bind resolves every child by id and throws before
 * construction if any is absent, so a built instance always holds all four views. I() returns the
 * root card.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.calritor.find.my.mobile.alarm.sound.R;

import l1.b_2;
import l1.c_2;

public final class CardTextBinding2 implements b_2 {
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

    private CardTextBinding2(@NonNull CardView rootView, @NonNull TextView txtDetail, @NonNull TextView txtScore,
            @NonNull TextView txtSeekbar, @NonNull TextView txtStartStop) {
        this.rootView = rootView;
        this.txtDetail = txtDetail;
        this.txtScore = txtScore;
        this.txtSeekbar = txtSeekbar;
        this.txtStartStop = txtStartStop;
    }

    @NonNull
    public static CardTextBinding2 bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so when a null result drops out of the
        // nested checks it names the missing view; a missing txtScore, for example, leaves
        // R.id.txtScore here for the message below.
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
                        // The cast needs the layout root to be a CardView; any other root type
                        // throws ClassCastException here.
                        return new CardTextBinding2((CardView) rootView, txtDetail, txtScore, txtSeekbar, txtStartStop);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTextBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root rather than parent, which is
        // what bind needs, while a non-null parent still supplies layout params; attaching is done
        // by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.card_text2, parent, false);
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
