/*
 * Measures and positions four children that it reads by index: an edit field at 0, a label at 1, a
 * helper text at 2 and an icon at 3. Any other order or type fails the casts in onMeasure. The
 * first measure pass fixes paddingHintScale from the label-to-field text size ratio. onLayout uses
 * that scale to leave space above the field and stacks the other views around the field. onLayout
 * reads the views that onMeasure stores, so it depends on a measure pass having run first.
 */
package com.obsarix.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obsarix.shared.extensions.round
import com.obsarix.shared.extensions.toDp
import java.util.concurrent.atomic.AtomicBoolean

open class TextInputLayout : ViewGroup {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Set by the first onMeasure and never reset, so the scale and label size are derived once per
     * instance.
     */
    private val initialized = AtomicBoolean(false)

    private lateinit var editText: AppCompatEditText
    private lateinit var labelView: AppCompatTextView
    private lateinit var helperView: AppCompatTextView
    private lateinit var iconView: AppCompatImageView

    /**
     * Stays 0 until the first measure, so no space is reserved above the field before then.
     */
    var paddingHintScale: Float = 0.toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are fetched again on every pass; with fewer than four children getChildAt
        // returns null and the cast throws.
        editText = getChildAt(0) as AppCompatEditText
        labelView = getChildAt(1) as AppCompatTextView
        helperView = getChildAt(2) as AppCompatTextView
        iconView = getChildAt(3) as AppCompatImageView

        // Scale and label text size are derived once, on the first measure pass
        synchronized(lock = this) {
            // getAndSet lets only the first caller in. The scale is read from the label's own size
            // before that size is overwritten on the next line, so swapping the two lines changes
            // the ratio.
            if (!initialized.getAndSet(true)) {
                paddingHintScale = (labelView.textSize / editText.textSize).toDouble().round(1).toFloat()
                labelView.textSize = editText.textSize.toInt().toDp(context)
            }
        }

        // The field uses no width or height, so the whole layout is as wide as the field.
        measureChildWithMargins(editText, widthMeasureSpec, 0, heightMeasureSpec, 0)

        measureChildWithMargins(
            labelView,
            widthMeasureSpec,
            (labelView.layoutParams as MarginLayoutParams).leftMargin + (labelView.layoutParams as MarginLayoutParams).rightMargin,
            heightMeasureSpec,
            0
        )

        measureChildWithMargins(
            helperView,
            widthMeasureSpec,
            (helperView.layoutParams as MarginLayoutParams).leftMargin + (helperView.layoutParams as MarginLayoutParams).rightMargin,
            heightMeasureSpec,
            0
        )

        // Only the icon passes its vertical margins as used height.
        measureChildWithMargins(
            iconView,
            widthMeasureSpec,
            (iconView.layoutParams as MarginLayoutParams).leftMargin + (iconView.layoutParams as MarginLayoutParams).rightMargin,
            heightMeasureSpec,
            (iconView.layoutParams as MarginLayoutParams).topMargin + (iconView.layoutParams as MarginLayoutParams).bottomMargin
        )

        // Example: label height 40, scale 0.5, field 100 and visible helper 30 give 20 + 100 + 30
        // = 150. A GONE helper adds nothing.
        val maxHeight =
            (labelView.measuredHeight * paddingHintScale).toInt() + editText.measuredHeight + if (helperView.visibility == View.GONE) 0 else helperView.measuredHeight

        setMeasuredDimension(
            resolveMeasuredSize(editText.measuredWidth, widthMeasureSpec),
            resolveMeasuredSize(maxHeight, heightMeasureSpec)
        )
    }

    /**
     * Uses the child views stored by onMeasure, which the framework runs before layout.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Do an offset to allow hidden part of parent view by scale labelView
        if (editText.visibility != View.GONE) {
            // Shifts the field down by the scaled label height, the same amount added to the
            // measured height.
            val top = (labelView.measuredHeight * paddingHintScale).toInt()
            editText.layout(
                paddingLeft,
                top,
                paddingLeft + editText.measuredWidth,
                top + editText.measuredHeight
            )
        }

        // Centres the label vertically on the field. Example: field 100, label 40 puts the label
        // 30 below the field's top.
        if (labelView.visibility != View.GONE) {
            labelView.layout(
                (labelView.layoutParams as MarginLayoutParams).leftMargin + paddingLeft,
                editText.top + (editText.measuredHeight - labelView.measuredHeight) / 2,
                (labelView.layoutParams as MarginLayoutParams).leftMargin + paddingLeft + labelView.measuredWidth,
                editText.top + (editText.measuredHeight - labelView.measuredHeight) / 2 + labelView.measuredHeight
            )
        }

        // The helper sits directly under the field's bottom edge, matching the height sum in
        // onMeasure.
        if (helperView.visibility != View.GONE) {
            helperView.layout(
                (helperView.layoutParams as MarginLayoutParams).leftMargin + paddingLeft,
                editText.bottom,
                (helperView.layoutParams as MarginLayoutParams).leftMargin + paddingLeft + helperView.measuredWidth,
                editText.bottom + helperView.measuredHeight
            )
        }

        if (iconView.visibility != View.GONE) {
            // The icon is right-aligned inside the field less its right margin, centred
            // vertically, then raised by its bottom margin.
            iconView.layout(
                editText.right - iconView.measuredWidth - (iconView.layoutParams as MarginLayoutParams).rightMargin,
                editText.top + (editText.measuredHeight - iconView.measuredHeight) / 2 - (iconView.layoutParams as MarginLayoutParams).bottomMargin,
                editText.right - (iconView.layoutParams as MarginLayoutParams).rightMargin,
                editText.top + (editText.measuredHeight - iconView.measuredHeight) / 2 + iconView.measuredHeight - (iconView.layoutParams as MarginLayoutParams).bottomMargin
            )
        }
    }

    /**
     * Only MarginLayoutParams are accepted, which the margin casts in measure and layout need.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams? {
        return MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams? {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Returns new wrap-content params and does not copy anything from p.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams? {
        return generateDefaultLayoutParams()
    }

    /**
     * Example: AT_MOST 300 with desired 150 gives 150, and desired 400 gives 300. EXACTLY always
     * returns the spec size.
     */
    private fun resolveMeasuredSize(desired: Int, measureSpec: Int): Int {
        val result: Int
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        result = when (specMode) {
            MeasureSpec.UNSPECIFIED -> desired
            MeasureSpec.AT_MOST -> if (desired < specSize) desired else specSize
            MeasureSpec.EXACTLY -> specSize
            else -> desired
        }
        return result
    }
}
