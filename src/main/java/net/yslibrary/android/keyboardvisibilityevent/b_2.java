/*
 * Decides whether the soft keyboard is showing by subtracting the visible window frame height from
 * the root view height. A difference above the threshold derived from a counts as visible. b
 * checks once, while c installs a global-layout listener that calls back only when that answer
 * changes.
 */
package net.yslibrary.android.keyboardvisibilityevent;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import util.DimensionUtils;

/**
 * Utility class to emit soft keyboard's visibility change events.
 */
public class b_2 {

    private static final int a = 100;

    /**
     * Requires the activity's content frame to already hold a child view, which getChildAt(0)
     * returns.
     */
    private static View a(Activity activity) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(0);
    }

    /**
     * Return {@code true} if the keyboard is currently visible
     */
    public static boolean b(Activity activity) {
        final Rect r = new Rect();
        final View contentView = a(activity);

        final int thresholdPx = Math.round(DimensionUtils.dpToPx(activity, (float) a));

        contentView.getWindowVisibleDisplayFrame(r);

        // Example: a 2000 px root over a 1200 px visible frame gives 800, well above a threshold
        // of a few hundred pixels, so the method returns true.
        final int heightDiff = contentView.getRootView().getHeight() - r.height();

        return heightDiff > thresholdPx;
    }

    /**
     * Register a listener to be notified when the keyboard's visibility changes. The listener is an
     * instance of {@link KeyboardVisibilityEventListener}.
     */
    public static void c(@NonNull final Activity activity,
                         @NonNull final KeyboardVisibilityEventListener listener) {

        final View contentView = a(activity);

        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect rect = new Rect();

            private final int threshold = Math.round(DimensionUtils.dpToPx(activity,
                    ((float) b_2.a)));
            private boolean wasVisible = false;

            @Override
            public void onGlobalLayout() {
                contentView.getWindowVisibleDisplayFrame(rect);

                final int heightDiff = contentView.getRootView().getHeight() - rect.height();

                boolean isVisible = heightDiff > threshold;

                // Layouts that don't change the answer return here; since wasVisible starts false,
                // the first callback comes only when the keyboard is first seen.
                if (isVisible == wasVisible) {
                    return;
                }

                wasVisible = isVisible;
                listener.onVisibilityChanged(isVisible);
            }
        };

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }
}
