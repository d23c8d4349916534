/*
 * Binds a layout whose only bound view is its FrameLayout root, so bind performs no child lookups
 * and only checks and casts the view it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calritor.find.my.mobile.alarm.sound.AppResources.Layout;

public final class ItemFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameContent;
    @NonNull
    private final FrameLayout root;

    /**
     * bind passes the same view for both arguments, so frameContent and root are one object.
     */
    private ItemFrameBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.frameContent = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z7) {
        // attachToRoot is false so the parent only shapes layout params; viewGroup must be
        // non-null when z7 is true.
        View inflate = layoutInflater.inflate(Layout.ITEM_FRAME, viewGroup, false);
        if (z7) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemFrameBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a view that is not a
        // FrameLayout throws ClassCastException at the cast.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new ItemFrameBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
