/*
 * Collects the views of an inflated ad layout into final fields, so callers can fill in the ad
 * without searching the view tree again. A caller can inflate the adGuidelines layout through
 * inflate or inflateAttached, which both end in bind. A caller can also pass a view it inflated
 * itself straight to bind. bind looks up twenty-two child ids in a fixed order and builds the
 * object only when every lookup finds a view. Otherwise it throws a NullPointerException that
 * names the first id it could not find. Each stored view is then ready to use without null checks.
 */
package app.ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.app.ads.helper.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * @noinspection unused
 */
public final class AdGuidelinesBinding implements ViewBinding {
    /**
     * Top view of the layout, cast from the view handed to bind. It stays private and is reached
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once by the private constructor, which only bind calls, and
     * only after bind has checked that field's view for null.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Filled from the view whose id is imageView, not from an id named after this field.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView storeText;

    /**
     * The four guidelines are required just like the visible views: a layout without any one of
     * them fails in bind. They are found by id like every other view here.
     */
    @NonNull
    public final Guideline guidelineOne;

    @NonNull
    public final Guideline guidelineTwo;

    @NonNull
    public final Guideline guidelineThree;

    @NonNull
    public final Guideline guidelineFour;

    /**
     * labelOne through labelNine are looked up last in bind. A layout missing one of them fails
     * only after every view above has been found.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelNine;

    /**
     * Only bind calls this constructor, after all twenty-two lookups succeed. Most parameters
     * share the type TextView, so two swapped arguments would still compile. The order in bind's
     * call must therefore match this parameter list.
     */
    private AdGuidelinesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                                @NonNull ImageView iconImage, @NonNull TextView bodyText,
                                @NonNull Button actionButton, @NonNull TextView subtitleText,
                                @NonNull ImageView thumbImage, @NonNull TextView ageText,
                                @NonNull RatingBar ratingBar, @NonNull TextView storeText,
                                @NonNull Guideline guidelineOne, @NonNull Guideline guidelineTwo,
                                @NonNull Guideline guidelineThree, @NonNull Guideline guidelineFour,
                                @NonNull TextView labelOne, @NonNull TextView labelTwo,
                                @NonNull TextView labelThree, @NonNull TextView labelFour,
                                @NonNull TextView labelFive, @NonNull TextView labelSix,
                                @NonNull TextView labelSeven, @NonNull TextView labelEight,
                                @NonNull TextView labelNine) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.thumbImage = thumbImage;
        this.ageText = ageText;
        this.ratingBar = ratingBar;
        this.storeText = storeText;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
    }

    /**
     * Returns the layout's own top ConstraintLayout, even after inflateAttached added it to a
     * parent. Inflation never attaches, so the parent is never what gets bound.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's top element are not
     * turned into LayoutParams. The caller's later addView decides how the view is sized.
     */
    @NonNull
    public static AdGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * root is passed to inflate only so the top element's layout_ attributes become LayoutParams
     * fitting that parent. Attaching is done by hand afterwards when attachToRoot is true. A true
     * attachToRoot with a null root throws NullPointerException at addView.
     */
    @NonNull
    public static AdGuidelinesBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attachment is always false here, so inflate returns the layout's own top view rather
        // than root. bind needs that view, because it casts it to ConstraintLayout.
        View view = inflater.inflate(AppResources.Layout.adGuidelines, root, false);
        if (attachToRoot) {
            // addView keeps the LayoutParams that inflate built from root, so the view sits in
            // root as the layout file describes.
            root.addView(view);
        }
        // bind runs after attaching, so if a lookup fails the view is already a child of root when
        // the exception is thrown.
        return bind(view);
    }

    /**
     * Requires rootView to be a ConstraintLayout. If it is not, the cast in the final constructor
     * call throws ClassCastException, but only after every lookup has succeeded.
     */
    @NonNull
    public static AdGuidelinesBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so when one returns null and control falls out
        // of the nesting, viewId still holds the id that was not found. For example, if titleText
        // and imageView are present but bodyText is absent, the throw below sees viewId equal to
        // AppResources.Id.bodyText.
        int viewId = AppResources.Id.titleText;
        // findChildViewById is generic, so the result is cast to the declared type on assignment.
        // A view with the right id but a different class throws ClassCastException instead of
        // yielding null.
        TextView titleText = ViewBindings.findChildViewById(rootView, viewId);
        if (titleText != null) {
            viewId = AppResources.Id.imageView;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, viewId);
            if (iconImage != null) {
                viewId = AppResources.Id.bodyText;
                TextView bodyText = ViewBindings.findChildViewById(rootView, viewId);
                if (bodyText != null) {
                    viewId = AppResources.Id.actionButton;
                    Button actionButton = ViewBindings.findChildViewById(rootView, viewId);
                    if (actionButton != null) {
                        viewId = AppResources.Id.subtitleText;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, viewId);
                        if (subtitleText != null) {
                            viewId = AppResources.Id.thumbImage;
                            ImageView thumbImage = ViewBindings.findChildViewById(rootView, viewId);
                            if (thumbImage != null) {
                                // ageText, ratingBar and storeText follow the same pattern. A
                                // RatingBar id that points at some other widget fails with a cast
                                // error, not the missing-view message.
                                viewId = AppResources.Id.ageText;
                                TextView ageText = ViewBindings.findChildViewById(rootView, viewId);
                                if (ageText != null) {
                                    viewId = AppResources.Id.ratingBar;
                                    RatingBar ratingBar = ViewBindings.findChildViewById(rootView, viewId);
                                    if (ratingBar != null) {
                                        viewId = AppResources.Id.storeText;
                                        TextView storeText = ViewBindings.findChildViewById(rootView, viewId);
                                        if (storeText != null) {
                                            viewId = AppResources.Id.guidelineOne;
                                            Guideline guidelineOne = ViewBindings.findChildViewById(rootView, viewId);
                                            if (guidelineOne != null) {
                                                viewId = AppResources.Id.guidelineTwo;
                                                Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, viewId);
                                                if (guidelineTwo != null) {
                                                    viewId = AppResources.Id.guidelineThree;
                                                    Guideline guidelineThree = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (guidelineThree != null) {
                                                        viewId = AppResources.Id.guidelineFour;
                                                        Guideline guidelineFour = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (guidelineFour != null) {
                                                            viewId = AppResources.Id.labelOne;
                                                            TextView labelOne = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (labelOne != null) {
                                                                viewId = AppResources.Id.labelTwo;
                                                                TextView labelTwo = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (labelTwo != null) {
                                                                    viewId = AppResources.Id.labelThree;
                                                                    TextView labelThree = ViewBindings
                                                                            .findChildViewById(rootView, viewId);
                                                                    if (labelThree != null) {
                                                                        viewId = AppResources.Id.labelFour;
                                                                        TextView labelFour = ViewBindings
                                                                                .findChildViewById(rootView, viewId);
                                                                        if (labelFour != null) {
                                                                            viewId = AppResources.Id.labelFive;
                                                                            TextView labelFive = ViewBindings
                                                                                    .findChildViewById(rootView, viewId);
                                                                            if (labelFive != null) {
                                                                                viewId = AppResources.Id.labelSix;
                                                                                TextView labelSix = ViewBindings
                                                                                        .findChildViewById(rootView, viewId);
                                                                                if (labelSix != null) {
                                                                                    viewId = AppResources.Id.labelSeven;
                                                                                    TextView labelSeven = ViewBindings
                                                                                            .findChildViewById(rootView, viewId);
                                                                                    if (labelSeven != null) {
                                                                                        viewId = AppResources.Id.labelEight;
                                                                                        TextView labelEight = ViewBindings
                                                                                                .findChildViewById(rootView, viewId);
                                                                                        if (labelEight != null) {
                                                                                            viewId = AppResources.Id.labelNine;
                                                                                            TextView labelNine = ViewBindings
                                                                                                    .findChildViewById(rootView,
                                                                                                            viewId);
                                                                                            if (labelNine != null) {
                                                                                                // Reached only when every lookup above returned a
                                                                                                // view, which is what the @NonNull fields rely on.
                                                                                                return new AdGuidelinesBinding(
                                                                                                        (ConstraintLayout) rootView,
                                                                                                        titleText, iconImage,
                                                                                                        bodyText, actionButton,
                                                                                                        subtitleText, thumbImage,
                                                                                                        ageText, ratingBar,
                                                                                                        storeText, guidelineOne,
                                                                                                        guidelineTwo, guidelineThree,
                                                                                                        guidelineFour, labelOne,
                                                                                                        labelTwo, labelThree,
                                                                                                        labelFour, labelFive,
                                                                                                        labelSix, labelSeven,
                                                                                                        labelEight, labelNine);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the missing view by name. If the id is not known to rootView's Resources,
        // getResourceName itself throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throwing here, rather than returning null, means a caller never receives a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
