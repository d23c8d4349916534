// Stand-in for com.hsalf.smilerating.SmileRating (SmileyRating library, not served here): a row of five
// faces, worst (0) to best (4); tapping one selects it and tells the listener which, and whether it was
// already the selected one.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {
    public interface OnSmileySelectionListener {
        void onSmileySelected(int smiley, boolean reselected);
    }

    private static final String[] FACES = {"\uD83D\uDE16", "\uD83D\uDE41", "\uD83D\uDE10", "\uD83D\uDE42", "\uD83D\uDE04"};
    private final TextView[] smileys = new TextView[FACES.length];
    private int selected = -1;
    private OnSmileySelectionListener onSmileySelectionListener;

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FACES.length; i++) {
            final int smiley = i;
            TextView face = new TextView(context);
            face.setGravity(Gravity.CENTER);
            face.setTextSize(24);
            face.setText(FACES[i]);
            face.setAlpha(0.5f);
            face.setOnClickListener(v -> select(smiley));
            smileys[i] = face;
            addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setNameForSmiley(int smiley, String name) {
        smileys[smiley].setText(FACES[smiley] + "\n" + name);
    }

    public void setOnSmileySelectionListener(OnSmileySelectionListener listener) {
        onSmileySelectionListener = listener;
    }

    private void select(int smiley) {
        boolean reselected = smiley == selected;
        selected = smiley;
        for (int i = 0; i < smileys.length; i++) smileys[i].setAlpha(i == smiley ? 1f : 0.5f);
        if (onSmileySelectionListener != null) onSmileySelectionListener.onSmileySelected(smiley, reselected);
    }
}
