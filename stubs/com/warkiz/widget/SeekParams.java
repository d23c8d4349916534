// Stand-in for com.warkiz.widget.SeekParams (IndicatorSeekBar library, not served here): the progress a
// change of an IndicatorSeekBar reached.
package com.warkiz.widget;

public class SeekParams {
    public final int progress;

    public SeekParams(int progress) {
        this.progress = progress;
    }
}
