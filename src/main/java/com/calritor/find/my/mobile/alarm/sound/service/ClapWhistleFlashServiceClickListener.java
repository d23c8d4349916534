/*
 * Click handler that captures an ImageView and a ClapWhistleFlashService at construction and
 * passes both, followed by the clicked view, to ClapWhistleFlashService.onStopClickListener.
 */
package com.calritor.find.my.mobile.alarm.sound.service;

import android.view.View;
import android.widget.ImageView;

public final class ClapWhistleFlashServiceClickListener implements View.OnClickListener {
    /**
     * Held apart from the view passed to onClick; it reaches onStopClickListener as the first
     * argument.
     */
    public final ImageView imageView;
    public final ClapWhistleFlashService service;

    public ClapWhistleFlashServiceClickListener(ImageView imageView, ClapWhistleFlashService service) {
        this.imageView = imageView;
        this.service = service;
    }

    @Override
    public final void onClick(View it) {
        ClapWhistleFlashService.onStopClickListener(
                this.imageView,
                this.service,
                it
        );
    }
}
