/*
 * Turns each click into a call to ChildProtectionServiceActivity.onPreferenceAction, supplying the
 * activity and the PreferenceStore bound at construction plus the clicked view.
 */
package com.calritor.find.my.mobile.alarm.sound.serviceactivitys;

import android.view.View;

import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

public final class ChildProtectionClickPreference implements View.OnClickListener {

    public final ChildProtectionServiceActivity activity;

    /**
     * Captured once, so every click works with this same store instance rather than getting one
     * when the click happens.
     */
    public final PreferenceStore preferenceStore;

    public ChildProtectionClickPreference(ChildProtectionServiceActivity childProtectionServiceActivity, PreferenceStore preferenceStore) {
        this.activity = childProtectionServiceActivity;
        this.preferenceStore = preferenceStore;
    }

    @Override
    public final void onClick(View view) {
        ChildProtectionServiceActivity.onPreferenceAction(this.activity, this.preferenceStore, view);
    }
}
