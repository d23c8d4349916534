/*
 * Click listener holding a ThemeAdapter and one row position; each click calls
 * ThemeAdapter.onThemeClick with the adapter, the position and the view.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.view.View;

/** Lambda class — extracted from {@link ThemeAdapter}. */
public final class ThemePositionClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    /**
     * Set once in the constructor and never updated.
     */
    public final int position;

    public ThemePositionClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ThemeAdapter.onThemeClick(adapter, position, v);
    }
}
