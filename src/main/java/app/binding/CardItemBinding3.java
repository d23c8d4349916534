/*
 * Wraps one inflated card item layout and keeps a typed reference to each of its 53 required child
 * views plus the ConstraintLayout root, so callers use fields instead of repeated id lookups.
 * Either inflate overload builds the view tree from AppResources.Layout.cardItem and hands its
 * root to bind; bind can also be called directly on an existing tree. bind resolves every child by
 * id in a fixed order and calls the private constructor only when all of them are present,
 * otherwise it throws naming the first id it could not find. A built instance cannot change,
 * because every field is final and assigned once.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;

/**
 * Implements ViewBinding, so getRoot is the one method generic code relies on when it only needs
 * the top view, while all other access goes through the public final fields. Instances come only
 * from bind, directly or through inflate, because the constructor is private, and the class is
 * final so no subclass can add another way to construct one.
 */
public final class CardItemBinding3 implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot. bind receives it as a
     * plain View and casts it to ConstraintLayout only after every child lookup has succeeded, so
     * a root of another class fails with ClassCastException at that late point rather than at the
     * start.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of the two CardView children and also the very first id bind looks for, so a tree that
     * contains none of the expected children reports this id in its error message after a single
     * lookup.
     */
    @NonNull
    public final CardView cardFirst;

    /**
     * Looked up right after cardFirst; when cardFirst is present but this card is absent, the
     * exception names this id.
     */
    @NonNull
    public final CardView cardSecond;

    /**
     * The FrameLayout pair is resolved after both cards. As with every typed field here, a view
     * that carries this id but is not a FrameLayout makes the cast in bind throw
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final FrameLayout frameSecond;

    /**
     * Seven ConstraintLayout rows, resolved in order from rowOne to rowSeven as lookups five to
     * eleven. bind depends only on each id being found somewhere below the root, not on where the
     * row sits in the hierarchy.
     */
    @NonNull
    public final ConstraintLayout rowOne;

    @NonNull
    public final ConstraintLayout rowTwo;

    @NonNull
    public final ConstraintLayout rowThree;

    @NonNull
    public final ConstraintLayout rowFour;

    @NonNull
    public final ConstraintLayout rowFive;

    @NonNull
    public final ConstraintLayout rowSix;

    @NonNull
    public final ConstraintLayout rowSeven;

    /**
     * Four Guideline helpers from ConstraintLayout. bind requires each one to be found just like a
     * visible view, so removing one from the layout makes bind throw even if no code ever reads
     * the field.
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
     * Fourteen ImageView fields, imageOne through imageFourteen, resolved consecutively between
     * guidelineFour and textOne as lookups sixteen to twenty-nine; each must exist and be an
     * ImageView or subclass of it.
     */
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
    public final ImageView imageSeven;

    @NonNull
    public final ImageView imageEight;

    @NonNull
    public final ImageView imageNine;

    @NonNull
    public final ImageView imageTen;

    @NonNull
    public final ImageView imageEleven;

    @NonNull
    public final ImageView imageTwelve;

    @NonNull
    public final ImageView imageThirteen;

    @NonNull
    public final ImageView imageFourteen;

    /**
     * First block of TextView fields, textOne to textSeven. The TextView sequence is split by the
     * two panels, so bind looks up textSeven, then panelOne and panelTwo, then textEight.
     */
    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    /**
     * Two LinearLayout panels, checked between textSeven and textEight as lookups thirty-seven and
     * thirty-eight; their place in the chain decides which id is reported when several views are
     * missing at once.
     */
    @NonNull
    public final LinearLayout panelOne;

    @NonNull
    public final LinearLayout panelTwo;

    /**
     * Second TextView block, textEight to textTwenty, thirteen views resolved one after another as
     * lookups thirty-nine to fifty-one, just before the dividers.
     */
    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final TextView textTwelve;

    @NonNull
    public final TextView textThirteen;

    @NonNull
    public final TextView textFourteen;

    @NonNull
    public final TextView textFifteen;

    @NonNull
    public final TextView textSixteen;

    @NonNull
    public final TextView textSeventeen;

    @NonNull
    public final TextView textEighteen;

    @NonNull
    public final TextView textNineteen;

    @NonNull
    public final TextView textTwenty;

    /**
     * Both dividers are typed as plain View, so bind performs no cast on them; any view class
     * carrying these ids satisfies the lookup, and only absence makes bind fail.
     */
    @NonNull
    public final View dividerOne;

    /**
     * dividerTwo is the fifty-third and last lookup in bind; once it is found the instance is
     * created.
     */
    @NonNull
    public final View dividerTwo;

    private CardItemBinding3(
            @NonNull ConstraintLayout rootView, @NonNull CardView cardFirst, @NonNull CardView cardSecond, @NonNull FrameLayout frameFirst,
            @NonNull FrameLayout frameSecond, @NonNull ConstraintLayout rowOne, @NonNull ConstraintLayout rowTwo, @NonNull ConstraintLayout rowThree,
            @NonNull ConstraintLayout rowFour, @NonNull ConstraintLayout rowFive, @NonNull ConstraintLayout rowSix, @NonNull ConstraintLayout rowSeven,
            @NonNull Guideline guidelineOne, @NonNull Guideline guidelineTwo, @NonNull Guideline guidelineThree, @NonNull Guideline guidelineFour,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
            @NonNull ImageView imageFive, @NonNull ImageView imageSix, @NonNull ImageView imageSeven, @NonNull ImageView imageEight,
            @NonNull ImageView imageNine, @NonNull ImageView imageTen, @NonNull ImageView imageEleven, @NonNull ImageView imageTwelve,
            @NonNull ImageView imageThirteen, @NonNull ImageView imageFourteen, @NonNull TextView textOne, @NonNull TextView textTwo,
            @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
            @NonNull TextView textSeven, @NonNull LinearLayout panelOne, @NonNull LinearLayout panelTwo, @NonNull TextView textEight,
            @NonNull TextView textNine, @NonNull TextView textTen, @NonNull TextView textEleven, @NonNull TextView textTwelve,
            @NonNull TextView textThirteen, @NonNull TextView textFourteen, @NonNull TextView textFifteen, @NonNull TextView textSixteen,
            @NonNull TextView textSeventeen, @NonNull TextView textEighteen, @NonNull TextView textNineteen, @NonNull TextView textTwenty,
            @NonNull View dividerOne, @NonNull View dividerTwo) {
        // Each assignment stores exactly the reference bind found; nothing is checked again here,
        // and since the fields are final no later code can repoint them to other views.
        this.rootView = rootView;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        // Guidelines are stored like any other view, occupying parameters thirteen to sixteen when
        // rootView is counted as the first.
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        // The images fill parameters seventeen to thirty, in the same order bind passes them.
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.imageThirteen = imageThirteen;
        this.imageFourteen = imageFourteen;
        // textOne to textSeven fill parameters thirty-one to thirty-seven.
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        // The panels take parameters thirty-eight and thirty-nine, between textSeven and
        // textEight, matching both the parameter list and the lookup order in bind.
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        // textEight to textTwenty fill parameters forty to fifty-two, thirteen in all.
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        // The two dividers end the list as parameters fifty-three and fifty-four, mirroring the
        // final two lookups in bind.
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    /**
     * Implements the ViewBinding method with a narrowed return type of ConstraintLayout, so
     * callers holding this class get the concrete root type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, which for the inflate overloads is the freshly
        // inflated layout root, possibly already attached to a parent.
        return rootView;
    }

    /**
     * Overload for when no parent is at hand: the layout is inflated without a parent and without
     * attaching, so the caller must add getRoot to a container itself if it is to be shown.
     */
    @NonNull
    public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. With no parent, LayoutInflater
        // has no container to generate layout parameters from, so the root gets none from
        // inflation and receives them only when some container adds it later.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the card layout and binds it. parent may be null only when attachToParent is false,
     * because attaching calls parent.addView directly without a null check.
     */
    @NonNull
    public static CardItemBinding3 inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed to LayoutInflater even when the caller asks to attach, so the returned
        // view is the layout's own root rather than the parent. Passing parent still lets the
        // inflater generate layout parameters for the root from it, which addView then reuses.
        View root = inflater.inflate(AppResources.Layout.cardItem, parent, false);
        // Attaching by hand after inflation keeps root as the card's own ConstraintLayout, which
        // is what bind later casts; had the inflater attached it, its return value would have been
        // parent instead.
        if (attachToParent) {
            // The fresh root has no parent yet, since the inflater was told not to attach, so
            // addView appends it as the last child of parent using the layout parameters set
            // during inflation.
            parent.addView(root);
        }

        // Binding happens after attachment, so when bind throws for a missing view, the root has
        // already been added to parent and stays there.
        return bind(root);
    }

    /**
     * Resolves all 53 required children of rootView by id and builds the binding; the tree is only
     * read, never changed. Each lookup sits inside the success branch of the one before, so the
     * first null ends the chain and no partial binding is returned. If the tree has none of the
     * ids, bind stops after one lookup; if only dividerTwo is absent, it performs all 53 lookups
     * before throwing.
     */
    @NonNull
    public static CardItemBinding3 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = AppResources.Id.cardFirst;
        // ViewBindings.findChildViewById searches the views below rootView and returns null when
        // none has the id. The cast is applied to that result, so a present view of a different
        // class throws ClassCastException on this line instead of reaching the missing-view path.
        CardView cardFirst = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardFirst != null) {
            // id is reassigned before every lookup, not after, so when a lookup returns null it
            // still holds that view's id. Any lookup added to the chain must keep this two-step
            // pattern, or the error would name the previous view.
            id = AppResources.Id.cardSecond;
            CardView cardSecond = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardSecond != null) {
                // Example: if both cards are found but frameFirst is not, id was set here, the
                // test below fails, control skips every inner block and falls through to the end
                // of the method, and the message reports the resource name of frameFirst.
                id = AppResources.Id.frameFirst;
                FrameLayout frameFirst = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameFirst != null) {
                    id = AppResources.Id.frameSecond;
                    FrameLayout frameSecond = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (frameSecond != null) {
                        id = AppResources.Id.rowOne;
                        // The seven rows are checked consecutively. Because the search below the
                        // root is recursive, a row found here may sit inside a card or frame found
                        // earlier; only its id matters.
                        ConstraintLayout rowOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rowOne != null) {
                            id = AppResources.Id.rowTwo;
                            ConstraintLayout rowTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rowTwo != null) {
                                id = AppResources.Id.rowThree;
                                ConstraintLayout rowThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rowThree != null) {
                                    id = AppResources.Id.rowFour;
                                    ConstraintLayout rowFour = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (rowFour != null) {
                                        id = AppResources.Id.rowFive;
                                        ConstraintLayout rowFive = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (rowFive != null) {
                                            id = AppResources.Id.rowSix;
                                            ConstraintLayout rowSix = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (rowSix != null) {
                                                id = AppResources.Id.rowSeven;
                                                ConstraintLayout rowSeven = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (rowSeven != null) {
                                                    id = AppResources.Id.guidelineOne;
                                                    // findViewById matches views whatever their
                                                    // visibility, so a guideline that is not drawn still
                                                    // passes this check as long as its id exists in the
                                                    // tree.
                                                    Guideline guidelineOne = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                    if (guidelineOne != null) {
                                                        id = AppResources.Id.guidelineTwo;
                                                        Guideline guidelineTwo = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                        if (guidelineTwo != null) {
                                                            id = AppResources.Id.guidelineThree;
                                                            Guideline guidelineThree = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                            if (guidelineThree != null) {
                                                                id = AppResources.Id.guidelineFour;
                                                                Guideline guidelineFour = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                if (guidelineFour != null) {
                                                                    id = AppResources.Id.imageOne;
                                                                    // The fourteen ImageView lookups run in numeric
                                                                    // order, each adding one level of nesting, and every
                                                                    // failure among them falls through to the same
                                                                    // shared throw at the end.
                                                                    ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (imageOne != null) {
                                                                        id = AppResources.Id.imageTwo;
                                                                        ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (imageTwo != null) {
                                                                            id = AppResources.Id.imageThree;
                                                                            ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (imageThree != null) {
                                                                                id = AppResources.Id.imageFour;
                                                                                ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (imageFour != null) {
                                                                                    id = AppResources.Id.imageFive;
                                                                                    ImageView imageFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (imageFive != null) {
                                                                                        id = AppResources.Id.imageSix;
                                                                                        ImageView imageSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (imageSix != null) {
                                                                                            id = AppResources.Id.imageSeven;
                                                                                            ImageView imageSeven = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (imageSeven != null) {
                                                                                                id = AppResources.Id.imageEight;
                                                                                                ImageView imageEight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (imageEight != null) {
                                                                                                    id = AppResources.Id.imageNine;
                                                                                                    ImageView imageNine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (imageNine != null) {
                                                                                                        id = AppResources.Id.imageTen;
                                                                                                        ImageView imageTen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (imageTen != null) {
                                                                                                            id = AppResources.Id.imageEleven;
                                                                                                            ImageView imageEleven = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (imageEleven != null) {
                                                                                                                id = AppResources.Id.imageTwelve;
                                                                                                                ImageView imageTwelve = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (imageTwelve != null) {
                                                                                                                    id = AppResources.Id.imageThirteen;
                                                                                                                    ImageView imageThirteen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (imageThirteen != null) {
                                                                                                                        id = AppResources.Id.imageFourteen;
                                                                                                                        // imageFourteen is the twenty-ninth lookup; if it
                                                                                                                        // alone is missing, twenty-eight views have already
                                                                                                                        // been found and are discarded with the exception.
                                                                                                                        ImageView imageFourteen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (imageFourteen != null) {
                                                                                                                            id = AppResources.Id.textOne;
                                                                                                                            // The TextView casts check class ancestry, not exact
                                                                                                                            // type, so a view such as a Button or EditText,
                                                                                                                            // which both extend TextView, would pass here
                                                                                                                            // without error.
                                                                                                                            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (textOne != null) {
                                                                                                                                id = AppResources.Id.textTwo;
                                                                                                                                TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (textTwo != null) {
                                                                                                                                    id = AppResources.Id.textThree;
                                                                                                                                    TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (textThree != null) {
                                                                                                                                        id = AppResources.Id.textFour;
                                                                                                                                        TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (textFour != null) {
                                                                                                                                            id = AppResources.Id.textFive;
                                                                                                                                            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (textFive != null) {
                                                                                                                                                id = AppResources.Id.textSix;
                                                                                                                                                TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (textSix != null) {
                                                                                                                                                    id = AppResources.Id.textSeven;
                                                                                                                                                    TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (textSeven != null) {
                                                                                                                                                        id = AppResources.Id.panelOne;
                                                                                                                                                        // The panels interrupt the TextView sequence; a
                                                                                                                                                        // LinearLayout subclass would also satisfy this
                                                                                                                                                        // cast, while a ConstraintLayout carrying this id
                                                                                                                                                        // would throw ClassCastException.
                                                                                                                                                        LinearLayout panelOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (panelOne != null) {
                                                                                                                                                            id = AppResources.Id.panelTwo;
                                                                                                                                                            LinearLayout panelTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (panelTwo != null) {
                                                                                                                                                                id = AppResources.Id.textEight;
                                                                                                                                                                // textEight resumes the TextView lookups and starts
                                                                                                                                                                // the run of thirteen that ends with textTwenty.
                                                                                                                                                                TextView textEight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (textEight != null) {
                                                                                                                                                                    id = AppResources.Id.textNine;
                                                                                                                                                                    TextView textNine = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (textNine != null) {
                                                                                                                                                                        id = AppResources.Id.textTen;
                                                                                                                                                                        TextView textTen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (textTen != null) {
                                                                                                                                                                            id = AppResources.Id.textEleven;
                                                                                                                                                                            TextView textEleven = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (textEleven != null) {
                                                                                                                                                                                id = AppResources.Id.textTwelve;
                                                                                                                                                                                TextView textTwelve = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (textTwelve != null) {
                                                                                                                                                                                    id = AppResources.Id.textThirteen;
                                                                                                                                                                                    TextView textThirteen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (textThirteen != null) {
                                                                                                                                                                                        id = AppResources.Id.textFourteen;
                                                                                                                                                                                        TextView textFourteen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (textFourteen != null) {
                                                                                                                                                                                            id = AppResources.Id.textFifteen;
                                                                                                                                                                                            TextView textFifteen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (textFifteen != null) {
                                                                                                                                                                                                id = AppResources.Id.textSixteen;
                                                                                                                                                                                                TextView textSixteen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (textSixteen != null) {
                                                                                                                                                                                                    id = AppResources.Id.textSeventeen;
                                                                                                                                                                                                    TextView textSeventeen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (textSeventeen != null) {
                                                                                                                                                                                                        id = AppResources.Id.textEighteen;
                                                                                                                                                                                                        TextView textEighteen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (textEighteen != null) {
                                                                                                                                                                                                            id = AppResources.Id.textNineteen;
                                                                                                                                                                                                            TextView textNineteen = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (textNineteen != null) {
                                                                                                                                                                                                                id = AppResources.Id.textTwenty;
                                                                                                                                                                                                                // textTwenty is the last typed lookup; only the two
                                                                                                                                                                                                                // untyped dividers remain after it.
                                                                                                                                                                                                                TextView textTwenty = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (textTwenty != null) {
                                                                                                                                                                                                                    id = AppResources.Id.dividerOne;
                                                                                                                                                                                                                    // No cast is needed because the field type is View,
                                                                                                                                                                                                                    // so absence is the only way this lookup can fail.
                                                                                                                                                                                                                    View dividerOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (dividerOne != null) {
                                                                                                                                                                                                                        id = AppResources.Id.dividerTwo;
                                                                                                                                                                                                                        // Final lookup; when it succeeds the chain is
                                                                                                                                                                                                                        // complete and the method returns from inside the
                                                                                                                                                                                                                        // innermost block, the only return in bind.
                                                                                                                                                                                                                        View dividerTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (dividerTwo != null) {
                                                                                                                                                                                                                            // rootView is cast to ConstraintLayout only here,
                                                                                                                                                                                                                            // after all 53 children were found, and the
                                                                                                                                                                                                                            // arguments follow the constructor's positional
                                                                                                                                                                                                                            // order exactly: the root first, then every child,
                                                                                                                                                                                                                            // 54 views in all.
                                                                                                                                                                                                                            return new CardItemBinding3((ConstraintLayout) rootView,
                                                                                                                                                                                                                                    cardFirst, cardSecond, frameFirst, frameSecond,
                                                                                                                                                                                                                                    rowOne, rowTwo, rowThree, rowFour, rowFive, rowSix, rowSeven,
                                                                                                                                                                                                                                    guidelineOne, guidelineTwo, guidelineThree, guidelineFour,
                                                                                                                                                                                                                                    imageOne, imageTwo, imageThree, imageFour, imageFive,
                                                                                                                                                                                                                                    imageSix, imageSeven, imageEight, imageNine, imageTen,
                                                                                                                                                                                                                                    imageEleven, imageTwelve, imageThirteen, imageFourteen,
                                                                                                                                                                                                                                    textOne, textTwo, textThree, textFour, textFive, textSix,
                                                                                                                                                                                                                                    textSeven, panelOne, panelTwo, textEight, textNine, textTen,
                                                                                                                                                                                                                                    textEleven, textTwelve, textThirteen, textFourteen,
                                                                                                                                                                                                                                    textFifteen, textSixteen, textSeventeen, textEighteen,
                                                                                                                                                                                                                                    textNineteen, textTwenty, dividerOne, dividerTwo);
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

        // Reached only when some lookup returned null. getResourceName turns the integer id into a
        // readable name of the form package:type/entry; it throws Resources.NotFoundException
        // instead if the id is not a known resource, in which case the message below is never
        // built.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown rather than returning null, so neither inflate nor bind
        // hands a caller a binding with unset fields. The message is the fixed prefix followed by
        // the resolved name, such as the full name of frameFirst in the case traced above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
