/*
 * A text view for MotionLayout scenes that rounds its text size up to a whole pixel, then scales
 * the view down to the exact size.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.math.ceil

class MotionTextView(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var dependentView: View? = null

    /**
     * Worked example: a size of 14 sp with scaledDensity 2.75 gives 38.5 px. That rounds up to 39
     * px, so the scale factor is 38.5/39, about 0.987. dependentView is moved left by half the
     * width lost to scaling, and this happens only when the parent is a MotionLayout.
     */
    override fun setTextSize(size: Float) {
        val deviceScaledTextSize = size * context.resources.displayMetrics.scaledDensity
        val scaledTextSize = ceil(deviceScaledTextSize)
        val scaleFactor = deviceScaledTextSize / scaledTextSize
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize)
        scaleX = scaleFactor
        scaleY = scaleFactor

        (parent as? MotionLayout)?.let { motionLayout ->
            dependentView?.let { it.translationX = -(measuredWidth - measuredWidth * scaleFactor) / 2 }
            motionLayout.rebuildScene()
        }
    }

}
