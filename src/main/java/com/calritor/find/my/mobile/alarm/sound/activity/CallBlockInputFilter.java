/*
 * InputFilter that passes every filter call, with all six arguments unchanged, to the static
 * filterInput of the CallBlockInputHandler it holds.
 */
package com.calritor.find.my.mobile.alarm.sound.activity;

import android.text.InputFilter;
import android.text.Spanned;

/** Lambda class — extracted from {@link CallBlockActivity.CallBlockInputHandler}. */
public final class CallBlockInputFilter implements InputFilter {
    public final CallBlockActivity.CallBlockInputHandler handler;

    public CallBlockInputFilter(CallBlockActivity.CallBlockInputHandler handler) {
        this.handler = handler;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Under the InputFilter contract, a returned sequence replaces the source range from start
        // to end, and null keeps the typed text.
        return CallBlockActivity.CallBlockInputHandler.filterInput(handler, source, start, end, dest, dstart, dend);
    }
}
