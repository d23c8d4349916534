/*
 * Binds the home fragment layout: it requires twenty-three children of a ConstraintLayout root,
 * wraps two included sub-layouts in their own binding objects, and fetches three further views
 * with plain findViewById. Both inflate methods end in bind, which checks each required id in turn
 * and builds the binding only when all are present; the first missing id raises a
 * NullPointerException naming it. The included header and footer are wrapped by calling
 * IncludedHeaderBinding.bind and ImageOnlyBinding.bind as soon as each is found, before the later
 * ids are searched.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources.Id;
import com.calritor.find.my.mobile.alarm.sound.AppResources.Layout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every field is final; twenty-three come from bind's checked lookups, and clNoDataFound, ivShare
 * and ivSettings come from findViewById in the constructor.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Typed as plain View, so bind accepts a view of any class under the DIVIDER id.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final FloatingActionButton fabEdit;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    /**
     * Holds a nested binding over the included header view rather than the view itself; its
     * children are reached through this object.
     */
    @NonNull
    public final IncludedHeaderBinding includedHeader;
    /**
     * Footer include wrapped in an ImageOnlyBinding; field name and binding type differ, so trace
     * it by the INCLUDED_FOOTER id.
     */
    @NonNull
    public final ImageOnlyBinding includedFooter;
    @NonNull
    public final RecyclerView listItems;
    @NonNull
    public final RelativeLayout relativeBody;
    @NonNull
    public final LinearLayout rowFooter;
    @NonNull
    public final LinearLayout rowHeader;
    /**
     * Top-level view that bind receives; the three unchecked lookups in the constructor search
     * from it.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView titleText;
    /**
     * Not part of bind's checks: it is filled by findViewById on the root in the constructor, so a
     * layout without this id does not raise the missing-view error.
     */
    @NonNull
    public final ConstraintLayout clNoDataFound;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivSettings;

    /**
     * Argument order differs from field order and several types repeat, so each argument reaches
     * its field only by position as bind passes it. For example the thirteenth argument, the
     * ROW_TOP_HEADER lookup, becomes rowHeader, sitting between the second and third ImageViews;
     * reordering ImageViews or TextViews would compile but bind the wrong views.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout constraintLayout,
                                @NonNull AppBarLayout appBarLayout,
                                @NonNull ConstraintLayout constraintLayout2,
                                @NonNull ConstraintLayout constraintLayout3,
                                @NonNull CardView cardView,
                                @NonNull TextView textView, // titleText
                                @NonNull FloatingActionButton floatingActionButton, // fabAdd
                                @NonNull FloatingActionButton floatingActionButton2, // fabEdit
                                @NonNull FrameLayout frameLayout, // frameTop
                                @NonNull FrameLayout frameLayout2, // frameBottom
                                @NonNull ImageView imageView, // imageFirst
                                @NonNull ImageView imageView2, // imageSecond
                                @NonNull LinearLayout linearLayout, // rowHeader
                                @NonNull ImageView imageView3, // imageThird
                                @NonNull ImageView imageView4, // imageFourth
                                @NonNull IncludedHeaderBinding includedHeaderBinding,
                                @NonNull LinearLayout linearLayout2, // rowFooter
                                @NonNull ImageOnlyBinding includedFooterBinding, // includedFooter
                                @NonNull RecyclerView recyclerView,
                                @NonNull RelativeLayout relativeLayout,
                                @NonNull TextView textView2, // textFirst
                                @NonNull TextView textView3, // textSecond
                                @NonNull TextView textView4, // textThird
                                @NonNull View divider) {
        this.root = constraintLayout;
        this.appBar = appBarLayout;
        this.contentLayout = constraintLayout2;
        this.bottomLayout = constraintLayout3;
        this.cardView = cardView;
        this.titleText = textView;
        this.fabAdd = floatingActionButton;
        this.fabEdit = floatingActionButton2;
        this.frameTop = frameLayout;
        this.frameBottom = frameLayout2;
        this.imageFirst = imageView;
        this.imageSecond = imageView2;
        this.rowHeader = linearLayout;
        this.imageThird = imageView3;
        this.imageFourth = imageView4;
        this.includedHeader = includedHeaderBinding;
        this.rowFooter = linearLayout2;
        this.includedFooter = includedFooterBinding;
        this.listItems = recyclerView;
        this.relativeBody = relativeLayout;
        this.textFirst = textView2;
        this.textSecond = textView3;
        this.textThird = textView4;
        this.divider = divider;
        // These three use findViewById on the root, which, unlike ViewBindings.findChildViewById,
        // can also match the root itself; they use R.id values rather than the Id constants and
        // run after all checked fields are assigned, and their results are stored as returned.
        this.clNoDataFound = constraintLayout.findViewById(com.calritor.find.my.mobile.alarm.sound.R.id.clNoDataFound);
        this.ivShare = constraintLayout.findViewById(com.calritor.find.my.mobile.alarm.sound.R.id.ivShare);
        this.ivSettings = constraintLayout.findViewById(com.calritor.find.my.mobile.alarm.sound.R.id.ivSettings);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment; placing the root is left to the caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater uses parent only to build layout params;
        // attaching is handled by the flag below.
        View root = layoutInflater.inflate(Layout.FRAGMENT_HOME, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // before bind validates the tree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so on failure it names the view that was not
        // found; the order of the lookups also decides which id is reported when several are
        // absent.
        int id = Id.APP_BAR;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = Id.CONTENT_LAYOUT;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = Id.BOTTOM_LAYOUT;
                ConstraintLayout bottomLayout = ViewBindings.findChildViewById(view, id);
                if (bottomLayout != null) {
                    id = Id.CARD_VIEW;
                    CardView cardView = ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        // The title uses TITLE_TEXT_HOME, a separate id constant from the
                        // activity's TITLE_TEXT.
                        id = Id.TITLE_TEXT_HOME;
                        TextView titleText = ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = Id.FAB_ADD;
                            FloatingActionButton fabAdd = ViewBindings.findChildViewById(view, id);
                            if (fabAdd != null) {
                                id = Id.FAB_EDIT;
                                FloatingActionButton fabEdit = ViewBindings.findChildViewById(view, id);
                                if (fabEdit != null) {
                                    id = Id.FRAME_TOP;
                                    FrameLayout frameTop = ViewBindings.findChildViewById(view, id);
                                    if (frameTop != null) {
                                        id = Id.FRAME_BOTTOM;
                                        FrameLayout frameBottom = ViewBindings.findChildViewById(view, id);
                                        if (frameBottom != null) {
                                            id = Id.IMAGE_FIRST;
                                            ImageView imageFirst = ViewBindings.findChildViewById(view, id);
                                            if (imageFirst != null) {
                                                id = Id.IMAGE_SECOND;
                                                ImageView imageSecond = ViewBindings.findChildViewById(view, id);
                                                if (imageSecond != null) {
                                                    // Same ROW_TOP_HEADER constant that
                                                    // ActivityMainBinding uses for its top row.
                                                    id = Id.ROW_TOP_HEADER;
                                                    LinearLayout rowHeader = ViewBindings.findChildViewById(view, id);
                                                    if (rowHeader != null) {
                                                        id = Id.IMAGE_THIRD;
                                                        ImageView imageThird = ViewBindings.findChildViewById(view, id);
                                                        if (imageThird != null) {
                                                            id = Id.IMAGE_FOURTH;
                                                            ImageView imageFourth = ViewBindings.findChildViewById(view, id);
                                                            if (imageFourth != null) {
                                                                id = Id.INCLUDED_HEADER;
                                                                // The include is fetched as a plain View and handed
                                                                // straight to the nested binding's bind, so anything
                                                                // that call throws happens before ROW_FOOTER and the
                                                                // later ids are checked.
                                                                View includedHeaderView = ViewBindings.findChildViewById(view, id);
                                                                if (includedHeaderView != null) {
                                                                    IncludedHeaderBinding includedHeader = IncludedHeaderBinding.bind(includedHeaderView);
                                                                    id = Id.ROW_FOOTER;
                                                                    LinearLayout rowFooter = ViewBindings.findChildViewById(view, id);
                                                                    if (rowFooter != null) {
                                                                        id = Id.INCLUDED_FOOTER;
                                                                        // The footer include follows the same pattern,
                                                                        // wrapped in ImageOnlyBinding as soon as it is
                                                                        // found.
                                                                        View includedFooterView = ViewBindings.findChildViewById(view, id);
                                                                        if (includedFooterView != null) {
                                                                            ImageOnlyBinding includedFooter = ImageOnlyBinding.bind(includedFooterView);
                                                                            // The list uses LIST_ITEMS_HOME, distinct from the
                                                                            // activity's LIST_ITEMS.
                                                                            id = Id.LIST_ITEMS_HOME;
                                                                            RecyclerView listItems = ViewBindings.findChildViewById(view, id);
                                                                            if (listItems != null) {
                                                                                id = Id.RELATIVE_BODY;
                                                                                RelativeLayout relativeBody = ViewBindings.findChildViewById(view, id);
                                                                                if (relativeBody != null) {
                                                                                    id = Id.TEXT_FIRST;
                                                                                    TextView textFirst = ViewBindings.findChildViewById(view, id);
                                                                                    if (textFirst != null) {
                                                                                        id = Id.TEXT_SECOND;
                                                                                        TextView textSecond = ViewBindings.findChildViewById(view, id);
                                                                                        if (textSecond != null) {
                                                                                            id = Id.TEXT_THIRD;
                                                                                            TextView textThird = ViewBindings.findChildViewById(view, id);
                                                                                            if (textThird != null) {
                                                                                                id = Id.DIVIDER;
                                                                                                // Divider is the last required lookup; passing this
                                                                                                // check means all twenty-three views were found.
                                                                                                View divider = ViewBindings.findChildViewById(view, id);
                                                                                                if (divider != null) {
                                                                                                    // The cast requires the layout's top view to be a
                                                                                                    // ConstraintLayout; the constructor then runs its
                                                                                                    // three findViewById calls on that same root.
                                                                                                    return new FragmentHomeBinding((ConstraintLayout) view, appBar, contentLayout, bottomLayout, cardView, titleText, fabAdd, fabEdit, frameTop, frameBottom, imageFirst, imageSecond, rowHeader, imageThird, imageFourth, includedHeader, rowFooter, includedFooter, listItems, relativeBody, textFirst, textSecond, textThird, divider);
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
        // getResourceName converts the failing id to its full resource name for the message; it
        // throws Resources.NotFoundException instead if the id is not in the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
