/*
 * Binds the alarm_detail layout to typed, final view references so callers reach each view without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both paths end in bind, which finds every required view
 * by id under the root and builds the instance through the private constructor. Lookup stops at
 * the first id that is not found and reports it by resource name in a NullPointerException, so an
 * instance exists only when every view was found. The root ConstraintLayout is exposed both
 * through getRoot and as contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.calritor.find.my.mobile.alarm.sound.utils.CircularProgressBar;

/**
 * Instances are created only by bind, through the private constructor, and every field is final,
 * so the set of views an instance refers to never changes after construction.
 */
public final class AlarmDetailBinding implements ViewBinding {

    /**
     * Backs getRoot; bind passes the same object here and to contentLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A separate Button from actionButton; the two are looked up under different ids, so the
     * layout must contain both.
     */
    @NonNull
    public final Button button;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final RelativeLayout secondRow;

    @NonNull
    public final RelativeLayout thirdRow;

    @NonNull
    public final RelativeLayout fourthRow;

    @NonNull
    public final RelativeLayout fifthRow;

    @NonNull
    public final RelativeLayout sixthRow;

    @NonNull
    public final RelativeLayout seventhRow;

    @NonNull
    public final RelativeLayout eighthRow;

    @NonNull
    public final RelativeLayout ninthRow;

    @NonNull
    public final RelativeLayout tenthRow;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout statusRow;

    @NonNull
    public final LinearLayout detailsRow;

    @NonNull
    public final LinearLayout extraRow;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final LinearLayout summaryRow;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Typed as the app's own CircularProgressBar, so the view under this id in the layout must be
     * that class or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CircularProgressBar circularProgress;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ConstraintLayout bannerLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView repeatText;

    @NonNull
    public final TextView soundText;

    @NonNull
    public final TextView vibrateText;

    @NonNull
    public final TextView noteText;

