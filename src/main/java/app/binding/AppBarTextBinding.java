/*
 * Holds typed references to the views of the app_bar_text layout: an app bar, four cards, four
 * images, two frames, several text views, an action row and included header and footer
 * sub-layouts. The inflate overloads inflate that layout, may attach it to a parent, and call
 * bind. bind looks up each child in a fixed order, stops at the first one not found, and throws a
 * NullPointerException naming that id; otherwise it builds the object with the root cast to
 * LinearLayout. Most ids carry a text_ prefix, but frame_1, frame_2, content_layout,
 * header_layout, footer_content and action_row are the same ids that AppBarCardsBinding2.bind
 * looks up.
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

import com.calritor.find.my.mobile.alarm.sound.R;
import com.google.android.material.appbar.AppBarLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * All fields are final and are set once by the private constructor, so an instance stays tied to
 * the view tree it was bound from.
 */
public final class AppBarTextBinding implements ViewBinding {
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
    public final FrameLayout frame1;
    @androidx.annotation.NonNull
    public final FrameLayout frame2;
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
    public final IncludedHeaderBinding headerLayout;
    @androidx.annotation.NonNull
    public final IncludedFooterBinding footerContent;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final RelativeLayout actionRow;
    @androidx.annotation.NonNull
    public final TextView captionText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Private, so only bind creates instances. Several parameters share a type, so the argument
     * order at the call in bind must match this parameter order; a swap would compile but store
     * the wrong views.
     */
    private AppBarTextBinding(@androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull AppBarLayout appBar,
            @androidx.annotation.NonNull CardView card1, @androidx.annotation.NonNull CardView card2, @androidx.annotation.NonNull CardView card3,
            @androidx.annotation.NonNull CardView card4, @androidx.annotation.NonNull FrameLayout frame1, @androidx.annotation.NonNull FrameLayout frame2,
            @androidx.annotation.NonNull LinearLayout contentLayout, @androidx.annotation.NonNull ImageView image1,
            @androidx.annotation.NonNull ImageView image2, @androidx.annotation.NonNull ImageView image3, @androidx.annotation.NonNull ImageView image4,
            @androidx.annotation.NonNull IncludedHeaderBinding headerInc, @androidx.annotation.NonNull IncludedFooterBinding footerInc,
            @androidx.annotation.NonNull TextView labelTxt, @androidx.annotation.NonNull TextView subtitleTxt,
            @androidx.annotation.NonNull RelativeLayout actionLayout, @androidx.annotation.NonNull TextView captionTxt,
            @androidx.annotation.NonNull TextView valueTxt, @androidx.annotation.NonNull TextView titleTxt) {
        this.rootView = rootLayout;
        this.appBar = appBar;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.contentLayout = contentLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        // Parameter and field names differ from here on, so match each parameter to its field by
        // position.
        this.headerLayout = headerInc;
        this.footerContent = footerInc;
        this.labelText = labelTxt;
        this.subtitleText = subtitleTxt;
        this.actionRow = actionLayout;
        this.captionText = captionTxt;
        this.valueText = valueTxt;
        this.titleText = titleTxt;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static AppBarTextBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the last id looked up, so on failure it names the missing view
        int id = R.id.text_app_bar;
        AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.text_card_1;
            CardView card1 = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (card1 != null) {
                id = R.id.text_card_2;
                CardView card2 = (CardView)ViewBindings.findChildViewById(rootView, id);
                if (card2 != null) {
                    id = R.id.text_card_3;
                    CardView card3 = (CardView)ViewBindings.findChildViewById(rootView, id);
                    if (card3 != null) {
                        id = R.id.text_card_4;
                        CardView card4 = (CardView)ViewBindings.findChildViewById(rootView, id);
                        if (card4 != null) {
                            // frame_1 has no text_ prefix; these lookups, like content_layout
                            // below, use the same ids that AppBarCardsBinding2 binds.
                            id = R.id.frame_1;
                            FrameLayout frame1 = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                            if (frame1 != null) {
                                id = R.id.frame_2;
                                FrameLayout frame2 = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                if (frame2 != null) {
                                    id = R.id.content_layout;
                                    LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (contentLayout != null) {
                                        id = R.id.text_image_1;
                                        ImageView image1 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                        if (image1 != null) {
                                            id = R.id.text_image_2;
                                            ImageView image2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                            if (image2 != null) {
                                                id = R.id.text_image_3;
                                                ImageView image3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                if (image3 != null) {
                                                    id = R.id.text_image_4;
                                                    ImageView image4 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                                    if (image4 != null) {
                                                        id = R.id.header_layout;
                                                        // Included layouts are fetched as untyped views;
                                                        // includedView is reused for the footer include two
                                                        // steps later.
                                                        View includedView = ViewBindings.findChildViewById(rootView, id);
                                                        if (includedView != null) {
                                                            IncludedHeaderBinding headerLayout = IncludedHeaderBinding.bind(includedView);
                                                            id = R.id.footer_content;
                                                            // Reusing includedView drops the header's root view,
                                                            // which headerLayout already wraps.
                                                            includedView = ViewBindings.findChildViewById(rootView, id);
                                                            if (includedView != null) {
                                                                IncludedFooterBinding footerContent = IncludedFooterBinding.bind(includedView);
                                                                id = R.id.text_label;
                                                                TextView labelText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (labelText != null) {
                                                                    id = R.id.text_subtitle;
                                                                    TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                    if (subtitleText != null) {
                                                                        id = R.id.action_row;
                                                                        RelativeLayout actionRow = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                                        if (actionRow != null) {
                                                                            id = R.id.text_caption;
                                                                            TextView captionText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                            if (captionText != null) {
                                                                                id = R.id.text_value;
                                                                                TextView valueText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                if (valueText != null) {
                                                                                    id = R.id.text_title;
                                                                                    TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (titleText != null) {
                                                                                        // The root cast to LinearLayout happens only after
                                                                                        // every child is found, so a root of another class
                                                                                        // surfaces as ClassCastException only when no child
                                                                                        // is missing.
                                                                                        return new AppBarTextBinding((LinearLayout)rootView, appBar, card1, card2, card3, card4, frame1, frame2, contentLayout, image1, image2, image3, image4, headerLayout, footerContent, labelText, subtitleText, actionRow, captionText, valueText, titleText);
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

        // id still holds the failed lookup's id: with text_card_3 absent, the message is the
        // prefix followed by the resource name of text_card_3.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static AppBarTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AppBarTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent; the
        // parent, if given, still supplies the root's layout parameters.
        View view = inflater.inflate(R.layout.app_bar_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // bind runs after any attachment, so a binding failure leaves an already-added view in the
        // parent.
        return bind(view);
    }
}
