/*
 * Click listener for one adapter row. It captures the adapter, the row position and the row
 * binding when created, then forwards them with the clicked view to
 * AppSelectAdapter.lockIconClick.
 */
package com.calritor.find.my.mobile.alarm.sound.appbloack.adapter;

import android.view.View;

import app.binding.CheckableCardBinding;

public final class AppClickListener implements View.OnClickListener {
   public final AppSelectAdapter owner;
   public final int position;
   public final CheckableCardBinding item;

    public AppClickListener(AppSelectAdapter owner, int position, CheckableCardBinding item) {
      this.owner = owner;
      this.position = position;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
       AppSelectAdapter.lockIconClick(this.owner, this.position, this.item, view);
   }
}
