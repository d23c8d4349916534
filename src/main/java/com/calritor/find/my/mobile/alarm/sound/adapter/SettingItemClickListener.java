/*
 * Click listener built with a ContactListAdapter and one of its ContactViewHolder instances; each
 * click goes to the holder class's static onClick with the adapter, the holder and the view.
 */
package com.calritor.find.my.mobile.alarm.sound.adapter;

import android.view.View;

/** Lambda class — extracted from {@link ContactListAdapter.ContactViewHolder}. */
public final class SettingItemClickListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final ContactListAdapter.ContactViewHolder holder;

    public SettingItemClickListener(ContactListAdapter adapter, ContactListAdapter.ContactViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ContactListAdapter.ContactViewHolder.onClick(adapter, holder, v);
    }
}
