package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.R;

/**
 * View binding for layout {@code layout/constraint_screen}.
 *
 * @see ConstraintScreenBinding.bind
 * @see ConstraintScreenBinding.inflate
 */
public final class ConstraintScreenBinding implements ViewBinding {

    /**
     * The view bound to {@code bodyLayout}.
     */
    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * The view bound to {@code captionView}.
     */
    @NonNull
    public final TextView captionView;

    /**
     * The view bound to {@code dividerView}.
     */
    @NonNull
    public final View dividerView;

    /**
     * The view bound to {@code footerLayout}.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * The view bound to {@code footerTextView}.
     */
    @NonNull
    public final TextView footerTextView;

    /**
     * The view bound to {@code headerLayout}.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * The view bound to {@code imageFour}.
     */
    @NonNull
    public final ImageView imageFour;

    /**
     * The view bound to {@code imageOne}.
     */
    @NonNull
    public final ImageView imageOne;

    /**
     * The view bound to {@code imageThree}.
     */
    @NonNull
    public final ImageView imageThree;

    /**
     * The view bound to {@code imageTwo}.
     */
    @NonNull
    public final ImageView imageTwo;

    /**
     * The view bound to {@code labelView}.
     */
    @NonNull
    public final TextView labelView;

    /**
     * The view bound to {@code leftLayout}.
     */
    @NonNull
    public final ConstraintLayout leftLayout;

    /**
     * The view bound to {@code progressBar}.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * The view bound to {@code rightLayout}.
     */
    @NonNull
    public final ConstraintLayout rightLayout;

    /**
     * The view bound to {@code subtitleView}.
     */
    @NonNull
    public final TextView subtitleView;

    /**
     * The view bound to {@code titleView}.
     */
    @NonNull
    public final TextView titleView;

    /**
     * The view bound to {@code valueView}.
     */
    @NonNull
    public final TextView valueView;

    /**
     * bind casts the root to ConstraintLayout, so the layout's root element has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind. There are five ConstraintLayout, four ImageView
     * and six TextView parameters, in an order unlike the lookups, so a swapped argument compiles
     * and binds the wrong view.
     */
    private ConstraintScreenBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout bodyLayout, @NonNull TextView captionView,
                                    @NonNull View dividerView, @NonNull ConstraintLayout footerLayout,
                                    @NonNull TextView footerTextView, @NonNull ConstraintLayout headerLayout,
                                    @NonNull ImageView imageFour, @NonNull ImageView imageOne,
                                    @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
                                    @NonNull TextView labelView, @NonNull ConstraintLayout leftLayout,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull ConstraintLayout rightLayout,
                                    @NonNull TextView subtitleView, @NonNull TextView titleView,
                                    @NonNull TextView valueView) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.captionView = captionView;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.footerTextView = footerTextView;
        this.headerLayout = headerLayout;
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.labelView = labelView;
        this.leftLayout = leftLayout;
        this.progressBar = progressBar;
        this.rightLayout = rightLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a fresh binding for the layout without a parent.
     *
     * @param inflater layout inflater
     */
    @NonNull
    public static ConstraintScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params on the layout's root are not resolved against any
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a fresh binding for the layout and optionally adds it to {@code root}.
     *
     * @param inflater      layout inflater
     * @param root          parent to optionally add to
     * @param attachToRoot whether to add the inflated view hierarchy to {@code root}
     */
    @NonNull
    public static ConstraintScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflated with false. With true, inflate would return root, and bind would look
        // for children in the parent. A given root still supplies layout params.
        View view = inflater.inflate(R.layout.constraint_screen, root, false);
        if (attachToRoot) {
            // Throws NullPointerException when attachToRoot is true and root is null.
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds a fresh binding for the given root into the provided view.
     *
     * @param rootView root to be used as the binding's root
     */
    @NonNull
    public static ConstraintScreenBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in id, so a break leaves id naming the first view not
        // found.
        int id;
        missingId: {
            // Order decides which ID is reported when several are missing: the five layouts first,
            // then the divider, images, progress bar and text views.
            id = R.id.bodyLayout;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.leftLayout;
            ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.rightLayout;
            ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            // Typed as plain View, so any view carrying this ID passes. The other lookups are cast
            // to their declared type on assignment and throw ClassCastException on a mismatch.
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.imageThree;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.imageFour;
            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.captionView;
            TextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = R.id.footerTextView;
            TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
            if (footerTextView == null) {
                break missingId;
            }

            id = R.id.labelView;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.valueView;
            TextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            // The root is cast only after all seventeen lookups succeed, so missing IDs are
            // reported before a wrong root type.
            return new ConstraintScreenBinding((ConstraintLayout) rootView, bodyLayout,
                    captionView, dividerView, footerLayout, footerTextView, headerLayout, imageFour,
                    imageOne, imageThree, imageTwo, labelView, leftLayout, progressBar, rightLayout,
                    subtitleView, titleView, valueView);
        }
        // Reached only through a break; gives the full package:type/entry name of the ID left in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
