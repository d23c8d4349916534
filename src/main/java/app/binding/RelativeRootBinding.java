/*
 * Wraps a layout whose only bound view is its RelativeLayout root, exposing no child references.
 * inflate inflates relative_root, optionally adds it to a parent and passes it to bind, which
 * checks the root for null and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class RelativeRootBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootRelativeLayout;

    private RelativeRootBinding(
            @androidx.annotation.NonNull RelativeLayout rootRelativeLayout
    ) {
        this.rootRelativeLayout = rootRelativeLayout;
    }

    @androidx.annotation.NonNull
    public static RelativeRootBinding bind(
            @androidx.annotation.NonNull View rootView
    ) {
        // With no child lookups to fail, this explicit check is the only missing-view guard, so a
        // null root throws with the message "rootView" before the cast is reached.
        if (rootView == null)
            throw new NullPointerException("rootView");

        // A non-null root that is not a RelativeLayout fails here with a ClassCastException.
        return new RelativeRootBinding(
                (RelativeLayout) rootView
        );
    }

    @androidx.annotation.NonNull
    public static RelativeRootBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RelativeRootBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View rootView = inflater.inflate(
                AppResources.Layout.relative_root,
                parent,
                false
        );

        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }
}
