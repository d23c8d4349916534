/*
 * Binds the dual_recycler layout, whose root must be a NestedScrollView, exposing two
 * RecyclerViews and a SliderCardBinding built from the included slider_card_layout view. inflate
 * creates the layout detached, adds it to a parent if asked, and passes the root to bind. bind
 * finds each view by ID in a fixed order and throws, naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualRecyclerBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final SliderCardBinding includedList;

    /**
     * Called only from bind, after every lookup has succeeded.
     */
    private DualRecyclerBinding(@NonNull NestedScrollView rootView,
        @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
        @NonNull SliderCardBinding includedList) {
        this.rootView = rootView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.includedList = includedList;
    }

    @NonNull
    public static DualRecyclerBinding bind(@NonNull View view) {
        int id;
        id = com.example.app.appcenter.R.id.first_recycler_view;
        RecyclerView firstRecyclerView = ViewBindings.findChildViewById(view, id);
        if (firstRecyclerView != null) {
            id = com.example.app.appcenter.R.id.second_recycler_view;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(view, id);
            if (secondRecyclerView != null) {
                // slider_card_layout is looked up last, so both RecyclerViews must already exist
                // before the include is checked.
                id = com.example.app.appcenter.R.id.slider_card_layout;
                View includedList = ViewBindings.findChildViewById(view, id);
                if (includedList != null) {
                    // The included view is handed to SliderCardBinding.bind and the result is
                    // stored in includedList; anything that call throws propagates out of this
                    // bind.
                    SliderCardBinding includedListBinding = SliderCardBinding.bind(includedList);
                    // The root cast comes last, after all three lookups have succeeded, so a wrong
                    // root type surfaces as ClassCastException only when all the children exist.
                    return new DualRecyclerBinding((NestedScrollView) view, firstRecyclerView,
                        secondRecyclerView, includedListBinding);
                }
            }
        }
        // id still holds the ID of whichever of the three lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the NestedScrollView root itself, so bind can
        // cast it.
        View root = inflater.inflate(com.example.app.appcenter.R.layout.dual_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
