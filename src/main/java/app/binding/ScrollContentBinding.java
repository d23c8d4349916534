/*
 * Wraps one inflated instance of the AppResources.Layout.scroll_content layout, whose root must be
 * a ScrollView, and keeps direct references to 66 of its descendant views so callers can reach
 * them without their own findViewById calls. The two inflate methods build the view tree with a
 * LayoutInflater, add it to a parent if asked, and then pass the root to bind. bind can also take
 * a tree that was inflated some other way. bind looks up each required child by id in a fixed
 * order and throws as soon as one cannot be found. If every lookup succeeds, it passes all the
 * references to the private constructor, which stores them in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

/**
 * Implements ViewBinding, so code that works with any binding can still call getRoot. Instances
 * come only from bind, because the constructor is private. Every public field is final and
 * assigned exactly once, in the constructor. Callers read the views straight from the fields and
 * never look them up again.
 */
public final class ScrollContentBinding implements ViewBinding {

    /**
     * Root of the bound tree. The field is private and typed as ScrollView, and getRoot exposes it
     * with that narrower type. Unlike the children, it is never searched for by id: bind receives
     * it directly and casts it, so the layout's root element must be a ScrollView or bind fails
     * with a ClassCastException.
     */
    @NonNull
    private final ScrollView rootScroll;
    /**
     * First of the 66 lookups in bind. It is non-null by construction, because bind only calls the
     * constructor after every lookup has returned a view. If this view is missing, no other lookup
     * runs and the exception names constraintLayout1's id.
     */
    @NonNull
    public final ConstraintLayout constraintLayout1;
    /**
     * Second lookup. It is attempted only after constraintLayout1 was found, so a failure here
     * means the first ConstraintLayout exists and this one does not.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;
    /**
     * Third lookup. Like every field here, it holds whatever view ViewBindings.findChildViewById
     * returned for this id, cast to ConstraintLayout at the assignment in bind.
     */
    @NonNull
    public final ConstraintLayout constraintLayout3;
    /**
     * Fourth lookup. Renaming the id in the layout without updating
     * AppResources.Id.constraintLayout4 in bind would make every bind call throw at this step.
     */
    @NonNull
    public final ConstraintLayout constraintLayout4;
    /**
     * Fifth lookup in bind's fixed order.
     */
    @NonNull
    public final ConstraintLayout constraintLayout5;
    /**
     * Sixth lookup in bind's fixed order.
     */
    @NonNull
    public final ConstraintLayout constraintLayout6;
    /**
     * Seventh lookup in bind's fixed order.
     */
    @NonNull
    public final ConstraintLayout constraintLayout7;
    /**
     * Eighth lookup in bind's fixed order.
     */
    @NonNull
    public final ConstraintLayout constraintLayout8;
    /**
     * Ninth lookup in bind's fixed order.
     */
    @NonNull
    public final ConstraintLayout constraintLayout9;
    /**
     * Tenth lookup in bind's fixed order.
     */
    @NonNull
    public final ConstraintLayout constraintLayout10;
    /**
     * Eleventh lookup and the last ConstraintLayout before the ImageViews. constraintLayout12 is
     * looked up much later, after the LinearLayouts, so numbering does not match lookup order
     * across types.
     */
    @NonNull
    public final ConstraintLayout constraintLayout11;
    /**
     * Thirty-three ImageView references, looked up as the 12th to 44th steps of bind in numeric
     * order. For example, imageView10 is lookup 21 (11 ConstraintLayouts plus imageView1 to
     * imageView10). A missing imageView10 is therefore reported only when all of those earlier
     * views were found.
     */
    @NonNull
    public final ImageView imageView1, imageView2, imageView3, imageView4, imageView5,
            imageView6, imageView7, imageView8, imageView9, imageView10,
            imageView11, imageView12, imageView13, imageView14, imageView15,
            imageView16, imageView17, imageView18, imageView19, imageView20,
            imageView21, imageView22, imageView23, imageView24, imageView25,
            imageView26, imageView27, imageView28, imageView29, imageView30,
            imageView31, imageView32, imageView33;
    /**
     * Lookup 45, the first of the two LinearLayouts, which are searched right after imageView33.
     */
    @NonNull
    public final LinearLayout linearLayout1;
    /**
     * Lookup 46. If the view with this id in the layout is not a LinearLayout, the assignment in
     * bind throws ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * Lookup 47. Although it shares its type with constraintLayout1 to constraintLayout11, it is
     * searched after the LinearLayouts, and its constructor parameter sits in that same later
     * position.
     */
    @NonNull
    public final ConstraintLayout constraintLayout12;
    /**
     * Eighteen TextView references, looked up as steps 48 to 65 in numeric order. For example,
     * textView5 is step 52: 47 earlier views plus textView1 to textView5.
     */
    @NonNull
    public final TextView textView1, textView2, textView3, textView4,
            textView5, textView6, textView7, textView8, textView9,
            textView10, textView11, textView12, textView13, textView14,
            textView15, textView16, textView17, textView18;
    /**
     * Last of the 66 lookups and the only child typed as plain View. Any view class carrying this
     * id passes the assignment in bind without a ClassCastException.
     */
    @NonNull
    public final View extraView;

