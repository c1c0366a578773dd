/*
 * A labelled text field that floats and shrinks its hint once text is entered and returns it when
 * the text is cleared, shows help text only in the error state, and can act as a tap-only spinner.
 * Text changes reach applyChangesForEmptyInput, which compares them with previousInput and starts
 * the hint position and colour animations only when the field changes between empty and non-empty.
 * The error flag is exposed as an extra drawable state, so colour state lists in the inflated
 * layout can react to it.
 */
package com.obsarix.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.core.view.ViewCompat
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.extensions.assureMeasured
import com.obsarix.shared.extensions.setSingleClickListener
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.TextInputBinding
import java.util.Locale

class TextInput(
    context: Context,
    attributeSet: AttributeSet? = null
) : TextInputLayout(context, attributeSet) {

    /**
     * Starts empty, so the first non-empty text always floats the hint.
     */
    private var previousInput: String = ""

    /**
     * Must stay declared above the init block: Kotlin runs initializers in order, and init reads
     * the views through this binding.
     */
    private val binding: TextInputBinding = TextInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        inputEditText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                applyChangesForEmptyInput(s?.toString().orEmpty())
            }
        })
        inputEditText.setTextColor(ContextCompat.getColorStateList(context, R.color.local_black))
        ViewCompat.setBackgroundTintList(inputEditText, ContextCompat.getColorStateList(context, R.color.brown_grey))

        // Scaling then shrinks the hint toward its left edge instead of its centre.
        hintTextView.pivotX = 0.0F
    }

    val inputEditText: AppCompatEditText get() = binding.inputEditText

    val spinnerHandle: AppCompatImageView get() = binding.spinnerHandle

    val hintTextView: AppCompatTextView get() = binding.hintTextView

    val helpTextView: AppCompatTextView get() = binding.helpTextView

    private var animationEnabled: Boolean = true

    var hint: String = ""
        set(value) {
            field = value
            hintTextView.text = value
            requestLayout()
            invalidate()
        }

    var help: String = ""
        set(value) {
            field = value
            helpTextView.text = value
            requestLayout()
            invalidate()
        }

    /**
     * Setting it refreshes the drawable state, which adds or removes R.attr.error_state.
     */
    var errorState: Boolean = false
        set(value) {
            field = value
            if (value) {
                helpTextView.visibility = View.VISIBLE
            } else {
                helpTextView.visibility = View.GONE
            }
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val additionalStates = mutableListOf<Int>()
        if (errorState) additionalStates.add(R.attr.error_state)
        // The extra space is enlarged by the number of custom states so mergeDrawableStates has
        // free slots to write them into.
        return View.mergeDrawableStates(super.onCreateDrawableState(extraSpace + additionalStates.size), additionalStates.toIntArray())
    }

    // Moves and recolors the hint whenever the input switches between empty and non-empty.
    fun applyChangesForEmptyInput(input: String) {
        // Only transitions act: going from "a" to "ab" changes nothing, while "" to "a" floats the
        // hint and "a" to "" brings it back.
        when {
            previousInput.isEmpty() && input.isNotEmpty() -> {
                // With animate false the hint goes to the small raised position; with a scale of
                // 0.75 and a 40 px hint, translationY becomes -30.
                assureMeasured { animateHintPosition(animate = false) }
                animateHintColor(animateToNormal = false)
            }
            previousInput.isNotEmpty() && input.isEmpty() -> {
                assureMeasured { animateHintPosition(animate = true) }
                animateHintColor(animateToNormal = true)
            }
        }
        previousInput = input
    }

    /**
     * The hint is read back from the view, so a second call appends the optional text again.
     */
    fun applyOptionalHint(optionalText: String) {
        val hintText = hintTextView.text.toString().uppercase(Locale.getDefault())
        val optionalHintText = " ${optionalText.uppercase(Locale.getDefault())}"

        // All-caps is turned off because the text is uppercased here already.
        hintTextView.isAllCaps = false
        val highlightedOptionalInputHint = SpannableStringBuilder()
            .append(hintText)
            .color(ContextCompat.getColor(context, R.color.brown_grey)) { append(optionalHintText) }

        hintTextView.setHighlightColor(Color.TRANSPARENT)
        hintTextView.text = highlightedOptionalInputHint
        // The text is set again after the view's pending work has run.
        hintTextView.post {
            hintTextView.text = highlightedOptionalInputHint
        }
    }

    fun spinnerOnClickListener(listener: (() -> Unit)? = null) {
        setSingleClickListener { listener?.invoke() }
        // Returning true consumes every touch, so the field does not take normal touch input, and
        // the listener runs on each finger lift.
        inputEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                listener?.invoke()
            }
            true
        }
        // The listener is reached from the whole view, the edit field and the handle; passing null
        // leaves all three doing nothing.
        spinnerHandle.setSingleClickListener {
            listener?.invoke()
        }
    }

    fun setSpinnerBottomRightMargin(size: Int) {
        val params = spinnerHandle.layoutParams as ViewGroup.MarginLayoutParams
        // Left and top margins are kept; size sets the right and bottom margins in pixels.
        params.setMargins(params.leftMargin, params.topMargin, size, size)
    }

    fun enableHintAnimation(enabled: Boolean) {
        // Only the position animation reads this; the colour animation always runs for 200 ms.
        animationEnabled = enabled
    }

    fun setHintTextColor(value: ColorStateList?) {
        hintTextView.setTextColor(value)
    }

    fun getText() = inputEditText.text.toString()

    private fun animateHintPosition(animate: Boolean) = hintTextView.animate().run {
        val scale = if (animate) 1F else paddingHintScale
        val offsetY = if (animate) 0F else -(hintTextView.height * paddingHintScale)
        scaleX(scale)
        scaleY(scale)
        translationY(offsetY)
        translationX(0F)
        // A zero duration makes the hint jump straight to its target.
        setDuration(if (animationEnabled) 200L else 0L)
    }.start()

    private fun animateHintColor(animateToNormal: Boolean) {
        // Starting from the current colour lets an interrupted animation continue without a jump.
        val from = hintTextView.currentTextColor
        val to = if (animateToNormal) {
            hintTextView.textColors?.getColorForState(intArrayOf(), R.color.brownish_grey)
        } else {
            hintTextView.textColors?.getColorForState(intArrayOf(R.attr.input_in_progress), R.color.local_black)
        }
        // ArgbEvaluator blends each colour channel separately between the two colours.
        val backgroundColorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), from, to)
        backgroundColorAnimation.duration = 200L
        backgroundColorAnimation.addUpdateListener { animator ->
            hintTextView.setTextColor(animator.animatedValue as Int)
        }
        backgroundColorAnimation.start()
    }

    companion object
}
