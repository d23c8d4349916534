/*
 * Binds an inflated panel layout whose root is a ConstraintLayout to forty-one required child
 * views. These are ten RelativeLayout sections, seven LinearLayout containers, two text inputs,
 * several icons and labels, and eight caption TextViews. Callers inflate the layout through either
 * inflate overload, both of which finish in bind, or call bind directly on a view they already
 * hold. bind resolves every child by resource id in field declaration order and builds the binding
 * only once all of them are found. The first missing id aborts with an exception that names it.
 * The fields are final references and are never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

public final class PanelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The ten RelativeLayout fields are bound in order from the ids section1 through section10, so
     * componentOne comes from section1 and componentTen from section10.
     */
    @NonNull
    public final RelativeLayout componentOne;
    @NonNull
    public final RelativeLayout componentTwo;
    @NonNull
    public final RelativeLayout componentThree;
    @NonNull
    public final RelativeLayout componentFour;
    @NonNull
    public final RelativeLayout componentFive;
    @NonNull
    public final RelativeLayout componentSix;
    @NonNull
    public final RelativeLayout componentSeven;
    @NonNull
    public final RelativeLayout componentEight;
    @NonNull
    public final RelativeLayout componentNine;
    @NonNull
    public final RelativeLayout componentTen;
    /**
     * rowContainerOne and rowContainerTwo are bound from the ids panel1 and panel2 respectively.
     */
    @NonNull
    public final LinearLayout rowContainerOne;
    @NonNull
    public final LinearLayout rowContainerTwo;
    /**
     * Bound from the id contentLayout.
     */
    @NonNull
    public final ConstraintLayout searchComponentLayout;
    /**
     * Bound from the id cardView.
     */
    @NonNull
    public final CardView cardViewOne;
    /**
     * searchInput and nameInput are the only fields here whose ids carry exactly the same names as
     * the fields.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText nameInput;
    /**
     * Bound from the id footerLayout.
     */
    @NonNull
    public final ConstraintLayout countdownCard;
    /**
     * buttonOne and buttonTwo are ImageViews bound from the ids iconStart and iconEnd
     * respectively.
     */
    @NonNull
    public final ImageView buttonOne;
    @NonNull
    public final ImageView buttonTwo;
    /**
     * The five LinearLayout fields from cardContainerOne to cardContainerFive are bound one to one
     * from the ids rowOne through rowFive.
     */
    @NonNull
    public final LinearLayout cardContainerOne;
    @NonNull
    public final LinearLayout cardContainerTwo;
    @NonNull
    public final LinearLayout cardContainerThree;
    @NonNull
    public final LinearLayout cardContainerFour;
    @NonNull
    public final LinearLayout cardContainerFive;
    /**
     * Bound from the id overlayFrame.
     */
    @NonNull
    public final FrameLayout overlayContainer;
    /**
     * Bound from the id titleText.
     */
    @NonNull
    public final TextView textViewOne;
    /**
     * imageOne through imageFour are bound in order from the ids icon1 through icon4.
     */
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    /**
     * textViewTwo and textViewThree are bound from the ids label1 and label2 respectively.
     */
    @NonNull
    public final TextView textViewTwo;
    @NonNull
    public final TextView textViewThree;
    /**
     * Bound from the id bottomBar.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * The eight TextViews from tvLaser to tvMotion are bound from caption1 through caption8 in
     * declaration order. So tvLaser comes from caption1, tvIR from caption3 and tvMotion from
     * caption8.
     */
    @NonNull
    public final TextView tvLaser;
    @NonNull
    public final TextView tvOvertake;
    @NonNull
    public final TextView tvIR;
    @NonNull
    public final TextView tvPolice;
    @NonNull
    public final TextView tvZoom;
    @NonNull
    public final TextView tvFlash;
    @NonNull
    public final TextView tvCmra;
    @NonNull
    public final TextView tvMotion;

    /**
     * Private, so instances come only from bind after all forty-one lookups succeed. The arguments
     * follow the same order as the field declarations and the lookups in bind, so inserting a view
     * means changing all three in step.
     */
    private PanelBinding(@NonNull ConstraintLayout rootView,
                         @NonNull RelativeLayout componentOne,
                         @NonNull RelativeLayout componentTwo,
                         @NonNull RelativeLayout componentThree,
                         @NonNull RelativeLayout componentFour,
                         @NonNull RelativeLayout componentFive,
                         @NonNull RelativeLayout componentSix,
                         @NonNull RelativeLayout componentSeven,
                         @NonNull RelativeLayout componentEight,
                         @NonNull RelativeLayout componentNine,
                         @NonNull RelativeLayout componentTen,
                         @NonNull LinearLayout rowContainerOne,
                         @NonNull LinearLayout rowContainerTwo,
                         @NonNull ConstraintLayout searchComponentLayout,
                         @NonNull CardView cardViewOne,
                         @NonNull EditText searchInput,
                         @NonNull EditText nameInput,
                         @NonNull ConstraintLayout countdownCard,
                         @NonNull ImageView buttonOne,
                         @NonNull ImageView buttonTwo,
                         @NonNull LinearLayout cardContainerOne,
                         @NonNull LinearLayout cardContainerTwo,
                         @NonNull LinearLayout cardContainerThree,
                         @NonNull LinearLayout cardContainerFour,
                         @NonNull LinearLayout cardContainerFive,
                         @NonNull FrameLayout overlayContainer,
                         @NonNull TextView textViewOne,
                         @NonNull ImageView imageOne,
                         @NonNull ImageView imageTwo,
                         @NonNull ImageView imageThree,
                         @NonNull ImageView imageFour,
                         @NonNull TextView textViewTwo,
                         @NonNull TextView textViewThree,
                         @NonNull ConstraintLayout bottomLayout,
                         @NonNull TextView tvLaser,
                         @NonNull TextView tvOvertake,
                         @NonNull TextView tvIR,
                         @NonNull TextView tvPolice,
                         @NonNull TextView tvZoom,
                         @NonNull TextView tvFlash,
                         @NonNull TextView tvCmra,
                         @NonNull TextView tvMotion) {
        // The root parameter is named rootView here but stored in rootLayout, which stays private
        // and is reachable only through getRoot.
        rootLayout = rootView;
        this.componentOne = componentOne;
        this.componentTwo = componentTwo;
        this.componentThree = componentThree;
        this.componentFour = componentFour;
        this.componentFive = componentFive;
        this.componentSix = componentSix;
        this.componentSeven = componentSeven;
        this.componentEight = componentEight;
        this.componentNine = componentNine;
        this.componentTen = componentTen;
        this.rowContainerOne = rowContainerOne;
        this.rowContainerTwo = rowContainerTwo;
        this.searchComponentLayout = searchComponentLayout;
        this.cardViewOne = cardViewOne;
        this.searchInput = searchInput;
        this.nameInput = nameInput;
        this.countdownCard = countdownCard;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.cardContainerOne = cardContainerOne;
        this.cardContainerTwo = cardContainerTwo;
        this.cardContainerThree = cardContainerThree;
        this.cardContainerFour = cardContainerFour;
        this.cardContainerFive = cardContainerFive;
        this.overlayContainer = overlayContainer;
        this.textViewOne = textViewOne;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.textViewTwo = textViewTwo;
        this.textViewThree = textViewThree;
        this.bottomLayout = bottomLayout;
        this.tvLaser = tvLaser;
        this.tvOvertake = tvOvertake;
        this.tvIR = tvIR;
        this.tvPolice = tvPolice;
        this.tvZoom = tvZoom;
        this.tvFlash = tvFlash;
        this.tvCmra = tvCmra;
        this.tvMotion = tvMotion;
    }


    /**
     * Returns ConstraintLayout rather than View, matching the cast bind applies to the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }


    /**
     * Convenience overload with no parent and no attaching. The inflater has no parent to build
     * layout params from, so the root's layout attributes take effect only once the view is added
     * somewhere.
     */
    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * Passing the parent lets the inflater build layout params suited to it from the root's layout
     * attributes, even though attaching is handled separately below.
     */
    @NonNull
    public static PanelBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so inflate returns the panel root itself. With true it
        // would return the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(AppResources.Layout.panelLayout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. A null parent throws
            // NullPointerException here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Works on any view inflated from this layout, not only ones created by inflate, as long as
     * the root is a ConstraintLayout and all forty-one ids exist below it.
     */
    @NonNull
    public static PanelBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its resource name.
        int id;
        // Each id is assigned before its lookup, so when a break leaves this block, id still holds
        // the id whose lookup returned null.
        missingId: {
            id = AppResources.Id.section1;
            // findChildViewById searches the descendants of rootView, so a view with this id on
            // the root itself would not be found.
            RelativeLayout componentOne = ViewBindings.findChildViewById(rootView, id);
            if (componentOne == null) {
                break missingId;
            }

            id = AppResources.Id.section2;
            RelativeLayout componentTwo = ViewBindings.findChildViewById(rootView, id);
            if (componentTwo == null) {
                break missingId;
            }

            id = AppResources.Id.section3;
            RelativeLayout componentThree = ViewBindings.findChildViewById(rootView, id);
            if (componentThree == null) {
                break missingId;
            }

            id = AppResources.Id.section4;
            RelativeLayout componentFour = ViewBindings.findChildViewById(rootView, id);
            if (componentFour == null) {
                break missingId;
            }

            id = AppResources.Id.section5;
            RelativeLayout componentFive = ViewBindings.findChildViewById(rootView, id);
            if (componentFive == null) {
                break missingId;
            }

            id = AppResources.Id.section6;
            RelativeLayout componentSix = ViewBindings.findChildViewById(rootView, id);
            if (componentSix == null) {
                break missingId;
            }

            id = AppResources.Id.section7;
            RelativeLayout componentSeven = ViewBindings.findChildViewById(rootView, id);
            if (componentSeven == null) {
                break missingId;
            }

            id = AppResources.Id.section8;
            RelativeLayout componentEight = ViewBindings.findChildViewById(rootView, id);
            if (componentEight == null) {
                break missingId;
            }

            id = AppResources.Id.section9;
            RelativeLayout componentNine = ViewBindings.findChildViewById(rootView, id);
            if (componentNine == null) {
                break missingId;
            }

            id = AppResources.Id.section10;
            RelativeLayout componentTen = ViewBindings.findChildViewById(rootView, id);
            if (componentTen == null) {
                break missingId;
            }

            id = AppResources.Id.panel1;
            LinearLayout rowContainerOne = ViewBindings.findChildViewById(rootView, id);
            if (rowContainerOne == null) {
                break missingId;
            }

            id = AppResources.Id.panel2;
            LinearLayout rowContainerTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowContainerTwo == null) {
                break missingId;
            }

            id = AppResources.Id.contentLayout;
            ConstraintLayout searchComponentLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchComponentLayout == null) {
                break missingId;
            }

            id = AppResources.Id.cardView;
            CardView cardViewOne = ViewBindings.findChildViewById(rootView, id);
            if (cardViewOne == null) {
                break missingId;
            }

            id = AppResources.Id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = AppResources.Id.nameInput;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            // A layout without footerLayout stops here, even if every later child is present,
            // because the lookups after this one never run.
            id = AppResources.Id.footerLayout;
            ConstraintLayout countdownCard = ViewBindings.findChildViewById(rootView, id);
            if (countdownCard == null) {
                break missingId;
            }

            id = AppResources.Id.iconStart;
            ImageView buttonOne = ViewBindings.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            id = AppResources.Id.iconEnd;
            ImageView buttonTwo = ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }

            // The five row lookups run back to back. If rowThree is missing, rowOne and rowTwo are
            // found first and the failure names rowThree.
            id = AppResources.Id.rowOne;
            LinearLayout cardContainerOne = ViewBindings.findChildViewById(rootView, id);
            if (cardContainerOne == null) {
                break missingId;
            }

            id = AppResources.Id.rowTwo;
            LinearLayout cardContainerTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardContainerTwo == null) {
                break missingId;
            }

            id = AppResources.Id.rowThree;
            LinearLayout cardContainerThree = ViewBindings.findChildViewById(rootView, id);
            if (cardContainerThree == null) {
                break missingId;
            }

            id = AppResources.Id.rowFour;
            LinearLayout cardContainerFour = ViewBindings.findChildViewById(rootView, id);
            if (cardContainerFour == null) {
                break missingId;
            }

            id = AppResources.Id.rowFive;
            LinearLayout cardContainerFive = ViewBindings.findChildViewById(rootView, id);
            if (cardContainerFive == null) {
                break missingId;
            }

            id = AppResources.Id.overlayFrame;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = AppResources.Id.titleText;
            TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
            if (textViewOne == null) {
                break missingId;
            }

            id = AppResources.Id.icon1;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = AppResources.Id.icon2;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = AppResources.Id.icon3;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = AppResources.Id.icon4;
            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = AppResources.Id.label1;
            TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (textViewTwo == null) {
                break missingId;
            }

            id = AppResources.Id.label2;
            TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
            if (textViewThree == null) {
                break missingId;
            }

            id = AppResources.Id.bottomBar;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The caption lookups run last. A layout missing both a section and a caption
            // therefore reports only the section id.
            id = AppResources.Id.caption1;
            TextView tvLaser = ViewBindings.findChildViewById(rootView, id);
            if (tvLaser == null) {
                break missingId;
            }

            id = AppResources.Id.caption2;
            TextView tvOvertake = ViewBindings.findChildViewById(rootView, id);
            if (tvOvertake == null) {
                break missingId;
            }

            id = AppResources.Id.caption3;
            TextView tvIR = ViewBindings.findChildViewById(rootView, id);
            if (tvIR == null) {
                break missingId;
            }

            id = AppResources.Id.caption4;
            TextView tvPolice = ViewBindings.findChildViewById(rootView, id);
            if (tvPolice == null) {
                break missingId;
            }

            id = AppResources.Id.caption5;
            TextView tvZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvZoom == null) {
                break missingId;
            }

            id = AppResources.Id.caption6;
            TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
            if (tvFlash == null) {
                break missingId;
            }

            id = AppResources.Id.caption7;
            TextView tvCmra = ViewBindings.findChildViewById(rootView, id);
            if (tvCmra == null) {
                break missingId;
            }

            id = AppResources.Id.caption8;
            TextView tvMotion = ViewBindings.findChildViewById(rootView, id);
            if (tvMotion == null) {
                break missingId;
            }

            // The root cast runs only after every lookup has succeeded. A root of another type
            // passes all forty-one lookups and then throws ClassCastException here.
            return new PanelBinding((ConstraintLayout) rootView, componentOne, componentTwo,
                    componentThree, componentFour, componentFive, componentSix, componentSeven,
                    componentEight, componentNine, componentTen, rowContainerOne, rowContainerTwo,
                    searchComponentLayout, cardViewOne, searchInput, nameInput, countdownCard,
                    buttonOne, buttonTwo, cardContainerOne, cardContainerTwo, cardContainerThree,
                    cardContainerFour, cardContainerFive, overlayContainer, textViewOne, imageOne,
                    imageTwo, imageThree, imageFour, textViewTwo, textViewThree, bottomLayout,
                    tvLaser, tvOvertake, tvIR, tvPolice, tvZoom, tvFlash, tvCmra, tvMotion);
        }
        // Converts the numeric id to its full resource name in package:type/entry form. For
        // example, it ends in id/caption3 when the tvIR lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so only a handler for that type or one of its supertypes
        // catches a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
