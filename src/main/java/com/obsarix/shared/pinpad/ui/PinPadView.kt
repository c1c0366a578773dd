/*
 * Lays out PIN_LENGTH dot views in a centred horizontal row and counts the filled ones in
 * filledDots. selectDot and deselectDot move that count by one, and clearDots resets it. Each
 * change is followed by listener calls: onPinChanged on every step, plus onMaxPinReached when the
 * last dot fills. The loading animation is a set of delayed Runnables kept in pendingLoading.
 * Starting the error animation, restarting loading or clearing the dots first removes any that
 * have not run yet. The error animation finishes through a listener on the last dot, which clears
 * the dots and reports onErrorAnimationFinished.
 */
package com.obsarix.shared.pinpad.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * The row of PIN dots above the number pad: one dot per PIN digit. Each inserted digit fills the
 * next dot; when all dots are filled the listener is told the PIN is complete. It also plays the
 * loading animation (dot after dot) while the PIN is checked and the error animation when it is
 * wrong, after which the dots are emptied.
 */
class PinPadView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface PinPadListener {
        /** Every dot is filled: the PIN is complete. */
        fun onMaxPinReached()

        /** A digit was added or removed; [isPinValid] is true when the PIN has all its digits. */
        fun onPinChanged(isPinValid: Boolean)

        /** The error animation ended and the dots were emptied. */
        fun onErrorAnimationFinished()
    }

    private var listener: PinPadListener? = null
    /**
     * Built once in init and never replaced. filledDots is the index of the next dot to fill.
     */
    private val dots: List<PinPadDotView>
    private var filledDots = 0
    private val pendingLoading = mutableListOf<Runnable>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        dots = List(PIN_LENGTH) {
            PinPadDotView(context, null).also { addView(it) }
        }
    }

    fun setListener(listener: PinPadListener) {
        this.listener = listener
    }

    /** Fills the next dot; nothing happens when all dots are already filled. */
    fun selectDot() {
        // This guard keeps filledDots within 0..dots.size. With 4 dots, a fifth selectDot changes
        // nothing and sends no callback.
        if (filledDots >= dots.size) return
        dots[filledDots].selectDot()
        filledDots++
        listener?.onPinChanged(filledDots == dots.size)
        // On the fourth digit, onPinChanged(true) is sent first and then onMaxPinReached.
        if (filledDots == dots.size) {
            listener?.onMaxPinReached()
        }
    }

    /** Empties the last filled dot; nothing happens when no dot is filled. */
    fun deselectDot() {
        if (filledDots == 0) return
        filledDots--
        dots[filledDots].deselectDot()
        // Always false here, because after a digit is removed the PIN cannot be full.
        listener?.onPinChanged(false)
    }

    /**
     * Plays the error animation on every dot; when it ends the dots are emptied and the listener
     * is told.
     */
    fun showErrorAnimation() {
        cancelPendingLoading()
        // Only the last dot gets the listener, so the clearing and the callback happen once, when
        // that dot's error animation ends.
        dots.last().setErrorAnimationListener {
            clearDots()
            listener?.onErrorAnimationFinished()
        }
        dots.forEach { it.showError() }
    }

    /** Starts the looping loading animation, one dot after the other. */
    fun startLoadingAnimation() {
        cancelPendingLoading()
        dots.forEachIndexed { index, dot ->
            val start = `PinPadView$$ExternalSyntheticLambda0`(this, dot)
            // Each Runnable is stored so that cancelPendingLoading can remove it. Dot i starts
            // after i × LOADING_DELAY_MILLIS, which for four dots is 0, 150, 300 and 450 ms.
            pendingLoading += start
            postDelayed(start, index * LOADING_DELAY_MILLIS)
        }
    }

    /** Empties every dot and stops any animation. */
    fun clearDots() {
        // Pending starts are cancelled before the reset, so no loading start arrives after the
        // dots are emptied. The listener is told the PIN is no longer full.
        cancelPendingLoading()
        filledDots = 0
        dots.forEach { it.resetDot() }
        listener?.onPinChanged(false)
    }

    private fun cancelPendingLoading() {
        pendingLoading.forEach { removeCallbacks(it) }
        pendingLoading.clear()
    }

    private fun startDotLoading(dotView: PinPadDotView) {
        dotView.playLoadingAnimation()
    }

    companion object {
        /** The number of digits of a PIN. */
        const val PIN_LENGTH = 4

        private const val LOADING_DELAY_MILLIS = 150L

        /** Started (through its Runnable) for each dot by [startLoadingAnimation]. */
        @JvmStatic
        fun startDotLoadingAnimation(view: PinPadView, dotView: PinPadDotView) {
            // Static entry point that forwards to the private startDotLoading of the given view
            // for the given dot.
            view.startDotLoading(dotView)
        }
    }
}
