/*
 * A TextView that draws its text in the bold Helvetica World font from the app assets. Both
 * shorter constructors pass null attributes and a zero style to the three-argument one, which
 * applies the font.
 */
package com.calritor.find.my.mobile.alarm.sound.view;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {
    /**
     * Shared by all instances: loaded from assets on the first construction and reused afterwards.
     */
    private static Typeface mTypeface;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (mTypeface == null) {
            AssetManager am = context.getAssets();
            mTypeface = Typeface.createFromAsset(am, "helvetica-world-bold.ttf");
        }
        setTypeface(mTypeface);
    }
}
