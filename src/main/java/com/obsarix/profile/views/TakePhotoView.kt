/*
 * Draws a fixed-size shutter, a stroked ring with a filled disc inside, anchored to the bottom
 * centre of the view and scaled by screen density. It is clickable, so it takes taps itself, and
 * setEnabled halves its opacity while disabled.
 */
package com.obsarix.profile.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The shutter button of the profile picture camera: a white ring around a white disc, dimmed
 * while disabled.
 */
class TakePhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = RING_WIDTH_DP * density
    }
    private val discPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    init {
        isClickable = true
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else DISABLED_ALPHA
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = SIZE_DP * density / 2f
        val centerX = width / 2f
        // The circle's bottom sits BOTTOM_MARGIN_DP above the view's bottom, so at density 2 the
        // centre is 120 px above it.
        val centerY = height - radius - BOTTOM_MARGIN_DP * density
        // The ring's stroke is centred on its radius, so half a stroke is taken off to keep the
        // ring inside the circle; the disc leaves one stroke of gap inside the ring. At density 2
        // this gives radius 72, stroke 8, ring 68 and disc 56.
        canvas.drawCircle(centerX, centerY, radius - ringPaint.strokeWidth / 2f, ringPaint)
        canvas.drawCircle(centerX, centerY, radius - ringPaint.strokeWidth * 2f, discPaint)
    }

    private companion object {
        const val SIZE_DP = 72f
        const val RING_WIDTH_DP = 4f
        const val BOTTOM_MARGIN_DP = 24f
        const val DISABLED_ALPHA = 0.5f
    }
}
