/*
 * Wraps the constraint_layout layout, which exposes no child views, only its ConstraintLayout
 * root. bind casts a given root, inflate creates one first and passes it to bind, and I() returns
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calritor.find.my.mobile.alarm.sound.R;

import l1.b_2;

public final class ConstraintLayoutBinding implements b_2 {
    @NonNull
    private final ConstraintLayout rootView;

    private ConstraintLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ConstraintLayoutBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below and leave the binding holding
        // null; the cast itself throws ClassCastException for any root that is not a
        // ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ConstraintLayoutBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root, not parent; attaching happens
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.constraint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout I() {
        return rootView;
    }
}
