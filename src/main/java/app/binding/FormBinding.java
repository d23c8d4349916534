/*
 * Wraps the form layout: a LinearLayout root holding two cards, an edit field, two frames, two
 * containers, two included sub-layouts, four IndicatorSeekBar sliders and six titles. bind
 * resolves the nineteen children in a fixed order, stops at the first lookup that returns null and
 * throws with that view's resource name, so a constructed FormBinding never holds a null field.
 * The two included views are not stored raw: each goes to the bind method of IncludedHeaderBinding
 * or IncludedFooterBinding, and those nested bindings are kept instead. inflate creates the tree
 * from R.layout.form and funnels its root through the same bind, and I() returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.warkiz.widget.IndicatorSeekBar;

import l1.b_2;
import l1.c_2;

public final class FormBinding implements b_2 {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card2;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final FrameLayout frame1;

    @NonNull
    public final FrameLayout frame2;

    @NonNull
    public final LinearLayout linearContainer;

    @NonNull
    public final ConstraintLayout constraintContainer;

    /**
     * Nested binding for the view under R.id.includeSpace20dp; that sub-layout's own children are
     * reached through this object, not through FormBinding.
     */
    @NonNull
    public final IncludedHeaderBinding includeSpace20dp;

    /**
     * Nested binding for the view under R.id.includeSpace30dp, built the same way as the header
     * binding above.
     */
    @NonNull
    public final IncludedFooterBinding includeSpace30dp;

    @NonNull
    public final IndicatorSeekBar seek1;

    @NonNull
    public final IndicatorSeekBar seek2;

    @NonNull
    public final IndicatorSeekBar seek3;

    @NonNull
    public final IndicatorSeekBar seek4;

    @NonNull
    public final TextView txtTitle1;

    @NonNull
    public final TextView txtTitle2;

    @NonNull
    public final TextView txtTitle3;

    @NonNull
    public final TextView txtTitle4;

    @NonNull
    public final TextView txtTitle5;

    @NonNull
    public final TextView txtTitle6;

    /**
     * Private, so bind is the only way to get an instance and every argument has already passed
     * its null check.
     */
    private FormBinding(@NonNull LinearLayout rootView, @NonNull CardView card1, @NonNull CardView card2,
            @NonNull AppCompatEditText editText, @NonNull FrameLayout frame1, @NonNull FrameLayout frame2,
            @NonNull LinearLayout linearContainer, @NonNull ConstraintLayout constraintContainer,
            @NonNull IncludedHeaderBinding includeSpace20dp,
            @NonNull IncludedFooterBinding includeSpace30dp, @NonNull IndicatorSeekBar seek1,
            @NonNull IndicatorSeekBar seek2, @NonNull IndicatorSeekBar seek3, @NonNull IndicatorSeekBar seek4,
            @NonNull TextView txtTitle1, @NonNull TextView txtTitle2, @NonNull TextView txtTitle3,
            @NonNull TextView txtTitle4, @NonNull TextView txtTitle5, @NonNull TextView txtTitle6) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
        this.editText = editText;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.linearContainer = linearContainer;
        this.constraintContainer = constraintContainer;
        this.includeSpace20dp = includeSpace20dp;
        this.includeSpace30dp = includeSpace30dp;
        this.seek1 = seek1;
        this.seek2 = seek2;
        this.seek3 = seek3;
        this.seek4 = seek4;
        this.txtTitle1 = txtTitle1;
        this.txtTitle2 = txtTitle2;
        this.txtTitle3 = txtTitle3;
        this.txtTitle4 = txtTitle4;
        this.txtTitle5 = txtTitle5;
        this.txtTitle6 = txtTitle6;
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a failed check it holds exactly the id
        // that came back null; the shared throw at the end relies on this.
        int id;
        id = R.id.card1;
        CardView card1 = (CardView) c_2.a(rootView, id);
        if (card1 != null) {
            id = R.id.card2;
            CardView card2 = (CardView) c_2.a(rootView, id);
            if (card2 != null) {
                id = R.id.edit;
                AppCompatEditText editText = (AppCompatEditText) c_2.a(rootView, id);
                if (editText != null) {
                    // frame1 is read from R.id.bottomFrame and linearContainer below from
                    // R.id.dialogLayout, so those are the ids to search for in the form layout,
                    // not the field names.
                    id = R.id.bottomFrame;
                    FrameLayout frame1 = (FrameLayout) c_2.a(rootView, id);
                    if (frame1 != null) {
                        id = R.id.frame2;
                        FrameLayout frame2 = (FrameLayout) c_2.a(rootView, id);
                        if (frame2 != null) {
                            id = R.id.dialogLayout;
                            LinearLayout linearContainer = (LinearLayout) c_2.a(rootView, id);
                            if (linearContainer != null) {
                                id = R.id.constraintContainer;
                                ConstraintLayout constraintContainer = (ConstraintLayout) c_2.a(rootView, id);
                                if (constraintContainer != null) {
                                    id = R.id.includeSpace20dp;
                                    // The include is fetched as a plain View because only its
                                    // child binding is stored; anything IncludedHeaderBinding.bind
                                    // throws propagates straight out of this method and skips the
                                    // missing-id message below.
                                    View _includeSpace20dp = c_2.a(rootView, id);
                                    if (_includeSpace20dp != null) {
                                        IncludedHeaderBinding includeSpace20dp = IncludedHeaderBinding.bind(_includeSpace20dp);
                                        id = R.id.includeSpace30dp;
                                        View _includeSpace30dp = c_2.a(rootView, id);
                                        if (_includeSpace30dp != null) {
                                            // Same pattern for the footer: any exception from
                                            // IncludedFooterBinding.bind leaves this method
                                            // directly.
                                            IncludedFooterBinding includeSpace30dp = IncludedFooterBinding.bind(_includeSpace30dp);
                                            id = R.id.seek1;
                                            // Each seek lookup casts to IndicatorSeekBar; a view
                                            // of another class under these ids throws
                                            // ClassCastException instead of the missing-view
                                            // exception.
                                            IndicatorSeekBar seek1 = (IndicatorSeekBar) c_2.a(rootView, id);
                                            if (seek1 != null) {
                                                id = R.id.seek2;
                                                IndicatorSeekBar seek2 = (IndicatorSeekBar) c_2.a(rootView, id);
                                                if (seek2 != null) {
                                                    id = R.id.seek3;
                                                    IndicatorSeekBar seek3 = (IndicatorSeekBar) c_2.a(rootView, id);
                                                    if (seek3 != null) {
                                                        id = R.id.seek4;
                                                        IndicatorSeekBar seek4 = (IndicatorSeekBar) c_2.a(rootView, id);
                                                        if (seek4 != null) {
                                                            id = R.id.txtTitle1;
                                                            TextView txtTitle1 = (TextView) c_2.a(rootView, id);
                                                            if (txtTitle1 != null) {
                                                                id = R.id.txtTitle2;
                                                                TextView txtTitle2 = (TextView) c_2.a(rootView, id);
                                                                if (txtTitle2 != null) {
                                                                    id = R.id.txtTitle3;
                                                                    TextView txtTitle3 = (TextView) c_2.a(rootView, id);
                                                                    if (txtTitle3 != null) {
                                                                        id = R.id.txtTitle4;
                                                                        TextView txtTitle4 = (TextView) c_2.a(rootView, id);
                                                                        if (txtTitle4 != null) {
                                                                            id = R.id.txtTitle5;
                                                                            TextView txtTitle5 = (TextView) c_2.a(rootView, id);
                                                                            if (txtTitle5 != null) {
                                                                                id = R.id.txtTitle6;
                                                                                TextView txtTitle6 = (TextView) c_2.a(rootView, id);
                                                                                if (txtTitle6 != null) {
                                                                                    // Reached only after all nineteen lookups succeeded;
                                                                                    // the root must itself be a LinearLayout for this
                                                                                    // cast to hold.
                                                                                    return new FormBinding((LinearLayout) rootView, card1, card2, editText, frame1, frame2, linearContainer, constraintContainer, includeSpace20dp, includeSpace30dp, seek1, seek2, seek3, seek4, txtTitle1, txtTitle2, txtTitle3, txtTitle4, txtTitle5, txtTitle6);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup; if seek3 is the first absent view, for example, id is
        // R.id.seek3 and the message ends with the full resource name of seek3. Views after it in
        // the order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the inflated LinearLayout instead of parent, while a
        // non-null parent still provides layout params; with attachToParent true, parent must not
        // be null because addView is called on it.
        View root = inflater.inflate(R.layout.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout I() {
        // Returns the root LinearLayout, which is a different view from linearContainer, the child
        // found under dialogLayout.
        return rootView;
    }
}