    /**
     * Private, so bind is the only way to obtain an instance. Parameter order must match the
     * argument order at the call in bind exactly. Because long runs of parameters share a type,
     * swapping two of them in either place still compiles but silently stores one view in the
     * other's field.
     */
    private ScrollContentBinding(@NonNull ScrollView rootScroll,
                                 @NonNull ConstraintLayout constraintLayout1,
                                 @NonNull ConstraintLayout constraintLayout2,
                                 @NonNull ConstraintLayout constraintLayout3,
                                 @NonNull ConstraintLayout constraintLayout4,
                                 @NonNull ConstraintLayout constraintLayout5,
                                 @NonNull ConstraintLayout constraintLayout6,
                                 @NonNull ConstraintLayout constraintLayout7,
                                 @NonNull ConstraintLayout constraintLayout8,
                                 @NonNull ConstraintLayout constraintLayout9,
                                 @NonNull ConstraintLayout constraintLayout10,
                                 @NonNull ConstraintLayout constraintLayout11,
                                 @NonNull ImageView imageView1,
                                 @NonNull ImageView imageView2,
                                 @NonNull ImageView imageView3,
                                 @NonNull ImageView imageView4,
                                 @NonNull ImageView imageView5,
                                 @NonNull ImageView imageView6,
                                 @NonNull ImageView imageView7,
                                 @NonNull ImageView imageView8,
                                 @NonNull ImageView imageView9,
                                 @NonNull ImageView imageView10,
                                 @NonNull ImageView imageView11,
                                 @NonNull ImageView imageView12,
                                 @NonNull ImageView imageView13,
                                 @NonNull ImageView imageView14,
                                 @NonNull ImageView imageView15,
                                 @NonNull ImageView imageView16,
                                 @NonNull ImageView imageView17,
                                 @NonNull ImageView imageView18,
                                 @NonNull ImageView imageView19,
                                 @NonNull ImageView imageView20,
                                 @NonNull ImageView imageView21,
                                 @NonNull ImageView imageView22,
                                 @NonNull ImageView imageView23,
                                 @NonNull ImageView imageView24,
                                 @NonNull ImageView imageView25,
                                 @NonNull ImageView imageView26,
                                 @NonNull ImageView imageView27,
                                 @NonNull ImageView imageView28,
                                 @NonNull ImageView imageView29,
                                 @NonNull ImageView imageView30,
                                 @NonNull ImageView imageView31,
                                 @NonNull ImageView imageView32,
                                 @NonNull ImageView imageView33,
                                 @NonNull LinearLayout linearLayout1,
                                 @NonNull LinearLayout linearLayout2,
                                 @NonNull ConstraintLayout constraintLayout12,
                                 @NonNull TextView textView1,
                                 @NonNull TextView textView2,
                                 @NonNull TextView textView3,
                                 @NonNull TextView textView4,
                                 @NonNull TextView textView5,
                                 @NonNull TextView textView6,
                                 @NonNull TextView textView7,
                                 @NonNull TextView textView8,
                                 @NonNull TextView textView9,
                                 @NonNull TextView textView10,
                                 @NonNull TextView textView11,
                                 @NonNull TextView textView12,
                                 @NonNull TextView textView13,
                                 @NonNull TextView textView14,
                                 @NonNull TextView textView15,
                                 @NonNull TextView textView16,
                                 @NonNull TextView textView17,
                                 @NonNull TextView textView18,
                                 @NonNull View extraView) {
        // Stored privately; callers reach it only through getRoot.
        this.rootScroll = rootScroll;
        // The eleven ConstraintLayout assignments follow the same order as their lookups in bind.
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        // Start of the 33 ImageView assignments. Each parameter goes to the field of the same
        // name, so the field-to-view pairing depends only on the argument order passed in bind.
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.imageView23 = imageView23;
        this.imageView24 = imageView24;
        this.imageView25 = imageView25;
        this.imageView26 = imageView26;
        this.imageView27 = imageView27;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        // The two LinearLayouts and constraintLayout12 are assigned here in the same position they
        // hold in the parameter list, between the ImageViews and the TextViews.
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.constraintLayout12 = constraintLayout12;
        // Start of the 18 TextView assignments.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        // Final assignment; after this every final field is set, so a newly built binding never
        // holds a null field.
        this.extraView = extraView;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ScrollView, so callers can use
     * scrolling methods on the result without a cast.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the same root instance on every call, the one passed to bind.
        return rootScroll;
    }

