/*
 * The entered digits live in one StringBuilder whose length is also the index of the next dash.
 * input and codeViews must therefore stay in step, and each method that changes one also fills or
 * resets the other. Digits arrive only through addAllInput, one character at a time, and are not
 * checked to be digits. Every state change first stops the shake and the blinking.
 */
package com.obsarix.shared.codeinput

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.LayoutCodeinputviewBinding

/**
 * A row of dashes ([CodeView]), one per digit of a code or PIN. The digits come from outside (a
 * numpad): the dash waiting for the next digit blinks, and once every dash is filled the listener
 * hears [CodeInputListener.onMaxInputReached]. [showError] shakes the row in the error colour and
 * then tells [CodeInputListener.onErrorAnimationFinished].
 */
class CodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this frame during
     * construction.
     */
    private val binding = LayoutCodeinputviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One view per dash, in display order; index i shows input[i].
     */
    private val codeViews = mutableListOf<CodeView>()
    private val input = StringBuilder()
    private var listener: CodeInputListener? = null
    private var errorAnimator: ObjectAnimator? = null

    /** The digits entered so far. */
    val code: String
        get() = input.toString()

    init {
        binding.codeInputContainer.orientation = LinearLayout.HORIZONTAL
        // Four dashes are shown until setNumberOfDash is called.
        setNumberOfDash(DEFAULT_NUMBER_OF_DASH)
    }

    /** Shows [numberOfDash] empty dashes; what was entered before is dropped. */
    fun setNumberOfDash(numberOfDash: Int) {
        // Stopping first removes the shake's listener, so onErrorAnimationFinished is not heard
        // for a row being rebuilt.
        stopAnimation()
        input.clear()
        codeViews.clear()
        binding.codeInputContainer.removeAllViews()
        // Every dash gets an equal share of the width through zero width and weight 1.
        val spacing = resources.getDimensionPixelSize(R.dimen.dimen_8)
        repeat(numberOfDash) { index ->
            val codeView = CodeView(context, null)
            val params = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            // Only dashes after the first get a start margin, so four dashes have three gaps.
            if (index > 0) params.marginStart = spacing
            binding.codeInputContainer.addView(codeView, params)
            codeViews.add(codeView)
        }
        // With zero dashes no view exists and nothing blinks.
        blinkNextDash()
    }

    fun setListener(listener: CodeInputListener) {
        this.listener = listener
    }

    /** Adds the digits of [code] after the ones already entered, up to the number of dashes. */
    fun addAllInput(code: String) {
        // Characters beyond the free dashes are ignored. The one that fills the last dash fires
        // onMaxInputReached.
        code.forEach { addInput(it) }
    }

    /** Empties every dash. */
    fun deleteAll() {
        stopAnimation()
        input.clear()
        // The dash views are reset in place, not recreated.
        codeViews.forEach { it.reset() }
        blinkNextDash()
    }

    /** Shows the entered code in the error colour and shakes the row. */
    fun showError() {
        stopAnimation()
        codeViews.forEach { it.showError() }
        // The row moves 16 px right and left twice and ends at 0, over 400 ms. The entered digits
        // stay until the host clears them.
        errorAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, SHAKE_OFFSET, -SHAKE_OFFSET, SHAKE_OFFSET, -SHAKE_OFFSET, 0f).apply {
            duration = SHAKE_DURATION_MS
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // This is not heard when stopAnimation cuts the shake short, because the
                    // listeners are removed before cancel.
                    listener?.onErrorAnimationFinished()
                }
            })
            start()
        }
    }

    /** Stops the shake and the blinking dash. */
    fun stopAnimation() {
        errorAnimator?.removeAllListeners()
        errorAnimator?.cancel()
        errorAnimator = null
        // Resets the offset in case the shake was stopped midway.
        translationX = 0f
        codeViews.forEach { it.stopAnimation() }
    }

    private fun addInput(digit: Char) {
        // When every dash is filled, further digits are dropped.
        if (input.length >= codeViews.size) return
        // With two digits entered, the next one goes to index 2, the third dash.
        val codeView = codeViews[input.length]
        codeView.stopAnimation()
        codeView.setText(digit.toString())
        input.append(digit)
        // The listener hears this once, as the last dash fills, and nothing blinks afterwards.
        if (input.length == codeViews.size) {
            listener?.onMaxInputReached()
        } else {
            blinkNextDash()
        }
    }

    private fun blinkNextDash() {
        // getOrNull gives null once every dash is filled, so no dash blinks.
        codeViews.getOrNull(input.length)?.startAnimation(0L, BLINK_DURATION_MS)
    }

    companion object {
        private const val DEFAULT_NUMBER_OF_DASH = 4
        private const val BLINK_DURATION_MS = 500L
        private const val SHAKE_DURATION_MS = 400L
        private const val SHAKE_OFFSET = 16f
    }
}
