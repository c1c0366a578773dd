/*
 * Draws the highlight for a selected line-chart point: a vertical line from the point down to the
 * bottom of the content area, a circle with a hole at the point, and a horizontal line across the
 * content area. The two lines follow the data set's highlight flags and use its highlight color,
 * width and dash effect. The circle is drawn only for LineDataSet instances, in the set's line
 * color and hole color. One path object is reset and reused for every shape.
 */
package com.obsarix.shared.charts

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class CustomLineChartRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Shared by every shape below and reset before each, so a draw does not allocate a new path
     * per shape.
     */
    private val linePath = Path()

    override fun drawHighlightLines(
        canvas: Canvas,
        pointX: Float,
        pointY: Float,
        dataSet: ILineScatterCandleRadarDataSet<*>
    ) {
        // set color, stroke-width and path effect
        mHighlightPaint.color = dataSet.highLightColor;
        mHighlightPaint.strokeWidth = dataSet.highlightLineWidth;
        mHighlightPaint.pathEffect = dataSet.dashPathEffectHighlight

        // draw vertical highlight lines
        if (dataSet.isVerticalHighlightIndicatorEnabled) {

            // create vertical path
            linePath.reset();
            linePath.moveTo(pointX, pointY)
            // Starts at the point rather than the content top, so the line only runs downward from
            // the highlighted value.
            linePath.lineTo(pointX, mViewPortHandler.contentBottom())

            canvas.drawPath(linePath, mHighlightPaint)
        }

        // Circle radius and colors are read through LineDataSet, so other data set types get only
        // the lines.
        if(dataSet is LineDataSet) {
            // draw highlight circle
            linePath.reset()
            circlePaint.color = dataSet.color
            linePath.addCircle(pointX, pointY, dataSet.circleRadius, Path.Direction.CW)
            canvas.drawPath(linePath, circlePaint)

            // draw circle center
            linePath.reset()
            // Drawn after the outer circle so it paints over its center, e.g. radius 4 with hole
            // radius 2 leaves a ring 2 wide.
            circleHolePaint.color = dataSet.circleHoleColor
            linePath.addCircle(pointX, pointY, dataSet.circleHoleRadius, Path.Direction.CW)
            canvas.drawPath(linePath, circleHolePaint)
        }

        // draw horizontal highlight lines
        if (dataSet.isHorizontalHighlightIndicatorEnabled) {

            // create horizontal path
            linePath.reset();
            linePath.moveTo(mViewPortHandler.contentLeft(), pointY);
            // Spans the whole content width whatever the point's x is.
            linePath.lineTo(mViewPortHandler.contentRight(), pointY);

            canvas.drawPath(linePath, mHighlightPaint);
        }
    }

    /**
     * Default paints fill their shapes; only the color is changed on each draw.
     */
    private val circlePaint = Paint()
    private val circleHolePaint = Paint()
}
