/*
 * Draws its list scaled and shifted sideways, so pages can be magnified with a pinch and dragged
 * left or right while magnified; vertical scrolling stays with the RecyclerView itself. The pinch
 * detector and the drag handling in onTouchEvent both update one shared pair, scaleFactor and
 * translateX. Every change goes through clampTranslation and then invalidate, and dispatchDraw
 * applies the pair to the canvas before the children are drawn.
 */
package com.obsarix.pdfviewer.screen.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list of PDF pages that can be zoomed with two fingers (between 1x and [MAX_SCALE])
 * and panned while zoomed.
 */
class PinchToZoomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scaleFactor = 1f
    private var translateX = 0f
    private var lastTouchX = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The detector reports the change since its last event, so it is multiplied in.
            // Zooming out shrinks the allowed shift, hence the re-clamp: at width 1000 the shift
            // may reach -1000 at 2x but only -500 at 1.5x.
            scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            clampTranslation()
            invalidate()
            return true
        }
    })

    init {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouchX = event.x
            // The lifted finger is no longer tracked, so the drag continues from the remaining
            // finger and the next move does not jump.
            MotionEvent.ACTION_POINTER_UP -> lastTouchX = event.getX(if (event.actionIndex == 0) 1 else 0)
            MotionEvent.ACTION_MOVE -> {
                if (scaleFactor > 1f && !scaleDetector.isInProgress) {
                    translateX += event.x - lastTouchX
                    clampTranslation()
                    invalidate()
                }
                lastTouchX = event.x
            }
        }
        // Claims the events while a pinch runs, even when the list does not consume them, so the
        // rest of the pinch keeps arriving here.
        return super.onTouchEvent(event) || scaleDetector.isInProgress
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translateX, 0f)
        // Translating and then scaling maps a child x to translateX + scaleFactor * x. At width
        // 1000, 1.5x and a shift of -500, the right edge lands at 1000, the view's own edge.
        canvas.scale(scaleFactor, scaleFactor, 0f, 0f)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    private fun clampTranslation() {
        // The shift stays between 0 (left edges aligned) and minus the overflow of the scaled
        // width. At 1x, or before layout when width is 0, it is pinned to 0.
        val minTranslate = width - width * scaleFactor
        translateX = translateX.coerceIn(minTranslate, 0f)
    }

    private companion object {
        const val MAX_SCALE = 3f
    }
}
