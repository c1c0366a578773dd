/*
 * Drives a 0-to-1000 progress bar with an ObjectAnimator over a set duration and tells the
 * callback only when a run finishes by itself. startProgress builds a new animator each time,
 * after clear() stops any earlier one, and pause and resume act on that animator while it is
 * started. Each stop path removes the shared listener before cancel, because onAnimationEnd also
 * fires on cancel and would otherwise report a finish.
 */
package com.obsarix.shared.customviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixvoza.mpesa.sharedui.databinding.PausableProgressBinding

class PausableProgressBar(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Default run length; startProgress also falls back to 6000 when this is zero or negative.
     */
    private var durationMillis: Long = 6000
    private var pausableProgressCallback: PausableProgressCallback? = null
    private lateinit var animator: ObjectAnimator
    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            pausableProgressCallback?.onFinishProgress()
        }
    }
    private val binding: PausableProgressBinding =
        PausableProgressBinding.inflate(LayoutInflater.from(context), this, true)

    // True once an animator has been created and started (also while paused).
    private val isAnimatorRunning: Boolean
        get() = ::animator.isInitialized && animator.isStarted

    /**
     * A new duration takes effect at once on a started or paused bar by restarting from 0. For
     * example, changing to 3000 halfway through a 6000 run starts a fresh 3000 run.
     */
    fun setDuration(durationMillis: Long) {
        this.durationMillis = durationMillis
        if (isAnimatorRunning) {
            this.startProgress()
        }
    }

    fun setCallback(callback: PausableProgressCallback) {
        this.pausableProgressCallback = callback
    }

    fun setMin() {
        binding.progressBar.progress = 0
        if (!isAnimatorRunning) return

        animator.removeListener(animatorListener)
        animator.cancel()
    }

    /**
     * Jumps to full and stops without calling onFinishProgress, since the listener is removed
     * before cancel.
     */
    fun setMax() {
        binding.progressBar.progress = 1000
        if (!isAnimatorRunning) return

        animator.removeListener(animatorListener)
        animator.cancel()
    }

    fun startProgress() {
        binding.progressBar.progress = 0
        if (durationMillis <= 0) durationMillis = 6000L

        clear()
        // Animates from the 0 set above to 1000, the same maximum that setMax uses.
        animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 1000)
        animator.duration = durationMillis
        animator.addListener(animatorListener)
        animator.start()
    }

    fun pauseProgress() {
        if (!isAnimatorRunning) return
        animator.pause()
    }

    fun resumeProgress() {
        if (!isAnimatorRunning) return
        animator.resume()
    }

    fun clear() {
        if (!isAnimatorRunning) return
        animator.removeListener(animatorListener)
        animator.cancel()
    }

    interface PausableProgressCallback {
        fun onFinishProgress()
    }

    companion object
}
