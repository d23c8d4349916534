/*
 * Click listener holding an ItemAdapter and one row position; each click calls
 * ItemAdapter.onItemClick with the adapter, the position and the view.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.view.View;

/** Lambda class — extracted from {@link ItemAdapter}. */
public final class ItemPositionClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    /**
     * Set once in the constructor and never updated.
     */
    public final int position;

    public ItemPositionClickListener(ItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ItemAdapter.onItemClick(adapter, position, v);
    }
}
