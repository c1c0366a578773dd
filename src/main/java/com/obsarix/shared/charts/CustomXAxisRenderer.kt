/*
 * Draws x-axis labels that may contain line breaks by splitting each label at "\n" and stacking
 * the lines downward from the given y. Every line uses the same x, anchor, angle and label paint
 * as a single-line label would.
 */
package com.obsarix.shared.charts

import android.graphics.Canvas
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(canvas: Canvas, formattedLabel: String, x: Float, y: Float, anchor: MPPointF, angleDegrees: Float) {
        formattedLabel.let { label ->

            val movingYValue = y

            // Each line is shifted by its index times the text size, e.g. size 30 puts the second
            // line at y + 30 and the third at y + 60.
            label.split("\n").forEachIndexed { index, line ->
                Utils.drawXAxisValue(
                    canvas,
                    line,
                    x,
                    movingYValue + index * mAxisLabelPaint.textSize,
                    mAxisLabelPaint,
                    anchor,
                    angleDegrees
                )
            }
        }
    }
}
