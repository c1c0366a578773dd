/*
 * Shows an entered code above an underline whose color signals its state: setText paints the text
 * and line green, showError paints both in the theme's error color, and stopAnimation or reset
 * return the line to grey. startAnimation fades the line between two colors back and forth without
 * end. The single animator field is shared, so each start or stop cancels the previous fade before
 * the line color is changed.
 */
package com.obsarix.shared.codeinput

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.WidgetCodeViewBinding

@Suppress("HardCodedStringLiteral")
class CodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs) {

    private val binding = WidgetCodeViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the running fade, or null when none is running.
     */
    private var animator: ValueAnimator? = null


    fun setText(value: String) {
        with(binding) {
            codeInput.setText(value)
            ContextCompat.getColor(context, R.color.cool_green).let {
                codeInput.setTextColor(it)
                codeLine.setBackgroundColor(it)
            }
        }
    }

    fun reset() {
        stopAnimation()
        setText("")
        with(binding) {
            // setText has just painted the line green, so the grey is applied after it.
            codeLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.brown_grey
                )
            )
        }
    }

    fun showError() {
        with(binding) {
            // The error color comes from a theme attribute, passed through getAttributeId, rather
            // than a fixed color resource.
            ContextCompat.getColor(context, getAttributeId(R.attr.generalErrorColor))
                .let {
                    codeInput.setTextColor(it)
                    codeLine.setBackgroundColor(it)
                }
        }
    }

    fun stopAnimation() {
        with(binding) {
            // Listeners are detached before cancelling, so the old animator no longer writes to
            // the line.
            animator?.removeAllUpdateListeners()
            animator?.cancel()
            animator = null
            codeLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.brown_grey
                )
            )
        }
    }

    fun startAnimation(delay: Long, time: Long) {

        with(binding) {
            val fromColor = ContextCompat.getColor(context, R.color.coolGreen) //color 1
            val toColor = ContextCompat.getColor(context, R.color.animated_gray) //color 2
            codeInput.setTextColor(fromColor)
            animator?.removeAllUpdateListeners()
            animator?.cancel()
            // ArgbEvaluator blends the two packed ARGB colors channel by channel, so each update
            // value is an Int color.
            animator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
            animator?.duration = time
            animator?.startDelay = delay
            animator?.addUpdateListener { animator -> binding.codeLine.setBackgroundColor(animator.animatedValue as Int) }

            //infinite reverse animation
            animator?.repeatCount = ValueAnimator.INFINITE
            // With REVERSE and INFINITE, each cycle of time ms goes from green to grey and the
            // next goes back. The delay applies once, before the first cycle.
            animator?.repeatMode = ValueAnimator.REVERSE
            animator?.start()
        }
    }

}
