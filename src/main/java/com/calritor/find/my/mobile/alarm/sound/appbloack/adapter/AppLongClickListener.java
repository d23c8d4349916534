/*
 * Click listener for one adapter row. It captures the adapter, the row binding and the position
 * when created, then forwards them with the clicked view to AppSelectAdapter.rowClick in that
 * order.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.adapter;

import android.view.View;

import app.binding.CheckableCardBinding;

public final class AppLongClickListener implements View.OnClickListener {
   public final AppSelectAdapter owner;
   public final CheckableCardBinding item;
   public final int position;

    public AppLongClickListener(AppSelectAdapter owner, CheckableCardBinding item, int position) {
      this.owner = owner;
      this.item = item;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
       AppSelectAdapter.rowClick(this.owner, this.item, this.position, view);
   }
}
