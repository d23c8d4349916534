package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the {@code included_header} layout: its app bar.
 */
public final class IncludedHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppBarLayout appBar;

    private IncludedHeaderBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBar) {
        this.root = root;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludedHeaderBinding bind(@NonNull View rootView) {
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.appBar)));
        }
        return new IncludedHeaderBinding((LinearLayout) rootView, appBar);
    }
}
