/*
 * Replaces the scanner library's mask drawing once a positive hole size is set; the mask is then
 * the full view minus a centred square with rounded corners. Otherwise the library's own mask is
 * drawn. The path and rect are fields reused on every draw.
 */
package com.obsarix.qrCode.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import me.dm7.barcodescanner.core.ViewFinderView

/**
 * The scanner's view finder: the mask covers the preview except a square hole in the middle whose
 * half-side is [setMaskHoleRadius] (rounded corners), where the code is to be held.
 */
internal class CustomViewFinderView(context: Context) : ViewFinderView(context) {

    private var maskHoleRadius = 0f
    private val maskPath = Path()
    private val holeRect = RectF()

    fun setMaskHoleRadius(radius: Float) {
        maskHoleRadius = radius
        invalidate()
    }

    override fun drawViewFinderMask(canvas: Canvas) {
        if (maskHoleRadius <= 0f) {
            super.drawViewFinderMask(canvas)
            return
        }
        val centerX = width / 2f
        val centerY = height / 2f
        holeRect.set(centerX - maskHoleRadius, centerY - maskHoleRadius, centerX + maskHoleRadius, centerY + maskHoleRadius)
        // A radius of 200 gives a 400 px square with 25 px corners.
        val cornerRadius = maskHoleRadius / CORNER_RADIUS_DIVIDER
        maskPath.reset()
        // With EVEN_ODD, the area covered by both shapes counts twice and is left unfilled, so the
        // hole stays clear.
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        maskPath.addRoundRect(holeRect, cornerRadius, cornerRadius, Path.Direction.CCW)
        canvas.drawPath(maskPath, mFinderMaskPaint)
    }

    private companion object {
        const val CORNER_RADIUS_DIVIDER = 8f
    }
}
