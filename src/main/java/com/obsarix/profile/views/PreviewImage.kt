package com.obsarix.profile.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.github.chrisbanes.photoview.PhotoView
import com.pelravik.mpesa.logging.L

/**
 * PhotoView measured like AutoFitTextureView, with a target area that sets the minimum zoom.
 */
class PreviewImage(
    context: Context,
    attrs: AttributeSet?
) : PhotoView(context, attrs) {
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
        // Zero disables the ratio; negatives are logged and dropped, keeping the previous ratio.
        if (width < 0 || height < 0) {
            L.d("Aspect ratio received a wrong width and height...")
            return
        }

        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    fun setTargetArea(targetArea: Rect) {
        // The view's width is only final after a layout pass with no pending request; until then
        // the scale is deferred.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // Minimum zoom is the target's share of view width. E.g. a 540 px wide area in a 1080
            // px view gives 0.5.
            minimumScale = targetArea.width().toFloat() / width
            attacher.setTargetArea(targetArea)
            L.d("setTargetArea $targetArea minimumScale=$minimumScale")
        } else {
            // Apply the target area once the view has been laid out
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the target area is applied once, not on every later layout.
                    v.removeOnLayoutChangeListener(this)

                    // The listener is attached to this view, so width is the size just laid out.
                    minimumScale = targetArea.width().toFloat() / width
                    attacher.setTargetArea(targetArea)
                    L.d("setTargetArea $targetArea minimumScale=$minimumScale")
                }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height)
        } else {
            // Same covering rule as AutoFitTextureView. E.g. 1080x1000 at 3:4 gives newWidth 750,
            // so height becomes 1080*4/3 = 1440.
            val newWidth = height * ratioWidth / ratioHeight
            if (width < newWidth) {
                setMeasuredDimension(newWidth, height)
            } else {
                val newHeight = width * ratioHeight / ratioWidth
                setMeasuredDimension(width, newHeight)
            }
        }
    }

    fun setLockMatrix() {
        attacher.setLockMatrix()
    }
}
