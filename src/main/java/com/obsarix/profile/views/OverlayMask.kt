/*
 * Paints a translucent black layer over its whole area and then punches a transparent circle into
 * it with a CLEAR paint. alignToView computes the circle's bounding square from the window
 * positions of two other views and stores it in maskRect, which onDraw and getMaskSize both read.
 * Until alignToView is called the rect is empty and no hole is drawn.
 */
package com.obsarix.profile.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Darkens the camera preview except for a round hole: the part of the picture that becomes the
 * profile picture. The hole is placed between two views of the screen by [alignToView].
 */
class OverlayMask @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = MASK_COLOR }
    private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val maskRect = Rect()

    init {
        // CLEAR needs an offscreen layer, so that the hole erases only this view's dark fill
        // rather than pixels already drawn beneath it.
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Places the hole, as large as fits, in the space between the bottom of [top] and the top of
     * [bottom], centred horizontally.
     */
    fun alignToView(top: View, bottom: View) {
        val location = IntArray(2)
        getLocationInWindow(location)
        val ownTop = location[1]
        top.getLocationInWindow(location)
        // Window positions become this view's coordinates by subtracting its own window top.
        // areaBottom is kept between areaTop and the view height, so the area is never negative.
        val areaTop = (location[1] + top.height - ownTop).coerceAtLeast(0)
        bottom.getLocationInWindow(location)
        val areaBottom = (location[1] - ownTop).coerceAtMost(height).coerceAtLeast(areaTop)
        // Example: with this view's top at 100, the top view ending at 300, the bottom view
        // starting at 900 and a width of 1080, the area is 200..800. That gives a size of 600,
        // left 240 and a hole spanning 200..800.
        val size = minOf(width, areaBottom - areaTop)
        val left = (width - size) / 2
        val holeTop = areaTop + (areaBottom - areaTop - size) / 2
        maskRect.set(left, holeTop, left + size, holeTop + size)
        invalidate()
    }

    /** The square around the hole, in this view's coordinates. */
    fun getMaskSize(): Rect = Rect(maskRect)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        if (!maskRect.isEmpty) {
            canvas.drawCircle(
                maskRect.exactCenterX(),
                maskRect.exactCenterY(),
                maskRect.width() / 2f,
                holePaint
            )
        }
    }

    private companion object {
        val MASK_COLOR = Color.argb(153, 0, 0, 0)
    }
}
