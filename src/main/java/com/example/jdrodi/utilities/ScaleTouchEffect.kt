/*
 * Gives a view press feedback: touching down shrinks it to 95% over 70 ms, and lifting or
 * cancelling scales it back to full size. The constructor installs a touch listener that starts a
 * fresh animator for each event and never consumes the event, so the view's normal click handling
 * still runs. The view is held weakly, so once it is collected the animator factories return null
 * and touches are ignored.
 */
package com.example.jdrodi.utilities

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

@SuppressLint("ClickableViewAccessibility")
class ScaleTouchEffect(view: View) {
    private val viewRef: WeakReference<View>

    private fun onViewClicked(view: View?) {
        // placeholder click listener; does nothing
    }

    /**
     * Always returns false so the view's own onTouchEvent still sees every event; event.action is
     * compared without masking, so only the plain down, up and cancel values match.
     */
    private fun onTouch(view: View?, event: MotionEvent): Boolean {
        val actionMasked: Int = event.action
        var animator: Animator?
        when (actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animator = createPressAnimator()
                if(animator == null) {
                    return false
                } else {
                    animator.start()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                animator = createReleaseAnimator()
                if(animator == null) {
                    return false
                } else {
                    animator.start()
                }
            }
        }
        return false
    }

    private fun createReleaseAnimator(): Animator? {
        // Starts from 0.95, the end value of the press animation, rather than from the view's
        // current scale.
        val holderX: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.95f, 1f)
        val holderY: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.95f, 1f)
        return with(viewRef.get()) {
            when (this) {
                null -> null
                else -> {
                    val o = ObjectAnimator.ofPropertyValuesHolder(this, holderX, holderY)
                    o.duration = 70
                    o
                }
            }
        }
    }

    private fun createPressAnimator(): Animator? {
        val holderX: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.95f)
        val holderY: PropertyValuesHolder = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.95f)
        return with(viewRef.get()) {
            when (this) {
                null -> null
                else -> {
                    val o = ObjectAnimator.ofPropertyValuesHolder(this, holderX, holderY)
                    o.duration = 70
                    o
                }
            }
        }
    }

    init {
        viewRef = WeakReference(view)

        // A click listener makes the view clickable, which keeps it receiving the up and cancel
        // events after down while onTouch returns false; an existing listener is left in place.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener { v: View? -> this@ScaleTouchEffect.onViewClicked(v) }
        }

        // Replaces any touch listener set on the view earlier.
        view.setOnTouchListener { v, event ->
            this@ScaleTouchEffect.onTouch(v, event)
        }
    }
}