    /**
     * Only stores the references it is given, with no checks; the argument order must match the
     * order bind passes them in, and since many parameters share a type, swapping two of them
     * would still compile while wiring the wrong view to a field.
     */
    private AlarmDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull RelativeLayout firstRow, @NonNull RelativeLayout secondRow,
            @NonNull RelativeLayout thirdRow, @NonNull RelativeLayout fourthRow,
            @NonNull RelativeLayout fifthRow, @NonNull RelativeLayout sixthRow,
            @NonNull RelativeLayout seventhRow, @NonNull RelativeLayout eighthRow,
            @NonNull RelativeLayout ninthRow, @NonNull RelativeLayout tenthRow,
            @NonNull LinearLayout topBar, @NonNull LinearLayout bottomBar,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout headerLayout, @NonNull CardView cardView,
            @NonNull EditText nameInput, @NonNull EditText noteInput,
            @NonNull ConstraintLayout panelLayout, @NonNull ImageView iconImage,
            @NonNull LinearLayout statusRow, @NonNull LinearLayout detailsRow,
            @NonNull LinearLayout extraRow, @NonNull LinearLayout actionRow,
            @NonNull LinearLayout summaryRow, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout frameLayout, @NonNull CircularProgressBar circularProgress,
            @NonNull TextView titleText, @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
            @NonNull ImageView iconFourth, @NonNull ConstraintLayout bannerLayout,
            @NonNull TextView subtitleText, @NonNull TextView valueText, @NonNull TextView unitText,
            @NonNull TextView hintText, @NonNull TextView captionText, @NonNull Button actionButton,
            @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView durationText,
            @NonNull TextView repeatText, @NonNull TextView soundText, @NonNull TextView vibrateText,
            @NonNull TextView noteText) {
        this.rootView = rootView;
        this.button = button;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.nameInput = nameInput;
        this.noteInput = noteInput;
        this.panelLayout = panelLayout;
        this.iconImage = iconImage;
        this.statusRow = statusRow;
        this.detailsRow = detailsRow;
        this.extraRow = extraRow;
        this.actionRow = actionRow;
        this.summaryRow = summaryRow;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.circularProgress = circularProgress;
        this.titleText = titleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.bannerLayout = bannerLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.actionButton = actionButton;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.repeatText = repeatText;
        this.soundText = soundText;
        this.vibrateText = vibrateText;
        this.noteText = noteText;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers can use layout-specific methods on
     * the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root is detached and gets no layout parameters from a
     * parent; the caller attaches it, for example as an activity's content view.
     */
    @NonNull
    public static AlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    @NonNull
    public static AlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so it can build layout parameters suited to
        // that parent; attachment is always left false here and, when asked for, done by the
        // explicit addView below, so the value returned is the layout's own root rather than the
        // parent.
        View root = inflater.inflate(AppResources.Layout.alarm_detail, parent, false);
        // The view is added to the parent before bind runs, so if bind then throws for a missing
        // view, the root stays attached to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and binding share one path, so views created here are checked exactly as a
        // root passed straight to bind would be.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, such as a list item or fragment view.
     * Each id is searched among the root's descendants; the root itself is not matched, which is
     * why the root is taken by cast further down rather than by id.
     */
    @NonNull
    public static AlarmDetailBinding bind(@NonNull View rootView) {
        // The id of the current lookup is kept so a missing view can be reported by name.
        int id;
        // Each lookup that finds nothing leaves this labeled block with a break, skipping the
        // return below and falling through to the exception. Checks run in field order, so only
        // the first missing view is reported and later ones are never looked up.
        missingId: {
            // The id is assigned before the lookup and not after it, so that when a break happens,
            // id still holds the value that failed.
            id = AppResources.Id.button;
            // findChildViewById is generic and its result type is inferred from the variable, so a
            // view of the wrong class under this id gives a ClassCastException here instead of the
            // missing-view exception.
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = AppResources.Id.firstRow;
            RelativeLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = AppResources.Id.secondRow;
            RelativeLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = AppResources.Id.thirdRow;
            RelativeLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = AppResources.Id.fourthRow;
            RelativeLayout fourthRow = ViewBindings.findChildViewById(rootView, id);
            if (fourthRow == null) {
                break missingId;
            }

            id = AppResources.Id.fifthRow;
            RelativeLayout fifthRow = ViewBindings.findChildViewById(rootView, id);
            if (fifthRow == null) {
                break missingId;
            }

            id = AppResources.Id.sixthRow;
            RelativeLayout sixthRow = ViewBindings.findChildViewById(rootView, id);
            if (sixthRow == null) {
                break missingId;
            }

            id = AppResources.Id.seventhRow;
            RelativeLayout seventhRow = ViewBindings.findChildViewById(rootView, id);
            if (seventhRow == null) {
                break missingId;
            }

            id = AppResources.Id.eighthRow;
            RelativeLayout eighthRow = ViewBindings.findChildViewById(rootView, id);
            if (eighthRow == null) {
                break missingId;
            }

            id = AppResources.Id.ninthRow;
            RelativeLayout ninthRow = ViewBindings.findChildViewById(rootView, id);
            if (ninthRow == null) {
                break missingId;
            }

            id = AppResources.Id.tenthRow;
            RelativeLayout tenthRow = ViewBindings.findChildViewById(rootView, id);
            if (tenthRow == null) {
                break missingId;
            }

            id = AppResources.Id.topBar;
            LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = AppResources.Id.bottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // The root is cast without an id lookup, because the layout's root is the
            // ConstraintLayout itself. A root of any other class throws ClassCastException here,
            // after the lookups above have already succeeded.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Lookups go on after the cast in the same pattern; every remaining view must also be
            // found, or the block is left with that view's id.
            id = AppResources.Id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = AppResources.Id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = AppResources.Id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = AppResources.Id.nameInput;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = AppResources.Id.noteInput;
            EditText noteInput = ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            id = AppResources.Id.panelLayout;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = AppResources.Id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = AppResources.Id.statusRow;
            LinearLayout statusRow = ViewBindings.findChildViewById(rootView, id);
            if (statusRow == null) {
                break missingId;
            }

            id = AppResources.Id.detailsRow;
            LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
            if (detailsRow == null) {
                break missingId;
            }

            id = AppResources.Id.extraRow;
            LinearLayout extraRow = ViewBindings.findChildViewById(rootView, id);
            if (extraRow == null) {
                break missingId;
            }

            id = AppResources.Id.actionRow;
            LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
            if (actionRow == null) {
                break missingId;
            }

            id = AppResources.Id.summaryRow;
            LinearLayout summaryRow = ViewBindings.findChildViewById(rootView, id);
            if (summaryRow == null) {
                break missingId;
            }

            id = AppResources.Id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = AppResources.Id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = AppResources.Id.circularProgress;
            // Found under the root like the standard widgets; only the inferred type differs.
            CircularProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }

            id = AppResources.Id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.iconFirst;
            ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = AppResources.Id.iconSecond;
            ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = AppResources.Id.iconThird;
            ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }

            id = AppResources.Id.iconFourth;
            ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
            if (iconFourth == null) {
                break missingId;
            }

            id = AppResources.Id.bannerLayout;
            ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = AppResources.Id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.Id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = AppResources.Id.unitText;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = AppResources.Id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = AppResources.Id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = AppResources.Id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = AppResources.Id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = AppResources.Id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = AppResources.Id.durationText;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = AppResources.Id.repeatText;
            TextView repeatText = ViewBindings.findChildViewById(rootView, id);
            if (repeatText == null) {
                break missingId;
            }

            id = AppResources.Id.soundText;
            TextView soundText = ViewBindings.findChildViewById(rootView, id);
            if (soundText == null) {
                break missingId;
            }

            id = AppResources.Id.vibrateText;
            TextView vibrateText = ViewBindings.findChildViewById(rootView, id);
            if (vibrateText == null) {
                break missingId;
            }

            id = AppResources.Id.noteText;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. contentLayout is passed twice, first as
            // the private root and again as the public contentLayout field.
            return new AlarmDetailBinding(contentLayout, button, firstRow, secondRow, thirdRow, fourthRow, fifthRow, sixthRow, seventhRow, eighthRow, ninthRow, tenthRow, topBar, bottomBar, contentLayout, footerLayout, headerLayout, cardView, nameInput, noteInput, panelLayout, iconImage, statusRow, detailsRow, extraRow, actionRow, summaryRow, progressBar, frameLayout, circularProgress, titleText, iconFirst, iconSecond, iconThird, iconFourth, bannerLayout, subtitleText, valueText, unitText, hintText, captionText, actionButton, dateText, timeText, durationText, repeatText, soundText, vibrateText, noteText);
        }
        // Converts the numeric id left by the last lookup into its resource name, so for a missing
        // firstRow the message ends with a name of the form package:id/firstRow instead of a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message names the missing view, so the failure is
        // raised while binding rather than later when a caller uses a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
