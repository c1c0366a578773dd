package com.obsarix.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import com.pelravik.mpesa.logging.L

/**
 * A [TextureView] that can be adjusted to a specified aspect ratio.
 */
class AutoFitTextureView(
    context: Context,
    attrs: AttributeSet?
) : TextureView(context, attrs) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of parameters don't matter, that
     * is, calling setAspectRatio(2, 3) and setAspectRatio(4, 6) make the same result.
     *
     * @param width  Relative horizontal size
     * @param height Relative vertical size
     */
    @Suppress("unused")
    fun setAspectRatio(width: Int, height: Int) {
        // Zero is accepted and turns the ratio off; negatives are logged and ignored, keeping the
        // previous ratio.
        if (width < 0 || height < 0) {
            L.d("Aspect ratio received a wrong width and height...")
            return
        }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // No ratio set, so the spec size is used unchanged.
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
        } else {
            // The result always covers the spec in both directions, overflowing one side. E.g.
            // 1080x1920 at 3:4 gives newWidth 1440 > 1080, so 1440x1920. Integer division
            // truncates.
            val newWidth = height * ratioWidth / ratioHeight
            if (width < newWidth) {
                setMeasuredDimension(newWidth, height)
            } else {
                val newHeight = width * ratioHeight / ratioWidth
                setMeasuredDimension(width, newHeight)
            }
        }
    }
}
