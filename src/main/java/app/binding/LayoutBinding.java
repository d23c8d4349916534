/*
 * Wraps one inflated layout whose root must be a ConstraintLayout, and keeps typed references to
 * its app bar, linear, relative and frame layouts, image views and text views so callers can reach
 * them without repeated id lookups. The two inflate overloads inflate the layout resource,
 * optionally add it to a parent, and pass the root to bind, where all view lookups happen. bind
 * resolves each required id in a fixed order, stops at the first one it cannot find and throws
 * with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, so each instance holds a non-null reference in every field, and none of them change
 * after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.google.android.material.appbar.AppBarLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that handles bindings generically can ask for the root view
 * through getRoot. There is no public constructor: instances come only from inflate or bind, which
 * is where the checks that every view exists are made.
 */
public final class LayoutBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. Its static type is ConstraintLayout because
     * bind casts the view it receives to that class, so a layout with a different root class fails
     * in bind with a ClassCastException rather than here.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Each public field below is final and is set once by the constructor from a view that bind
     * has already checked for null, so callers can dereference any of them without a null check.
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * The field order and the letter suffixes on these names do not follow the alphabet in a
     * simple way: the linear layouts run from C to P here, then continue with V to Z and then A
     * and B further down. Match fields by name, not by position, when comparing them with the
     * constructor parameters or the lookup order in bind.
     */
    @NonNull
    public final LinearLayout linearLayoutC;

    @NonNull
    public final LinearLayout linearLayoutD;

    @NonNull
    public final LinearLayout linearLayoutE;

    @NonNull
    public final LinearLayout linearLayoutF;

    @NonNull
    public final LinearLayout linearLayoutG;

    @NonNull
    public final LinearLayout linearLayoutH;

    @NonNull
    public final LinearLayout linearLayoutI;

    @NonNull
    public final LinearLayout linearLayoutJ;

    @NonNull
    public final LinearLayout linearLayoutK;

    @NonNull
    public final LinearLayout linearLayoutL;

    @NonNull
    public final LinearLayout linearLayoutM;

    @NonNull
    public final LinearLayout linearLayoutN;

    @NonNull
    public final LinearLayout linearLayoutO;

    @NonNull
    public final LinearLayout linearLayoutP;

    /**
     * The three image views come next, in the same position they hold in the constructor's
     * parameter list and in the lookup order inside bind.
     */
    @NonNull
    public final ImageView imageViewQ;

    @NonNull
    public final ImageView imageViewR;

    @NonNull
    public final ImageView imageViewS;

    /**
     * The two frame layouts sit between the image views and the second run of linear layouts. A
     * caller can add child views to them at run time, but this class keeps no record of any such
     * additions.
     */
    @NonNull
    public final FrameLayout frameLayoutT;

    @NonNull
    public final FrameLayout frameLayoutU;

    /**
     * This second run of linear layouts, V to Z followed by A and B, is separate from the C to P
     * run above. The constructor assigns it and bind looks it up in this same order.
     */
    @NonNull
    public final LinearLayout linearLayoutV;

    @NonNull
    public final LinearLayout linearLayoutW;

    @NonNull
    public final LinearLayout linearLayoutX;

    @NonNull
    public final LinearLayout linearLayoutY;

    @NonNull
    public final LinearLayout linearLayoutZ;

    @NonNull
    public final LinearLayout linearLayoutA;

    @NonNull
    public final LinearLayout linearLayoutB;

    /**
     * The relative layouts cover the letters C through S in one unbroken run, with no letters
     * skipped.
     */
    @NonNull
    public final RelativeLayout relativeLayoutC;

    @NonNull
    public final RelativeLayout relativeLayoutD;

    @NonNull
    public final RelativeLayout relativeLayoutE;

    @NonNull
    public final RelativeLayout relativeLayoutF;

    @NonNull
    public final RelativeLayout relativeLayoutG;

    @NonNull
    public final RelativeLayout relativeLayoutH;

    @NonNull
    public final RelativeLayout relativeLayoutI;

    @NonNull
    public final RelativeLayout relativeLayoutJ;

    @NonNull
    public final RelativeLayout relativeLayoutK;

    @NonNull
    public final RelativeLayout relativeLayoutL;

    @NonNull
    public final RelativeLayout relativeLayoutM;

    @NonNull
    public final RelativeLayout relativeLayoutN;

    @NonNull
    public final RelativeLayout relativeLayoutO;

    @NonNull
    public final RelativeLayout relativeLayoutP;

    @NonNull
    public final RelativeLayout relativeLayoutQ;

    @NonNull
    public final RelativeLayout relativeLayoutR;

    @NonNull
    public final RelativeLayout relativeLayoutS;

    /**
     * The text views start with single letters T to Z and then switch to a letter followed by
     * zero, A0 through O0. Keep that naming in mind when adding a field, so that its place among
     * the fields, the constructor parameters and the lookups in bind stays the same.
     */
    @NonNull
    public final TextView textViewT;

    @NonNull
    public final TextView textViewU;

    @NonNull
    public final TextView textViewV;

    @NonNull
    public final TextView textViewW;

    @NonNull
    public final TextView textViewX;

    @NonNull
    public final TextView textViewY;

    @NonNull
    public final TextView textViewZ;

    @NonNull
    public final TextView textViewA0;

    @NonNull
    public final TextView textViewB0;

    @NonNull
    public final TextView textViewC0;

    @NonNull
    public final TextView textViewD0;

    @NonNull
    public final TextView textViewE0;

    @NonNull
    public final TextView textViewF0;

    @NonNull
    public final TextView textViewG0;

    @NonNull
    public final TextView textViewH0;

    @NonNull
    public final TextView textViewI0;

    @NonNull
    public final TextView textViewJ0;

    @NonNull
    public final TextView textViewK0;

    @NonNull
    public final TextView textViewL0;

    @NonNull
    public final TextView textViewM0;

    @NonNull
    public final TextView textViewN0;

    @NonNull
    public final TextView textViewO0;

    /**
     * Only bind calls this constructor, and it passes the views positionally. With this many
     * parameters of the same few types, swapping two arguments of the same type still compiles, so
     * any change to the order must be made identically in this signature and in the return
     * statement inside bind.
     */
    private LayoutBinding(@NonNull ConstraintLayout root, @NonNull AppBarLayout appBar,
            @NonNull LinearLayout linearLayoutC, @NonNull LinearLayout linearLayoutD,
            @NonNull LinearLayout linearLayoutE, @NonNull LinearLayout linearLayoutF,
            @NonNull LinearLayout linearLayoutG, @NonNull LinearLayout linearLayoutH,
            @NonNull LinearLayout linearLayoutI, @NonNull LinearLayout linearLayoutJ,
            @NonNull LinearLayout linearLayoutK, @NonNull LinearLayout linearLayoutL,
            @NonNull LinearLayout linearLayoutM, @NonNull LinearLayout linearLayoutN,
            @NonNull LinearLayout linearLayoutO, @NonNull LinearLayout linearLayoutP,
            @NonNull ImageView imageViewQ, @NonNull ImageView imageViewR,
            @NonNull ImageView imageViewS, @NonNull FrameLayout frameLayoutT,
            @NonNull FrameLayout frameLayoutU, @NonNull LinearLayout linearLayoutV,
            @NonNull LinearLayout linearLayoutW, @NonNull LinearLayout linearLayoutX,
            @NonNull LinearLayout linearLayoutY, @NonNull LinearLayout linearLayoutZ,
            @NonNull LinearLayout linearLayoutA, @NonNull LinearLayout linearLayoutB,
            @NonNull RelativeLayout relativeLayoutC, @NonNull RelativeLayout relativeLayoutD,
            @NonNull RelativeLayout relativeLayoutE, @NonNull RelativeLayout relativeLayoutF,
            @NonNull RelativeLayout relativeLayoutG, @NonNull RelativeLayout relativeLayoutH,
            @NonNull RelativeLayout relativeLayoutI, @NonNull RelativeLayout relativeLayoutJ,
            @NonNull RelativeLayout relativeLayoutK, @NonNull RelativeLayout relativeLayoutL,
            @NonNull RelativeLayout relativeLayoutM, @NonNull RelativeLayout relativeLayoutN,
            @NonNull RelativeLayout relativeLayoutO, @NonNull RelativeLayout relativeLayoutP,
            @NonNull RelativeLayout relativeLayoutQ, @NonNull RelativeLayout relativeLayoutR,
            @NonNull RelativeLayout relativeLayoutS, @NonNull TextView textViewT,
            @NonNull TextView textViewU, @NonNull TextView textViewV,
            @NonNull TextView textViewW, @NonNull TextView textViewX,
            @NonNull TextView textViewY, @NonNull TextView textViewZ,
            @NonNull TextView textViewA0, @NonNull TextView textViewB0,
            @NonNull TextView textViewC0, @NonNull TextView textViewD0,
            @NonNull TextView textViewE0, @NonNull TextView textViewF0,
            @NonNull TextView textViewG0, @NonNull TextView textViewH0,
            @NonNull TextView textViewI0, @NonNull TextView textViewJ0,
            @NonNull TextView textViewK0, @NonNull TextView textViewL0,
            @NonNull TextView textViewM0, @NonNull TextView textViewN0,
            @NonNull TextView textViewO0) {
        // Plain field assignments with no checks. Every argument has already been found non-null
        // by bind, apart from root, which bind obtains by casting the view it was given.
        this.root = root;
        this.appBar = appBar;
        // The assignments follow the parameter order exactly. That makes it easy to check, line by
        // line, that each parameter is stored into the field with the same name.
        this.linearLayoutC = linearLayoutC;
        this.linearLayoutD = linearLayoutD;
        this.linearLayoutE = linearLayoutE;
        this.linearLayoutF = linearLayoutF;
        this.linearLayoutG = linearLayoutG;
        this.linearLayoutH = linearLayoutH;
        this.linearLayoutI = linearLayoutI;
        this.linearLayoutJ = linearLayoutJ;
        this.linearLayoutK = linearLayoutK;
        this.linearLayoutL = linearLayoutL;
        this.linearLayoutM = linearLayoutM;
        this.linearLayoutN = linearLayoutN;
        this.linearLayoutO = linearLayoutO;
        this.linearLayoutP = linearLayoutP;
        // Image, frame and second-run linear fields are assigned in the same relative order as
        // they appear in the parameter list above.
        this.imageViewQ = imageViewQ;
        this.imageViewR = imageViewR;
        this.imageViewS = imageViewS;
        this.frameLayoutT = frameLayoutT;
        this.frameLayoutU = frameLayoutU;
        this.linearLayoutV = linearLayoutV;
        this.linearLayoutW = linearLayoutW;
        this.linearLayoutX = linearLayoutX;
        this.linearLayoutY = linearLayoutY;
        this.linearLayoutZ = linearLayoutZ;
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        // Relative layout fields C through S are assigned next, followed by the text views, which
        // ends the constructor.
        this.relativeLayoutC = relativeLayoutC;
        this.relativeLayoutD = relativeLayoutD;
        this.relativeLayoutE = relativeLayoutE;
        this.relativeLayoutF = relativeLayoutF;
        this.relativeLayoutG = relativeLayoutG;
        this.relativeLayoutH = relativeLayoutH;
        this.relativeLayoutI = relativeLayoutI;
        this.relativeLayoutJ = relativeLayoutJ;
        this.relativeLayoutK = relativeLayoutK;
        this.relativeLayoutL = relativeLayoutL;
        this.relativeLayoutM = relativeLayoutM;
        this.relativeLayoutN = relativeLayoutN;
        this.relativeLayoutO = relativeLayoutO;
        this.relativeLayoutP = relativeLayoutP;
        this.relativeLayoutQ = relativeLayoutQ;
        this.relativeLayoutR = relativeLayoutR;
        this.relativeLayoutS = relativeLayoutS;
        // The text view assignments close out the sequence. Once they are done the object is fully
        // built and none of its fields can change again.
        this.textViewT = textViewT;
        this.textViewU = textViewU;
        this.textViewV = textViewV;
        this.textViewW = textViewW;
        this.textViewX = textViewX;
        this.textViewY = textViewY;
        this.textViewZ = textViewZ;
        this.textViewA0 = textViewA0;
        this.textViewB0 = textViewB0;
        this.textViewC0 = textViewC0;
        this.textViewD0 = textViewD0;
        this.textViewE0 = textViewE0;
        this.textViewF0 = textViewF0;
        this.textViewG0 = textViewG0;
        this.textViewH0 = textViewH0;
        this.textViewI0 = textViewI0;
        this.textViewJ0 = textViewJ0;
        this.textViewK0 = textViewK0;
        this.textViewL0 = textViewL0;
        this.textViewM0 = textViewM0;
        this.textViewN0 = textViewN0;
        this.textViewO0 = textViewO0;
    }

    /**
     * Returns the same ConstraintLayout on every call. The return type is narrowed from the
     * interface's View, so callers that use this class directly get the concrete type without
     * casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // No lookup happens here; the value was fixed when bind created this instance.
        return root;
    }

    /**
     * Convenience overload for building a detached view tree. With no parent and no attaching, the
     * root is inflated without any parent context and is not added anywhere, so the caller must
     * place getRoot into a view hierarchy itself, for example by passing it to an activity's
     * setContentView.
     */
    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent together with false. That combination keeps the attach branch in
        // the other overload from running, because that branch would otherwise call addView on the
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it, and binds it. Precondition: when attachToParent
     * is true, parent must be a non-null ViewGroup, because the parent is then used directly to
     * add the root.
     */
    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asks for attaching. When
        // a parent is given, LayoutInflater still uses it to build layout params for the root.
        // Passing false also makes inflate return the inflated root itself instead of the parent,
        // and bind needs the root for its lookups and for its ConstraintLayout cast.
        View root = inflater.inflate(AppResources.Layout.layout, parent, false);
        // Attaching is done manually after inflation, so the returned view is the layout's own
        // root whichever way the flag is set.
        if (attachToParent) {
            // addView reuses the layout params that were generated against this parent during
            // inflation, so the root is sized by the parent's rules.
            parent.addView(root);
        }
        // Binding runs after any attach, so if a required view is missing the root may already be
        // a child of the parent when bind throws.
        return bind(root);
    }

    /**
     * Public entry point for a view tree that already exists, such as one inflated by another
     * component. rootView must be the root of this layout: each child is searched by id under it,
     * and the view itself is cast to ConstraintLayout when the binding is built.
     */
    @NonNull
    public static LayoutBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with the current id was not found.
        int id;
        // Labeled block used as a single exit for failures. Every successful path ends in the
        // return at the bottom of the block, so control reaches the code after the block only
        // through a break, and at that point id still holds the id whose lookup returned null. The
        // label shares its name with the String local declared after the block, which Java allows
        // because labels and variables are in separate namespaces.
        missingId: {
            // id is assigned before each lookup, not after, so that when the following null check
            // breaks out, id holds the id that failed. Reordering these two statements in any step
            // would report the wrong view in the error.
            id = AppResources.Id.app_bar;
            // The result is treated as not found only when it is null; no other failure is checked
            // for here. The lookups run one after another, so later ids are never searched once an
            // earlier one is missing.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // Each following step repeats the same three actions: record the id, look it up under
            // rootView, and break on null. A view added to the layout gets a binding field only if
            // a matching step is added here, along with a field, a constructor parameter and an
            // argument in the final return.
            id = AppResources.Id.linear_layout_c;
            LinearLayout linearLayoutC = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_d;
            LinearLayout linearLayoutD = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutD == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_e;
            LinearLayout linearLayoutE = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutE == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_f;
            LinearLayout linearLayoutF = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutF == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_g;
            LinearLayout linearLayoutG = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutG == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_h;
            LinearLayout linearLayoutH = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutH == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_i;
            LinearLayout linearLayoutI = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutI == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_j;
            LinearLayout linearLayoutJ = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutJ == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_k;
            LinearLayout linearLayoutK = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutK == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_l;
            LinearLayout linearLayoutL = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutL == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_m;
            LinearLayout linearLayoutM = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutM == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_n;
            LinearLayout linearLayoutN = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutN == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_o;
            LinearLayout linearLayoutO = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutO == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_p;
            LinearLayout linearLayoutP = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutP == null) {
                break missingId;
            }

            // The lookups keep the field order, so the image views are resolved after linear
            // layouts C through P and before the frame layouts.
            id = AppResources.Id.image_view_q;
            ImageView imageViewQ = ViewBindings.findChildViewById(rootView, id);
            if (imageViewQ == null) {
                break missingId;
            }

            id = AppResources.Id.image_view_r;
            ImageView imageViewR = ViewBindings.findChildViewById(rootView, id);
            if (imageViewR == null) {
                break missingId;
            }

            id = AppResources.Id.image_view_s;
            ImageView imageViewS = ViewBindings.findChildViewById(rootView, id);
            if (imageViewS == null) {
                break missingId;
            }

            // Frame layouts are resolved next, under the same break-on-null rule as every other
            // step.
            id = AppResources.Id.frame_layout_t;
            FrameLayout frameLayoutT = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutT == null) {
                break missingId;
            }

            id = AppResources.Id.frame_layout_u;
            FrameLayout frameLayoutU = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutU == null) {
                break missingId;
            }

            // The second run of linear layouts is resolved in the order V, W, X, Y, Z, A, B, which
            // matches the constructor's parameter order.
            id = AppResources.Id.linear_layout_v;
            LinearLayout linearLayoutV = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutV == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_w;
            LinearLayout linearLayoutW = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutW == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_x;
            LinearLayout linearLayoutX = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutX == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_y;
            LinearLayout linearLayoutY = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutY == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_z;
            LinearLayout linearLayoutZ = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutZ == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_a;
            LinearLayout linearLayoutA = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutA == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout_b;
            LinearLayout linearLayoutB = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutB == null) {
                break missingId;
            }

            // Relative layouts C through S are looked up in one run. If several are missing, the
            // error names only the first one in this sequence.
            id = AppResources.Id.relative_layout_c;
            RelativeLayout relativeLayoutC = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutC == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_d;
            RelativeLayout relativeLayoutD = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutD == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_e;
            RelativeLayout relativeLayoutE = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutE == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_f;
            RelativeLayout relativeLayoutF = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutF == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_g;
            RelativeLayout relativeLayoutG = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutG == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_h;
            RelativeLayout relativeLayoutH = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutH == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_i;
            RelativeLayout relativeLayoutI = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutI == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_j;
            RelativeLayout relativeLayoutJ = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutJ == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_k;
            RelativeLayout relativeLayoutK = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutK == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_l;
            RelativeLayout relativeLayoutL = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutL == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_m;
            RelativeLayout relativeLayoutM = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutM == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_n;
            RelativeLayout relativeLayoutN = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutN == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_o;
            RelativeLayout relativeLayoutO = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutO == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_p;
            RelativeLayout relativeLayoutP = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutP == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_q;
            RelativeLayout relativeLayoutQ = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutQ == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_r;
            RelativeLayout relativeLayoutR = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutR == null) {
                break missingId;
            }

            id = AppResources.Id.relative_layout_s;
            RelativeLayout relativeLayoutS = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutS == null) {
                break missingId;
            }

            // The text view lookups come last. For a layout missing many views, the reported id is
            // whichever required id appears earliest in this method, not necessarily the one that
            // matters most to the caller.
            id = AppResources.Id.text_view_t;
            TextView textViewT = ViewBindings.findChildViewById(rootView, id);
            if (textViewT == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_u;
            TextView textViewU = ViewBindings.findChildViewById(rootView, id);
            if (textViewU == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_v;
            TextView textViewV = ViewBindings.findChildViewById(rootView, id);
            if (textViewV == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_w;
            TextView textViewW = ViewBindings.findChildViewById(rootView, id);
            if (textViewW == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_x;
            TextView textViewX = ViewBindings.findChildViewById(rootView, id);
            if (textViewX == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_y;
            TextView textViewY = ViewBindings.findChildViewById(rootView, id);
            if (textViewY == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_z;
            TextView textViewZ = ViewBindings.findChildViewById(rootView, id);
            if (textViewZ == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_a0;
            TextView textViewA0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewA0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_b0;
            TextView textViewB0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewB0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_c0;
            TextView textViewC0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewC0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_d0;
            TextView textViewD0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewD0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_e0;
            TextView textViewE0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewE0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_f0;
            TextView textViewF0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewF0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_g0;
            TextView textViewG0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewG0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_h0;
            TextView textViewH0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewH0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_i0;
            TextView textViewI0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewI0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_j0;
            TextView textViewJ0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewJ0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_k0;
            TextView textViewK0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewK0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_l0;
            TextView textViewL0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewL0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_m0;
            TextView textViewM0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewM0 == null) {
                break missingId;
            }

            id = AppResources.Id.text_view_n0;
            TextView textViewN0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewN0 == null) {
                break missingId;
            }

            // This is the last lookup. Passing its null check means all sixty-six child views were
            // found.
            id = AppResources.Id.text_view_o0;
            TextView textViewO0 = ViewBindings.findChildViewById(rootView, id);
            if (textViewO0 == null) {
                break missingId;
            }

            // Reached only when every lookup has returned non-null. The cast of rootView to
            // ConstraintLayout is the one check not routed through the labeled block, so a root of
            // another class throws ClassCastException here instead of the NullPointerException
            // below. The arguments must stay in exactly the constructor's parameter order.
            return new LayoutBinding((ConstraintLayout) rootView, appBar, linearLayoutC,
                    linearLayoutD, linearLayoutE, linearLayoutF, linearLayoutG, linearLayoutH,
                    linearLayoutI, linearLayoutJ, linearLayoutK, linearLayoutL, linearLayoutM,
                    linearLayoutN, linearLayoutO, linearLayoutP, imageViewQ, imageViewR, imageViewS,
                    frameLayoutT, frameLayoutU, linearLayoutV, linearLayoutW, linearLayoutX,
                    linearLayoutY, linearLayoutZ, linearLayoutA, linearLayoutB, relativeLayoutC,
                    relativeLayoutD, relativeLayoutE, relativeLayoutF, relativeLayoutG,
                    relativeLayoutH, relativeLayoutI, relativeLayoutJ, relativeLayoutK,
                    relativeLayoutL, relativeLayoutM, relativeLayoutN, relativeLayoutO,
                    relativeLayoutP, relativeLayoutQ, relativeLayoutR, relativeLayoutS, textViewT,
                    textViewU, textViewV, textViewW, textViewX, textViewY, textViewZ, textViewA0,
                    textViewB0, textViewC0, textViewD0, textViewE0, textViewF0, textViewG0,
                    textViewH0, textViewI0, textViewJ0, textViewK0, textViewL0, textViewM0,
                    textViewN0, textViewO0);
        }
        // Turns the numeric id left by the failed step into its full resource name so the message
        // identifies the view. If the int does not match a resource known to these Resources,
        // getResourceName itself throws Resources.NotFoundException, and that exception replaces
        // the one below.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name, for example "Missing required view with ID: " followed by that name. Callers that
        // want to recover from a layout that does not match must catch this unchecked exception
        // around bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
