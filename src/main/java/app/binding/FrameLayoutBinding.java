/*
 * Wraps the frame_layout layout, whose FrameLayout root is also exposed as constraintContainer, so
 * no child lookups happen. inflate creates the tree and passes it to bind, which wraps the root,
 * and I() returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calritor.find.my.mobile.alarm.sound.R;

import l1.b_2;

public final class FrameLayoutBinding implements b_2 {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout constraintContainer;

    private FrameLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout constraintContainer) {
        this.rootView = rootView;
        this.constraintContainer = constraintContainer;
    }

    @NonNull
    public static FrameLayoutBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the cast and be stored; the cast below throws
        // ClassCastException for any root that is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is itself the container
        FrameLayout _rootView = (FrameLayout) rootView;
        // Both fields reference one object, so constraintContainer and I() are the same view and a
        // change made through either shows in both.
        return new FrameLayoutBinding(_rootView, _rootView);
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root reaches bind; attaching by hand needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout I() {
        return rootView;
    }
}
