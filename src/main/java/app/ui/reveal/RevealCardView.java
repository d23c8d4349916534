/*
 * Adds circular reveal support to a `MaterialCardView` by passing every `CircularRevealWidget`
 * call to a `CircularRevealHelper` built over this view. The overridden `draw` and `isOpaque` go
 * to the helper. The helper calls back through `actualDraw` and `actualIsOpaque`, which reach the
 * superclass code directly. Until the constructor has created the helper, `draw` and `isOpaque`
 * fall back to the plain card behaviour.
 */
package app.ui.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

public class RevealCardView extends MaterialCardView
        implements CircularRevealWidget {

    @NonNull
    private final CircularRevealHelper circularRevealHelper;

    public RevealCardView(Context context) {
        // Passes null attributes, so the card gets only its default styling.
        this(context, null);
    }

    public RevealCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper is created only after `super` returns, which is why `draw` and `isOpaque`
        // check it for null.
        circularRevealHelper = new CircularRevealHelper(this);
    }

    @Override
    public void buildCircularRevealCache() {
        circularRevealHelper.buildCircularRevealCache();
    }

    @Override
    public void destroyCircularRevealCache() {
        circularRevealHelper.destroyCircularRevealCache();
    }

    @Override
    public void actualDraw(Canvas canvas) {
        // Calls `super.draw` rather than `draw`, so the helper's drawing does not come back into
        // the helper and recurse.
        super.draw(canvas);
    }

    @Override
    public boolean actualIsOpaque() {
        // Gives the helper the card's own opacity without going through the overridden `isOpaque`.
        return super.isOpaque();
    }

    @Override
    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return circularRevealHelper.getCircularRevealOverlayDrawable();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return circularRevealHelper.getCircularRevealScrimColor();
    }

    @Override
    @Nullable
    public RevealInfo getRevealInfo() {
        return circularRevealHelper.getRevealInfo();
    }

    // The helper is still null while the superclass constructor runs.
    @Override
    public boolean isOpaque() {
        if (circularRevealHelper != null) {
            return circularRevealHelper.isOpaque();
        } else {
            return super.isOpaque();
        }
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        circularRevealHelper.setCircularRevealOverlayDrawable(drawable);
    }

    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        circularRevealHelper.setCircularRevealScrimColor(color);
    }

    @Override
    public void setRevealInfo(@Nullable RevealInfo revealInfo) {
        circularRevealHelper.setRevealInfo(revealInfo);
    }

    @Override
    public void draw(Canvas canvas) {
        // Checked for the same reason as in `isOpaque`. Once the helper is set, it controls the
        // drawing and paints the card through `actualDraw`.
        if (circularRevealHelper != null) {
            circularRevealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }
}
