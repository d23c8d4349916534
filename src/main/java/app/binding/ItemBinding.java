/*
 * Wraps an inflated item layout whose root is a LinearLayout and holds references to its twelve
 * required child views: two text labels, three cards, six images and a footer text. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already-inflated view straight to bind. bind looks up each child by resource id in a fixed order
 * and builds the object only when all of them are present; otherwise it throws. Every field is
 * final, so the view references never change for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class ItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final ImageView imageSix;
    @NonNull
    public final TextView footerText;

    /**
     * Private, so an instance can only come from bind, which calls this only after every lookup
     * has returned a non-null view.
     */
    private ItemBinding(@NonNull LinearLayout rootLayout,
                        @NonNull TextView labelOne,
                        @NonNull TextView labelTwo,
                        @NonNull CardView cardOne,
                        @NonNull CardView cardTwo,
                        @NonNull CardView cardThree,
                        @NonNull ImageView imageOne,
                        @NonNull ImageView imageTwo,
                        @NonNull ImageView imageThree,
                        @NonNull ImageView imageFour,
                        @NonNull ImageView imageFive,
                        @NonNull ImageView imageSix,
                        @NonNull TextView footerText) {
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.footerText = footerText;
    }


    /**
     * Narrows ViewBinding's View return type to LinearLayout, the same type bind casts the root
     * to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }


    /**
     * Inflates with no parent, so the inflater cannot turn the root element's layout attributes
     * into layout params until the view is later added to a parent.
     */
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so inflate returns the item root itself. With true it
        // would return the parent, and bind would then search and cast the wrong view. The parent
        // is still passed so that fitting layout params can be built.
        View root = inflater.inflate(AppResources.Layout.itemLayout, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block past the return. This leaves id holding the
        // resource id that was just tried, which the code after the block reports.
        missingId: {
            id = AppResources.Id.labelOne;
            // findChildViewById searches below rootView, so a view carrying this id on the root
            // itself would not count as found.
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = AppResources.Id.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = AppResources.Id.cardOne;
            CardView cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = AppResources.Id.cardTwo;
            CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = AppResources.Id.cardThree;
            CardView cardThree = ViewBindings.findChildViewById(rootView, id);
            if (cardThree == null) {
                break missingId;
            }

            id = AppResources.Id.imageOne;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = AppResources.Id.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = AppResources.Id.imageThree;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = AppResources.Id.imageFour;
            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = AppResources.Id.imageFive;
            ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }

            id = AppResources.Id.imageSix;
            ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }

            id = AppResources.Id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The cast runs only after all twelve lookups succeed. A root that is not a
            // LinearLayout passes every lookup and then throws ClassCastException here.
            return new ItemBinding((LinearLayout) rootView, labelOne, labelTwo, cardOne,
                    cardTwo, cardThree, imageOne, imageTwo, imageThree, imageFour, imageFive,
                    imageSix, footerText);
        }
        // For example, if labelOne and footerText are both missing, the labelOne lookup fails
        // first, so only its resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
