/*
 * Binds a FrameLayout-rooted layout holding two images and exposes both as final fields. inflate
 * creates the tree and passes it to bind. bind returns a holder only when both image ids are
 * found, and otherwise throws with the missing id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;

public final class TwoImageFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    public @NonNull final ImageView imageOne;
    public @NonNull final ImageView imageTwo;

    private TwoImageFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoImageFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root matching layout params; the
        // conditional addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.twoImageFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoImageFrameBinding bind(@NonNull View rootView) {
        // frameImageOne is tried first, then frameImageTwo. If the first is absent, the second is
        // never searched, and frameImageOne is the id reported.
        int id = R.id.frameImageOne;
        ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
        if (imageOne != null) {
            id = R.id.frameImageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo != null) {
                // The root is cast to FrameLayout only after both images are found, so another
                // root type throws ClassCastException here.
                return new TwoImageFrameBinding((FrameLayout) rootView, imageOne, imageTwo);
            }
        }
        // id holds whichever of the two lookups returned null, and its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
