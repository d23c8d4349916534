/*
 * Binds a layout whose LinearLayout root holds a framed image, two side layouts, an icon, a
 * ConstraintLayout header and a RecyclerView, exposing each as a final field. The inflate
 * overloads create the view tree and hand it to bind. bind searches for seven ids in sequence and
 * builds the holder only if all of them resolve. When one is absent, the remaining lookups are
 * skipped and an exception names that id, so callers never receive a holder with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;

public final class RecyclerFrameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Filled from the view with id listFrame.
     */
    public @NonNull final FrameLayout frameLayout;
    /**
     * Filled from listImage; the second image field below comes from listIcon.
     */
    public @NonNull final ImageView imageOne;
    public @NonNull final LinearLayout leftLayout;
    public @NonNull final LinearLayout rightLayout;
    public @NonNull final ImageView imageTwo;
    /**
     * Filled from the listHeader id, so despite its generic name this is the header container.
     */
    public @NonNull final ConstraintLayout constraintLayout;
    /**
     * The list itself, found under listRecyclerView; the holder only exposes it and sets no
     * adapter or layout manager.
     */
    public @NonNull final RecyclerView recyclerView;

    private RecyclerFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageOne, @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout, @NonNull ImageView imageTwo,
            @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageOne = imageOne;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.imageTwo = imageTwo;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create matching layout params even though the attach is
        // deferred.
        View root = inflater.inflate(R.layout.recyclerFrame, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerFrameBinding bind(@NonNull View rootView) {
        // The order is listFrame, listImage, leftLayout, rightLayout, listIcon, listHeader,
        // listRecyclerView. id always holds the one being tried, so if only listHeader is missing,
        // the first five succeed and the error names listHeader.
        int id = R.id.listFrame;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.listImage;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne != null) {
                id = R.id.leftLayout;
                LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
                if (leftLayout != null) {
                    id = R.id.rightLayout;
                    LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
                    if (rightLayout != null) {
                        id = R.id.listIcon;
                        ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
                        if (imageTwo != null) {
                            id = R.id.listHeader;
                            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                            if (constraintLayout != null) {
                                id = R.id.listRecyclerView;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    // The root is cast to LinearLayout only once every child has
                                    // been found; a different root type throws ClassCastException
                                    // here.
                                    return new RecyclerFrameBinding((LinearLayout) rootView,
                                        frameLayout, imageOne, leftLayout, rightLayout,
                                        imageTwo, constraintLayout, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check, with id still set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
