/*
 * Captures everything the tone-selection click needs (an activity, a text field, an item array, a
 * context, a PreferenceStore and a dialog) and forwards them with the clicked view to
 * CommonUtils.toneSelectClick. All six fields are final and set once, so a listener always reports
 * the same objects.
 */
package com.calritor.find.my.mobile.alarm.sound.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.calritor.find.my.mobile.alarm.sound.custom.PreferenceStore;

public final class ToneSelectClickListener implements View.OnClickListener {
    public final Activity activity;
    public final EditText editText;
    /**
     * Only the reference is held, so changes made to the array's elements after construction show
     * up on the next click.
     */
    public final String[] items;
    public final Context context;
    public final PreferenceStore toneSelection;
    public final Dialog dialog;

    public ToneSelectClickListener(Activity activity, EditText editText, String[] items, Context context, PreferenceStore toneSelection, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.items = items;
        this.context = context;
        this.toneSelection = toneSelection;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CommonUtils.toneSelectClick(activity, editText, items, context, toneSelection, dialog, view);
    }
}