    /**
     * Convenience form for a tree that has no parent yet. It passes a null parent and no
     * attachment to the three-argument overload. With a null parent, LayoutInflater has no
     * container to build layout params from, so the layout_ attributes on the root element of
     * scroll_content take no effect until the caller adds the root somewhere.
     */
    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
        // The false flag matters: with a null parent, a true value would reach parent.addView in
        // the overload below.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls addView on
     * it. When it is false, parent may be null, or it may be a container used only to give the
     * root its layout params without adding it.
     */
    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Always passes false as LayoutInflater's own attach flag, even when attaching is wanted.
        // With a non-null parent and false, LayoutInflater applies the parent's layout params to
        // the root and returns the inflated root itself. With true, it would return the parent
        // instead, and bind would then cast the parent to ScrollView and search the wrong tree.
        View root = inflater.inflate(AppResources.Layout.scroll_content, parent, false);
        // Attaching happens only after inflation, as a separate step, so root is always the
        // ScrollView at the top of scroll_content whatever the flag is.
        if (attachToParent) {
            // Adds the root as the last child of parent. Because this happens before bind, a
            // missing child view throws after the root is already in the parent.
            parent.addView(root);
        }
        // Binding validates the tree and may throw. Its result is returned unchanged, so each
        // inflate call yields a new binding over a newly inflated tree.
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the 66 required ids and which is itself a
     * ScrollView. It never inflates anything, so it can wrap a tree inflated elsewhere. On success
     * it returns a new binding. On the first missing id it throws NullPointerException; on a view
     * of the wrong type it throws ClassCastException. Calling it twice on the same root gives two
     * bindings that share the same view objects.
     */
    @NonNull
    public static ScrollContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // id is reassigned just before each lookup and never after it. At any point where a lookup
        // returns null, id therefore still holds that lookup's id, which the error message at the
        // end relies on.
        id = AppResources.Id.constraintLayout1;
        // ViewBindings.findChildViewById searches the children of rootView and their descendants,
        // not rootView itself. If two descendants share an id, the first child subtree in index
        // order that contains it wins. The generic result is cast to ConstraintLayout at this
        // assignment, so a view of another class with this id throws ClassCastException here.
        ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
        // Each lookup's success is the condition for the next lookup, so the 66 checks form a
        // single chain of nested ifs. A null at any depth skips every inner block and falls
        // through all the closing braces to the throw at the end of the method.
        if (constraintLayout1 != null) {
            // The same assign, look up, test pattern repeats for every required child. Adding a
            // new child means inserting its three lines at the intended position, adding one
            // closing brace, and extending both the constructor and the call at the innermost
            // level.
            id = AppResources.Id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 != null) {
                id = AppResources.Id.constraintLayout3;
                ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout3 != null) {
                    id = AppResources.Id.constraintLayout4;
                    ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout4 != null) {
                        id = AppResources.Id.constraintLayout5;
                        ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayout5 != null) {
                            // Sixth step. Example: if constraintLayout6 is missing but the first
                            // five exist, id holds AppResources.Id.constraintLayout6 when control
                            // leaves the chain, and that resource name ends up in the exception
                            // message.
                            id = AppResources.Id.constraintLayout6;
                            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
                            if (constraintLayout6 != null) {
                                id = AppResources.Id.constraintLayout7;
                                ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
                                if (constraintLayout7 != null) {
                                    id = AppResources.Id.constraintLayout8;
                                    ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
                                    if (constraintLayout8 != null) {
                                        id = AppResources.Id.constraintLayout9;
                                        ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
                                        if (constraintLayout9 != null) {
                                            id = AppResources.Id.constraintLayout10;
                                            ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
                                            if (constraintLayout10 != null) {
                                                // Last ConstraintLayout of the first group. After
                                                // it, the chain moves on to the ImageViews, so a
                                                // layout missing only constraintLayout12 still
                                                // passes this point.
                                                id = AppResources.Id.constraintLayout11;
                                                ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
                                                if (constraintLayout11 != null) {
                                                    // Start of the 33 ImageView lookups. Each result is
                                                    // cast to ImageView at its assignment, so a subclass
                                                    // of ImageView with the same id is accepted and any
                                                    // other view class throws ClassCastException.
                                                    id = AppResources.Id.imageView1;
                                                    ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (imageView1 != null) {
                                                        id = AppResources.Id.imageView2;
                                                        ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (imageView2 != null) {
                                                            id = AppResources.Id.imageView3;
                                                            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (imageView3 != null) {
                                                                id = AppResources.Id.imageView4;
                                                                ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
                                                                if (imageView4 != null) {
                                                                    id = AppResources.Id.imageView5;
                                                                    ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (imageView5 != null) {
                                                                        id = AppResources.Id.imageView6;
                                                                        ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (imageView6 != null) {
                                                                            id = AppResources.Id.imageView7;
                                                                            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (imageView7 != null) {
                                                                                id = AppResources.Id.imageView8;
                                                                                ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (imageView8 != null) {
                                                                                    id = AppResources.Id.imageView9;
                                                                                    ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (imageView9 != null) {
                                                                                        // Step 21 of 66. Only the first absent view is ever
                                                                                        // reported, so if imageView10 and imageView20 are
                                                                                        // both missing, the message names only imageView10
                                                                                        // and the later lookups, including imageView20,
                                                                                        // never run.
                                                                                        id = AppResources.Id.imageView10;
                                                                                        ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (imageView10 != null) {
                                                                                            id = AppResources.Id.imageView11;
                                                                                            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (imageView11 != null) {
                                                                                                id = AppResources.Id.imageView12;
                                                                                                ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (imageView12 != null) {
                                                                                                    id = AppResources.Id.imageView13;
                                                                                                    ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (imageView13 != null) {
                                                                                                        id = AppResources.Id.imageView14;
                                                                                                        ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (imageView14 != null) {
                                                                                                            id = AppResources.Id.imageView15;
                                                                                                            ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (imageView15 != null) {
                                                                                                                id = AppResources.Id.imageView16;
                                                                                                                ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (imageView16 != null) {
                                                                                                                    id = AppResources.Id.imageView17;
                                                                                                                    ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (imageView17 != null) {
                                                                                                                        id = AppResources.Id.imageView18;
                                                                                                                        ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (imageView18 != null) {
                                                                                                                            id = AppResources.Id.imageView19;
                                                                                                                            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (imageView19 != null) {
                                                                                                                                id = AppResources.Id.imageView20;
                                                                                                                                ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (imageView20 != null) {
                                                                                                                                    id = AppResources.Id.imageView21;
                                                                                                                                    ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (imageView21 != null) {
                                                                                                                                        id = AppResources.Id.imageView22;
                                                                                                                                        ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (imageView22 != null) {
                                                                                                                                            id = AppResources.Id.imageView23;
                                                                                                                                            ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (imageView23 != null) {
                                                                                                                                                id = AppResources.Id.imageView24;
                                                                                                                                                ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (imageView24 != null) {
                                                                                                                                                    id = AppResources.Id.imageView25;
                                                                                                                                                    ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (imageView25 != null) {
                                                                                                                                                        id = AppResources.Id.imageView26;
                                                                                                                                                        ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (imageView26 != null) {
                                                                                                                                                            id = AppResources.Id.imageView27;
                                                                                                                                                            ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (imageView27 != null) {
                                                                                                                                                                id = AppResources.Id.imageView28;
                                                                                                                                                                ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (imageView28 != null) {
                                                                                                                                                                    id = AppResources.Id.imageView29;
                                                                                                                                                                    ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (imageView29 != null) {
                                                                                                                                                                        id = AppResources.Id.imageView30;
                                                                                                                                                                        ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (imageView30 != null) {
                                                                                                                                                                            id = AppResources.Id.imageView31;
                                                                                                                                                                            ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (imageView31 != null) {
                                                                                                                                                                                id = AppResources.Id.imageView32;
                                                                                                                                                                                ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (imageView32 != null) {
                                                                                                                                                                                    // Step 44, the last ImageView. Reaching this point
                                                                                                                                                                                    // means 43 views have already been found.
                                                                                                                                                                                    id = AppResources.Id.imageView33;
                                                                                                                                                                                    ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (imageView33 != null) {
                                                                                                                                                                                        // Steps 45 and 46 look up the two LinearLayouts.
                                                                                                                                                                                        id = AppResources.Id.linearLayout1;
                                                                                                                                                                                        LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (linearLayout1 != null) {
                                                                                                                                                                                            id = AppResources.Id.linearLayout2;
                                                                                                                                                                                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (linearLayout2 != null) {
                                                                                                                                                                                                // Step 47 looks up the twelfth ConstraintLayout,
                                                                                                                                                                                                // which sits out of numeric sequence with the first
                                                                                                                                                                                                // eleven. Its argument must stay in this same
                                                                                                                                                                                                // position in the constructor call below.
                                                                                                                                                                                                id = AppResources.Id.constraintLayout12;
                                                                                                                                                                                                ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (constraintLayout12 != null) {
                                                                                                                                                                                                    // Start of the 18 TextView lookups, steps 48 to 65.
                                                                                                                                                                                                    id = AppResources.Id.textView1;
                                                                                                                                                                                                    TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (textView1 != null) {
                                                                                                                                                                                                        id = AppResources.Id.textView2;
                                                                                                                                                                                                        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (textView2 != null) {
                                                                                                                                                                                                            id = AppResources.Id.textView3;
                                                                                                                                                                                                            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (textView3 != null) {
                                                                                                                                                                                                                id = AppResources.Id.textView4;
                                                                                                                                                                                                                TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (textView4 != null) {
                                                                                                                                                                                                                    // Step 52. Example: a tree missing only textView5
                                                                                                                                                                                                                    // passes 51 checks, leaves id set to
                                                                                                                                                                                                                    // AppResources.Id.textView5, skips the remaining 14
                                                                                                                                                                                                                    // lookups, and throws with that id's resource name.
                                                                                                                                                                                                                    id = AppResources.Id.textView5;
                                                                                                                                                                                                                    TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                                                                                        id = AppResources.Id.textView6;
                                                                                                                                                                                                                        TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                                                                                            id = AppResources.Id.textView7;
                                                                                                                                                                                                                            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                                                                                id = AppResources.Id.textView8;
                                                                                                                                                                                                                                TextView textView8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (textView8 != null) {
                                                                                                                                                                                                                                    id = AppResources.Id.textView9;
                                                                                                                                                                                                                                    TextView textView9 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                                                                                        id = AppResources.Id.textView10;
                                                                                                                                                                                                                                        TextView textView10 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                                                                                            id = AppResources.Id.textView11;
                                                                                                                                                                                                                                            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                                                                                id = AppResources.Id.textView12;
                                                                                                                                                                                                                                                TextView textView12 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                                                                                    id = AppResources.Id.textView13;
                                                                                                                                                                                                                                                    TextView textView13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                                                                                                        id = AppResources.Id.textView14;
                                                                                                                                                                                                                                                        TextView textView14 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                                                                                                            id = AppResources.Id.textView15;
                                                                                                                                                                                                                                                            TextView textView15 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                                                                                                id = AppResources.Id.textView16;
                                                                                                                                                                                                                                                                TextView textView16 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                                                                                                                    id = AppResources.Id.textView17;
                                                                                                                                                                                                                                                                    TextView textView17 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                                                                                                        // Step 65, the last TextView.
                                                                                                                                                                                                                                                                        id = AppResources.Id.textView18;
                                                                                                                                                                                                                                                                        TextView textView18 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                                                                                                                                            // Step 66 and the final lookup. The result is typed
                                                                                                                                                                                                                                                                            // as plain View, so no narrowing cast can fail here;
                                                                                                                                                                                                                                                                            // only absence of the id can stop the binding.
                                                                                                                                                                                                                                                                            id = AppResources.Id.extraView;
                                                                                                                                                                                                                                                                            View extraView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            // Reached only when all 66 lookups returned a view,
                                                                                                                                                                                                                                                                            // which is the sole path that returns a binding.
                                                                                                                                                                                                                                                                            if (extraView != null) {
                                                                                                                                                                                                                                                                                // The cast to ScrollView happens only after every
                                                                                                                                                                                                                                                                                // child was found, so a tree with all the ids but a
                                                                                                                                                                                                                                                                                // different root class fails here with
                                                                                                                                                                                                                                                                                // ClassCastException rather than the missing-view
                                                                                                                                                                                                                                                                                // NullPointerException. The arguments follow the
                                                                                                                                                                                                                                                                                // constructor's parameter order one for one.
                                                                                                                                                                                                                                                                                return new ScrollContentBinding((ScrollView) rootView,
                                                                                                                                                                                                                                                                                        constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4,
                                                                                                                                                                                                                                                                                        constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8,
                                                                                                                                                                                                                                                                                        constraintLayout9, constraintLayout10, constraintLayout11,
                                                                                                                                                                                                                                                                                        imageView1, imageView2, imageView3, imageView4, imageView5,
                                                                                                                                                                                                                                                                                        imageView6, imageView7, imageView8, imageView9, imageView10,
                                                                                                                                                                                                                                                                                        imageView11, imageView12, imageView13, imageView14, imageView15,
                                                                                                                                                                                                                                                                                        imageView16, imageView17, imageView18, imageView19, imageView20,
                                                                                                                                                                                                                                                                                        imageView21, imageView22, imageView23, imageView24, imageView25,
                                                                                                                                                                                                                                                                                        imageView26, imageView27, imageView28, imageView29, imageView30,
                                                                                                                                                                                                                                                                                        imageView31, imageView32, imageView33,
                                                                                                                                                                                                                                                                                        linearLayout1, linearLayout2, constraintLayout12,
                                                                                                                                                                                                                                                                                        textView1, textView2, textView3, textView4, textView5,
                                                                                                                                                                                                                                                                                        textView6, textView7, textView8, textView9, textView10,
                                                                                                                                                                                                                                                                                        textView11, textView12, textView13, textView14, textView15,
                                                                                                                                                                                                                                                                                        textView16, textView17, textView18, extraView);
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
        // Reached only when some lookup returned null. id then still holds that lookup's id, and
        // getResourceName turns it into a full resource name of the form package:type/entry for
        // the message. Example: a failure at step 52 yields the name for
        // AppResources.Id.textView5.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the problem as a NullPointerException carrying the resource name. Callers that
        // want to handle a mismatched layout need to catch that type, and a wrong-typed view
        // reaches them as ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
