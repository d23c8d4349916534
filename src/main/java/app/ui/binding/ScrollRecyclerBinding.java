/*
 * Binds the scroll_recycler layout: a NestedScrollView root holding one RecyclerView and an
 * included slider_card_layout wrapped by SliderCardBinding. It follows the same path as
 * DualRecyclerBinding with a single RecyclerView: inflate detached, add to a parent if asked, then
 * bind by ID, failing with the name of the first missing ID.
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

public final class ScrollRecyclerBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SliderCardBinding includedList;

    private ScrollRecyclerBinding(@NonNull NestedScrollView rootView,
        @NonNull RecyclerView recyclerView, @NonNull SliderCardBinding includedList) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.includedList = includedList;
    }

    @NonNull
    public static ScrollRecyclerBinding bind(@NonNull View view) {
        int id;
        id = com.example.app.appcenter.R.id.scroll_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // slider_card_layout is the same include ID that DualRecyclerBinding looks up.
            id = com.example.app.appcenter.R.id.slider_card_layout;
            View includedList = ViewBindings.findChildViewById(view, id);
            if (includedList != null) {
                // Whatever SliderCardBinding.bind throws propagates, and no ScrollRecyclerBinding
                // is built.
                SliderCardBinding includedListBinding = SliderCardBinding.bind(includedList);
                // The NestedScrollView cast happens only after both lookups have succeeded.
                return new ScrollRecyclerBinding((NestedScrollView) view, recyclerView,
                    includedListBinding);
            }
        }
        // id names scroll_recycler_view or slider_card_layout, whichever lookup came back null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollRecyclerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.example.app.appcenter.R.layout.scroll_recycler, parent, false);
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
