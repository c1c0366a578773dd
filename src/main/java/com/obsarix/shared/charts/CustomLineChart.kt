/*
 * Extends the line chart so an animated re-centering carries an update callback into its viewport
 * animation. A caller registers the callback with onAnimationUpdate before calling
 * centerViewToAnimated, because the callback is read when the job is built. Each centering call
 * cancels the animator of the previously held job, then queues a new ViewportAnimationJob and
 * keeps it for the next call.
 */
package com.obsarix.shared.charts

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.utils.MPPointD
import viewport.ViewportAnimationJob

class CustomLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
): LineChart(context, attrs) {

    /**
     * Null until onAnimationUpdate is called; jobs built while it is null get no callback.
     */
    private var animationUpdateCallback: (() -> Unit)? = null
    private var viewportJob: ViewportAnimationJob? = null

    /** Works like [com.github.mikephil.charting.charts.BarLineChartBase.centerViewToAnimated],
     * but passes [animationUpdateCallback] through to the [ViewportAnimationJob] constructor. */
    override fun centerViewToAnimated(
        xValue: Float,
        yValue: Float,
        axis: YAxis.AxisDependency,
        duration: Long,
    ) {
        (mChartTouchListener as BarLineChartTouchListener).stopDeceleration()
        val contentRect = mViewPortHandler.contentRect
        // Visible x span is the full range divided by zoom, e.g. range 100 at scaleX 4 shows 25,
        // so the target left edge is xValue - 12.5.
        val xInView = xAxis.mAxisRange / mViewPortHandler.scaleX
        val yInView = getAxisRange(axis) / mViewPortHandler.scaleY

        val valsForTouchPoint = getValuesByTouchPoint(
            contentRect.left,
            contentRect.top,
            axis
        )


        viewportJob?.animator?.cancel()

        // The y start is yValue plus half the visible span because the job positions the viewport
        // by its top edge, where values are highest.
        val newViewportJob = ViewportAnimationJob(
            mViewPortHandler,
            xValue - xInView / 2.0f,
            yValue + yInView / 2.0f,
            getTransformer(axis),
            this,
            valsForTouchPoint.x.toFloat(),
            valsForTouchPoint.y.toFloat(),
            duration,
            animationUpdateCallback
        )
        addViewportJob(
            newViewportJob
        )
        viewportJob = newViewportJob

        // The point comes from the library's pool; its x and y were already copied into the job,
        // so it can be returned here.
        MPPointD.recycleInstance(valsForTouchPoint)
    }

    /**
     * Only affects later centerViewToAnimated calls, since a running job keeps the callback it was
     * built with.
     */
    fun onAnimationUpdate(animationUpdate: () -> Unit ) {
        animationUpdateCallback = animationUpdate
    }
}
