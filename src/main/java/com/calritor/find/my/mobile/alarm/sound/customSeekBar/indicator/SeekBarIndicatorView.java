/*
 * Shows a value label inside a BubbleDrawable as a small indicator view. The constructor reads
 * styled attributes, builds a single-line TextView and the bubble, and makes the bubble both the
 * background and a drawable whose callback is this view. updateLabel measures the text and stores
 * its larger side as bubbleSize, which onMeasure and onLayout use to place a square label with
 * room below it. Press and release events from the bubble go up to the parent only when the parent
 * implements BubbleDrawable.BubbleCallback. Attach, detach and hideBubble each call bubble.stop().
 */
package com.calritor.find.my.mobile.alarm.sound.customSeekBar.indicator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.l1_2;

import com.calritor.find.my.mobile.alarm.sound.AppResources;
import com.calritor.find.my.mobile.alarm.sound.customSeekBar.compat.CompatViewHelper;
import com.calritor.find.my.mobile.alarm.sound.customSeekBar.drawable.BubbleDrawable;

public class SeekBarIndicatorView extends ViewGroup implements
        BubbleDrawable.BubbleCallback {
    private static final int PADDING_UNIT = 4;
    /**
     * Default bubble radius in dp, used only when the BubbleRadius attribute is absent; it is
     * multiplied by density.
     */
    private static final int MAX_PADDING_DP = 8;
    BubbleDrawable bubble;

    private TextView label;

    /**
     * Side of the square label box; updateLabel sets it, and onMeasure and onLayout read it.
     */
    private int bubbleSize;

    /**
     * Pixels added to the measured height below the bubble and arrow room; set once in the
     * constructor.
     */
    private int extraHeight;

    public SeekBarIndicatorView(Context context, AttributeSet attrs, int defStyleAttr,
                                String initialText, int bubbleStyle, int extraHeight) {

        super(context, attrs, defStyleAttr);
        setVisibility(View.VISIBLE);
        Resources resources = context.getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, AppResources.StyleableAttrs.SeekBarIndicator,
                AppResources.DefaultAttrs.DefaultStyleAttr, AppResources.StyleResources.SeekBarIndicatorStyle);
        // Truncates before doubling: density 2.625 gives (int)10.5 = 10, then 20 px.
        int padding = (int) (PADDING_UNIT * dm.density) * 2;
        int textAppearance = styledAttributes.getResourceId(AppResources.StyleableAttrs.TextAppearance,
                AppResources.StyleResources.DefaultTextAppearance);

        label = new TextView(context);
        // Horizontal padding only; vertical spacing comes from this view's own padding.
        label.setPadding(padding, 0, padding, 0);
        label.setTextAppearance(context, textAppearance);
        label.setGravity(Gravity.CENTER);
        label.setText(initialText);
        label.setMaxLines(1);
        label.setSingleLine(true);
        CompatViewHelper.setTextDirection(label, View.TEXT_DIRECTION_LOCALE);
        // The label stays hidden until the bubble reports onPress.
        label.setVisibility(View.INVISIBLE);

        setPadding(padding, padding, padding, padding);
        // Replaces the text just set with initialText prefixed by "-", then sizes and attaches the
        // label. It runs before bubble exists, so updateLabel must not touch bubble.
        updateLabel(initialText);
        this.extraHeight = extraHeight;

        ColorStateList tint = styledAttributes.getColorStateList(AppResources.StyleableAttrs.BubbleColor);
        bubble = new BubbleDrawable(tint, bubbleStyle);
        // verifyDrawable accepts bubble, so the bubble's invalidation requests redraw this view.
        bubble.setCallback(this);
        bubble.setBubbleCallback(this);
        bubble.setContentPadding(padding);
        l1_2.N1(this, styledAttributes.getDimension(AppResources.StyleableAttrs.BubbleRadius,
                MAX_PADDING_DP * dm.density));

        CompatViewHelper.setBackgroundCompat(this, bubble);
        // Recycled only after the last attribute read.
        styledAttributes.recycle();
    }

    @Override
    public void onRelease() {
        // When the parent does not implement BubbleCallback, the event is dropped. The label stays
        // visible; only hideBubble hides it.
        if (this.getParent() instanceof BubbleDrawable.BubbleCallback) {
            ((BubbleDrawable.BubbleCallback) this.getParent()).onRelease();
        }
    }

    @Override
    public void onPress() {
        label.setVisibility(View.VISIBLE);
        if (this.getParent() instanceof BubbleDrawable.BubbleCallback) {
            ((BubbleDrawable.BubbleCallback) this.getParent()).onPress();
        }
    }

    public void hideBubble() {
        bubble.stop();
        label.setVisibility(View.INVISIBLE);
        bubble.hide();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bubble is drawn first, so the label drawn by super.dispatchDraw appears on top.
        bubble.draw(canvas);
        super.dispatchDraw(canvas);
    }

    public void reset() {
        bubble.stop();
        bubble.reset();
    }

    public void updateLabel(String label) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Every call adds the "-" prefix, so getValue returns it; setValue does not add it.
        this.label.setText("-" + label);
        // AT_MOST against the screen size lets the label take its natural single-line size.
        int widthSpec = MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels,
                MeasureSpec.AT_MOST);
        int heightSpec = MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels,
                MeasureSpec.AT_MOST);
        this.label.measure(widthSpec, heightSpec);

        // The larger side makes the box square; text measuring 80 x 40 px gives bubbleSize 80.
        bubbleSize = Math.max(this.label.getMeasuredWidth(), this.label.getMeasuredHeight());
        // addView throws if the child already has a parent, so removing first lets updateLabel run
        // repeatedly; addView also requests a layout that picks up the new bubbleSize.
        removeView(this.label);
        addView(this.label, new FrameLayout.LayoutParams(bubbleSize, bubbleSize, Gravity.TOP
                | Gravity.LEFT));
    }

    public void setRange(int min, int max) {
        bubble.setRange(min, max);
    }

    public CharSequence getValue() {
        return label.getText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reset();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bubble stays stopped while detached; onAttachedToWindow resets it.
        bubble.stop();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int pl = getPaddingLeft();
        int pt = getPaddingTop();
        int pr = getWidth() - getPaddingRight();
        int pb = getHeight() - getPaddingBottom();
        // The bubble spans the whole padded area, including the arrow room and extraHeight added
        // in onMeasure.
        this.label.layout(pl, pt, pl + bubbleSize, pt + bubbleSize);
        int height = pb;
        bubble.setBounds(pl, pt, pr, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the label is measured against the specs; this view's own size ignores them.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int minWidth = bubbleSize + getPaddingLeft() + getPaddingRight();
        int minHeight = bubbleSize + getPaddingTop() + getPaddingBottom();
        // The cast applies to the difference before integer division: bubbleSize 100 gives 41 / 2
        // = 20, so with padding 16 the size is 132 x (152 + extraHeight).
        int arrowShift = (int) (bubbleSize * 1.41f - bubbleSize) / 2;
        setMeasuredDimension(minWidth, minHeight + arrowShift + extraHeight);
    }

    public void setValue(CharSequence text) {
        // Changes only the text, with no "-" prefix and no new measurement, so bubbleSize stays as
        // updateLabel last computed it.
        label.setText(text);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == bubble || super.verifyDrawable(who);
    }
}
