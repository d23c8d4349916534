/*
 * Holds direct references to the views of the main activity layout so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated tree to bind, and both paths end in bind. bind looks up eighteen
 * child views by id, one after another, and calls the private constructor only when every one was
 * found. The first lookup that returns null stops the chain and throws a NullPointerException
 * naming that id, so a binding never exists with some of its fields left unset.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources.Id;
import com.calritor.find.my.mobile.alarm.sound.AppResources.Layout;

/**
 * Implements ViewBinding so code written against that interface can take the root through getRoot;
 * every field is final and is set once in the constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final ImageView imageStar;
    @NonNull
    public final RecyclerView listItems;
    @NonNull
    public final LinearLayout rowBottom;
    @NonNull
    public final LinearLayout rowExtra;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final LinearLayout rowFourth;
    @NonNull
    public final LinearLayout rowMiddle;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final LinearLayout rowTop;
    /**
     * The inflated top-level view itself, distinct from container, which is a child
     * ConstraintLayout found by id beneath it; it stays private and is reached only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive by position and many share a type, so the argument order must match the call in
     * bind exactly: the third ImageView argument becomes imageShare because bind passes its
     * IMAGE_SHARE lookup third. Swapping two arguments of the same type would still compile but
     * would bind the wrong views.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.container = constraintLayout2;
        this.frameContainer = frameLayout;
        this.imageBack = imageView;
        this.imageClose = imageView2;
        this.imageShare = imageView3;
        this.imageLogo = imageView4;
        this.imageStar = imageView5;
        this.imageIcon = imageView6;
        this.rowTop = linearLayout;
        this.rowMiddle = linearLayout2;
        this.rowBottom = linearLayout3;
        this.rowExtra = linearLayout4;
        this.rowFirst = linearLayout5;
        this.rowSecond = linearLayout6;
        this.rowThird = linearLayout7;
        this.rowFourth = linearLayout8;
        this.listItems = recyclerView;
        this.titleText = textView;
    }

    /**
     * The return type narrows the interface's View to ConstraintLayout, so callers get the root's
     * real type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere; placing it is left to the caller.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z7) {
        // The parent is given only so the inflater can build layout params suited to it;
        // attachToRoot is false here, and attaching is decided by the flag below.
        View inflate = layoutInflater.inflate(Layout.ACTIVITY_MAIN, viewGroup, false);
        // When z7 is true viewGroup must be non-null, since addView is called on it; the view is
        // added before bind checks it, so a missing child still throws after the view is already
        // in the parent.
        if (z7) {
            viewGroup.addView(inflate);
        }
        // All validation happens in bind; inflate adds no checks of its own.
        return bind(inflate);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // i7 always holds the id of the lookup just tried, so when a check fails the throw at the
        // end reports exactly that id; each step reassigns it before searching.
        int i7 = Id.CONTAINER;
        // findChildViewById searches the children of view, not view itself, and its generic result
        // takes the declared type on assignment, so a view of another class under this id throws
        // ClassCastException here.
        ConstraintLayout findChildViewById = ViewBindings.findChildViewById(view, i7);
        if (findChildViewById != null) {
            i7 = Id.FRAME_CONTAINER;
            FrameLayout findChildViewById2 = ViewBindings.findChildViewById(view, i7);
            if (findChildViewById2 != null) {
                i7 = Id.IMAGE_BACK;
                ImageView findChildViewById3 = ViewBindings.findChildViewById(view, i7);
                if (findChildViewById3 != null) {
                    i7 = Id.IMAGE_CLOSE;
                    ImageView findChildViewById4 = ViewBindings.findChildViewById(view, i7);
                    if (findChildViewById4 != null) {
                        i7 = Id.IMAGE_SHARE;
                        ImageView findChildViewById5 = ViewBindings.findChildViewById(view, i7);
                        if (findChildViewById5 != null) {
                            i7 = Id.IMAGE_LOGO;
                            ImageView findChildViewById6 = ViewBindings.findChildViewById(view, i7);
                            if (findChildViewById6 != null) {
                                i7 = Id.IMAGE_STAR;
                                ImageView findChildViewById7 = ViewBindings.findChildViewById(view, i7);
                                if (findChildViewById7 != null) {
                                    i7 = Id.IMAGE_ICON;
                                    ImageView findChildViewById8 = ViewBindings.findChildViewById(view, i7);
                                    if (findChildViewById8 != null) {
                                        // The top row is looked up under ROW_TOP_HEADER, the same
                                        // id constant FragmentHomeBinding uses for its rowHeader.
                                        i7 = Id.ROW_TOP_HEADER;
                                        LinearLayout findChildViewById9 = ViewBindings.findChildViewById(view, i7);
                                        if (findChildViewById9 != null) {
                                            i7 = Id.ROW_MIDDLE;
                                            LinearLayout findChildViewById10 = ViewBindings.findChildViewById(view, i7);
                                            if (findChildViewById10 != null) {
                                                i7 = Id.ROW_BOTTOM;
                                                LinearLayout findChildViewById11 = ViewBindings.findChildViewById(view, i7);
                                                if (findChildViewById11 != null) {
                                                    i7 = Id.ROW_EXTRA;
                                                    LinearLayout findChildViewById12 = ViewBindings.findChildViewById(view, i7);
                                                    if (findChildViewById12 != null) {
                                                        i7 = Id.ROW_FIRST;
                                                        LinearLayout findChildViewById13 = ViewBindings.findChildViewById(view, i7);
                                                        if (findChildViewById13 != null) {
                                                            i7 = Id.ROW_SECOND;
                                                            LinearLayout findChildViewById14 = ViewBindings.findChildViewById(view, i7);
                                                            if (findChildViewById14 != null) {
                                                                i7 = Id.ROW_THIRD;
                                                                LinearLayout findChildViewById15 = ViewBindings.findChildViewById(view, i7);
                                                                if (findChildViewById15 != null) {
                                                                    i7 = Id.ROW_FOURTH;
                                                                    LinearLayout findChildViewById16 = ViewBindings.findChildViewById(view, i7);
                                                                    if (findChildViewById16 != null) {
                                                                        i7 = Id.LIST_ITEMS;
                                                                        RecyclerView findChildViewById17 = ViewBindings.findChildViewById(view, i7);
                                                                        if (findChildViewById17 != null) {
                                                                            i7 = Id.TITLE_TEXT;
                                                                            TextView findChildViewById18 = ViewBindings.findChildViewById(view, i7);
                                                                            if (findChildViewById18 != null) {
                                                                                // Reached only when all eighteen lookups succeeded.
                                                                                // The cast requires the layout's top view to be a
                                                                                // ConstraintLayout; any other root type throws
                                                                                // ClassCastException here rather than the
                                                                                // missing-view error.
                                                                                return new ActivityMainBinding((ConstraintLayout) view, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6, findChildViewById7, findChildViewById8, findChildViewById9, findChildViewById10, findChildViewById11, findChildViewById12, findChildViewById13, findChildViewById14, findChildViewById15, findChildViewById16, findChildViewById17, findChildViewById18);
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
        // Reached on the first null lookup. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing IMAGE_SHARE view is reported by its resource name
        // rather than a number; if the id is unknown to the view's resources, getResourceName
        // throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i7)));
    }
}
