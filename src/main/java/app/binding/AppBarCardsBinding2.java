/*
 * Holds typed references to the views of the app_bar_cards2 layout: its app bar, eight cards, six
 * images, text fields, rows and two included sub-layouts, so callers need no repeated lookups.
 * Either inflate overload inflates that layout, may add it to a parent, and passes the new view to
 * bind. bind looks up every child by id in a fixed order and builds the object only after every
 * lookup succeeds, with the root cast to LinearLayout. A missing view stops binding with a
 * NullPointerException that names the first id not found.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.material.appbar.AppBarLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Instances are immutable: every field is final and is set once by the private constructor, so a
 * binding always points at the view tree it was bound to.
 */
public final class AppBarCardsBinding2 implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final CardView card1;
    @androidx.annotation.NonNull
    public final CardView card2;
    @androidx.annotation.NonNull
    public final CardView card3;
    @androidx.annotation.NonNull
    public final CardView card4;
    @androidx.annotation.NonNull
    public final CardView card5;
    @androidx.annotation.NonNull
    public final CardView card6;
    @androidx.annotation.NonNull
    public final CardView card7;
    @androidx.annotation.NonNull
    public final CardView card8;
    @androidx.annotation.NonNull
    public final TextView captionText;
    @androidx.annotation.NonNull
    public final FrameLayout frame1;
    @androidx.annotation.NonNull
    public final FrameLayout frame2;
    @androidx.annotation.NonNull
    public final ConstraintLayout infoLayout;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final ImageView image1;
    @androidx.annotation.NonNull
    public final ImageView image2;
    @androidx.annotation.NonNull
    public final ImageView image3;
    @androidx.annotation.NonNull
    public final ImageView image4;
    @androidx.annotation.NonNull
    public final ImageView image5;
    @androidx.annotation.NonNull
    public final ImageView image6;
    @androidx.annotation.NonNull
    public final IncludedHeaderBinding headerLayout;
    @androidx.annotation.NonNull
    public final TextView footerText;
    @androidx.annotation.NonNull
    public final LinearLayout footerLayout;
    @androidx.annotation.NonNull
    public final IncludedFooterBinding footerContent;
    @androidx.annotation.NonNull
    public final RelativeLayout bottomRow;
    @androidx.annotation.NonNull
    public final RelativeLayout actionRow;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final View dividerView;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * Many parameters share a type, so an argument swapped at the call in bind would still compile
     * but store the wrong view; the argument order there must match this parameter order exactly.
     */
    private AppBarCardsBinding2(@androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull AppBarLayout appBar,
            @androidx.annotation.NonNull CardView card1, @androidx.annotation.NonNull CardView card2, @androidx.annotation.NonNull CardView card3,
            @androidx.annotation.NonNull CardView card4, @androidx.annotation.NonNull CardView card5, @androidx.annotation.NonNull CardView card6,
            @androidx.annotation.NonNull CardView card7, @androidx.annotation.NonNull CardView card8, @androidx.annotation.NonNull TextView captionTxt,
            @androidx.annotation.NonNull FrameLayout frame1, @androidx.annotation.NonNull FrameLayout frame2,
            @androidx.annotation.NonNull ConstraintLayout infoLayout, @androidx.annotation.NonNull LinearLayout contentLayout,
            @androidx.annotation.NonNull ImageView image1, @androidx.annotation.NonNull ImageView image2, @androidx.annotation.NonNull ImageView image3,
            @androidx.annotation.NonNull ImageView image4, @androidx.annotation.NonNull ImageView image5, @androidx.annotation.NonNull ImageView image6,
            @androidx.annotation.NonNull IncludedHeaderBinding headerInc, @androidx.annotation.NonNull TextView footerTxt,
            @androidx.annotation.NonNull LinearLayout footerBar, @androidx.annotation.NonNull IncludedFooterBinding footerInc,
            @androidx.annotation.NonNull RelativeLayout bottomLayout, @androidx.annotation.NonNull RelativeLayout actionLayout,
            @androidx.annotation.NonNull TextView subtitleTxt, @androidx.annotation.NonNull TextView titleTxt,
            @androidx.annotation.NonNull View divider) {
        this.rootView = rootLayout;
        this.appBar = appBar;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.card8 = card8;
        this.captionText = captionTxt;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        // Parameter names differ from field names here and in the next few lines, so match
        // parameters to fields by position, not by name.
        this.headerLayout = headerInc;
        this.footerText = footerTxt;
        this.footerLayout = footerBar;
        this.footerContent = footerInc;
        this.bottomRow = bottomLayout;
        this.actionRow = actionLayout;
        this.subtitleText = subtitleTxt;
        this.titleText = titleTxt;
        this.dividerView = divider;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static AppBarCardsBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the last id looked up, so on failure it names the missing view
        int id = R.id.app_bar;
        // Casting a null result is legal in Java, so the cast comes before the null check without
        // failing.
        AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.card_1;
            CardView card1 = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (card1 != null) {
                id = R.id.card_2;
                CardView card2 = (CardView)ViewBindings.findChildViewById(rootView, id);
                if (card2 != null) {
                    id = R.id.card_3;
                    CardView card3 = (CardView)ViewBindings.findChildViewById(rootView, id);
                    if (card3 != null) {
                        id = R.id.card_4;
                        CardView card4 = (CardView)ViewBindings.findChildViewById(rootView, id);
                        if (card4 != null) {
                            id = R.id.card_5;
                            CardView card5 = (CardView)ViewBindings.findChildViewById(rootView, id);
                            if (card5 != null) {
                                id = R.id.card_6;
                                CardView card6 = (CardView)ViewBindings.findChildViewById(rootView, id);
                                if (card6 != null) {
                                    id = R.id.card_7;
                                    CardView card7 = (CardView)ViewBindings.findChildViewById(rootView, id);
                                    if (card7 != null) {
                                        id = R.id.card_8;
                                        CardView card8 = (CardView)ViewBindings.findChildViewById(rootView, id);
                                        if (card8 != null) {
                                            id = R.id.caption_text;
                                            TextView captionText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (captionText != null) {
                                                id = R.id.frame_1;
                                                FrameLayout frame1 = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (frame1 != null) {
                                                    id = R.id.frame_2;
                                                    FrameLayout frame2 = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                                    if (frame2 != null) {
                                                        id = R.id.info_layout;
                                                        ConstraintLayout infoLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                                        if (infoLayout != null) {
                                                            id = R.id.content_layout;
                                                            LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                            if (contentLayout != null) {
                                                                id = R.id.image_1;
                                                                ImageView image1 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                if (image1 != null) {
                                                                    id = R.id.image_2;
                                                                    ImageView image2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                    if (image2 != null) {
                                                                        id = R.id.image_3;
                                                                        ImageView image3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (image3 != null) {
                                                                            id = R.id.image_4;
                                                                            ImageView image4 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                            if (image4 != null) {
                                                                                id = R.id.image_5;
                                                                                ImageView image5 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                if (image5 != null) {
                                                                                    id = R.id.image_6;
                                                                                    ImageView image6 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (image6 != null) {
                                                                                        id = R.id.header_layout;
                                                                                        // The include is fetched as an untyped View and
                                                                                        // handed to IncludedHeaderBinding.bind, and the
                                                                                        // lookups for the rest of this layout continue
                                                                                        // afterwards. The childView variable is reused for
                                                                                        // the footer include and the divider below.
                                                                                        View childView = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (childView != null) {
                                                                                            IncludedHeaderBinding headerLayout = IncludedHeaderBinding.bind(childView);
                                                                                            id = R.id.footer_text;
                                                                                            TextView footerText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                            if (footerText != null) {
                                                                                                id = R.id.footer_layout;
                                                                                                LinearLayout footerLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                if (footerLayout != null) {
                                                                                                    id = R.id.footer_content;
                                                                                                    // Overwriting childView loses the header's root
                                                                                                    // view, but headerLayout already holds its binding,
                                                                                                    // so nothing needed is dropped.
                                                                                                    childView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (childView != null) {
                                                                                                        IncludedFooterBinding footerContent = IncludedFooterBinding.bind(childView);
                                                                                                        id = R.id.bottom_row;
                                                                                                        RelativeLayout bottomRow = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (bottomRow != null) {
                                                                                                            id = R.id.action_row;
                                                                                                            RelativeLayout actionRow = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (actionRow != null) {
                                                                                                                id = R.id.subtitle_text;
                                                                                                                TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (subtitleText != null) {
                                                                                                                    id = R.id.title_text;
                                                                                                                    TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (titleText != null) {
                                                                                                                        id = R.id.divider_view;
                                                                                                                        // childView now holds the divider and is passed as
                                                                                                                        // the last constructor argument.
                                                                                                                        childView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (childView != null) {
                                                                                                                            // The root is cast to LinearLayout only here, after
                                                                                                                            // every child is found. A root of another class
                                                                                                                            // therefore fails with ClassCastException only when
                                                                                                                            // nothing is missing; if card_3 were also absent,
                                                                                                                            // the missing-view error naming card_3 would come
                                                                                                                            // first.
                                                                                                                            return new AppBarCardsBinding2((LinearLayout)rootView, appBar, card1, card2, card3, card4, card5, card6, card7, card8, captionText, frame1, frame2, infoLayout, contentLayout, image1, image2, image3, image4, image5, image6, headerLayout, footerText, footerLayout, footerContent, bottomRow, actionRow, subtitleText, titleText, childView);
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

        // Reached only when some lookup returned null. id still holds the id of that failed
        // lookup: if card_5 is absent, id was last set to R.id.card_5, and the message is the
        // fixed prefix followed by the full resource name of card_5.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static AppBarCardsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AppBarCardsBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from the parent while leaving attachment to the explicit addView below. With
        // true, inflate would return the parent rather than the layout root, and bind would then
        // search from the wrong view.
        View view = inflater.inflate(R.layout.app_bar_cards2, parent, false);
        if (attachToParent) {
            // addView appends the inflated root as the parent's last child.
            parent.addView(view);
        }

        // bind runs whether or not the view was attached; a layout lacking any required id throws
        // here, and when attachToParent is true the view has already been added to the parent by
        // then.
        return bind(view);
    }
}
