/*
 * Holds typed references to the views of the adFrame layout, so callers reach the frame and both
 * images without repeated lookups. Either inflate method builds the view tree and hands it to
 * bind, which finds each required child and builds an immutable holder, or throws if a child is
 * absent. getRoot returns the same ConstraintLayout that the container field holds.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.app.ads.helper.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdFrameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ConstraintLayout container;

    private AdFrameBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull FrameLayout frame,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage
    ) {
        this.rootView = rootView;
        this.frame = frame;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, since attaching is
        // done by hand below. A true attachToParent with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(AppResources.Layout.adFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdFrameBinding bind(@NonNull View rootView) {
        // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
        // throws ClassCastException before any child is checked.
        ConstraintLayout container = (ConstraintLayout) rootView;
        // id is set just before each lookup and left unchanged when that lookup fails, so it names
        // the missing view: a missing firstImage leaves id at AppResources.Id.firstImage for the
        // message below.
        int id;
        id = AppResources.Id.frame;
        FrameLayout frame = ((FrameLayout) ViewBindings.findChildViewById(rootView, id));
        if (frame != null) {
            id = AppResources.Id.firstImage;
            ImageView firstImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (firstImage != null) {
                id = AppResources.Id.secondImage;
                ImageView secondImage = ((ImageView) ViewBindings.findChildViewById(rootView, id));
                if (secondImage != null) {
                    // The cast root is passed for both rootView and container, so both refer to
                    // one object.
                    return new AdFrameBinding(container, container, frame, firstImage, secondImage);
                }
            }
        }
        // Reached only when a lookup returned null. Later lookups are skipped, so only the first
        // missing ID is reported.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
