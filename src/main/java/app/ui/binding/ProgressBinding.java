/*
 * Wraps a layout whose root is itself the ProgressBar, so bind looks up no children: it rejects
 * null, casts the view, and stores it in both fields. inflate inflates the progress layout
 * detached, adds it to a parent if asked, then binds it, and the including bindings call bind on
 * their progress_layout views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    @NonNull
    public final ProgressBar layoutProgressbar;

    private ProgressBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.layoutProgressbar = progressBar;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View view) {
        // The explicit check makes a null view fail with the message rootView, rather than failing
        // later in the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ProgressBar progressBar = (ProgressBar) view;
        // rootView and layoutProgressbar are the same view. A root of another type throws
        // ClassCastException.
        return new ProgressBinding((ProgressBar) view, progressBar);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // A layout whose root is not a ProgressBar makes the cast in bind throw.
        View root = inflater.inflate(com.example.app.appcenter.R.layout.progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ProgressBar getRoot() {
        return rootView;
    }
}
