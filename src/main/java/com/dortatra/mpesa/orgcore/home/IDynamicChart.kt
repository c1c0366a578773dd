/*
 * Rescales the left Y axis of a line chart to fit the values currently scrolled into view.
 * Implementers supply two mutable fields that hold the last applied bounds. updateAxisY takes the
 * first data set's visible entries plus one past the right edge and reads each entry's attached
 * data as a Double. It pads the min–max range by a third, writes a bound only when it differs from
 * the stored one, and redraws if anything changed. When all visible values are zero, fixed default
 * bounds from the companion object are applied instead. Calls lock on the implementing instance.
 */
package com.dortatra.mpesa.orgcore.home

import com.github.mikephil.charting.data.LineDataSet
import com.obsarix.shared.charts.CustomLineChart
import com.pelravik.mpesa.logging.L

interface IDynamicChart {

    /**
     * Bounds last applied to the axis; they are compared before each write so that unchanged
     * bounds skip the redraw.
     */
    var previousMinValueY: Float

    var previousMaxValueY: Float

    fun updateAxisY(accountChart: CustomLineChart?) {
        // Locking on the instance keeps each read-compare-write of the stored bounds from
        // interleaving across threads.
        synchronized(this) {
            accountChart?.let { chart ->
                // get list of visible entries
                val lowestVisible = chart.lowestVisibleX.toInt()
                val highestVisible = chart.highestVisibleX.toInt()

                // Any exception here, such as a bad cast or an out-of-range slice, leaves the axis
                // unchanged.
                val visibleEntries = try {
                    val values = (chart.data.dataSets[0] as LineDataSet).values
                    // Include one entry past the highest visible one, unless it is already the last entry
                    val lastVisible = if (highestVisible == (values.size - 1)) {
                        highestVisible
                    }else{
                        highestVisible + 1
                    }
                    values
                        .slice(lowestVisible..lastVisible)
                        .map { it.data as Double }
                }catch (e: Exception){
                    return
                }

                if (visibleEntries.isEmpty()) return

                val min = visibleEntries.minOrNull()?.toFloat() ?: 0f
                val max = visibleEntries.maxOrNull()?.toFloat() ?: 0f

                // The stored bounds become 0 and 0, so repeated all-zero calls return early.
                if (min == max && min == 0f){
                    if (previousMinValueY == min && previousMaxValueY == max){
                        return
                    }
                    previousMinValueY = min
                    previousMaxValueY = max
                    // use the default axis bounds when all visible values are zero
                    if (chart.data?.dataSets?.size ?: 0 > 0) {
                        chart.axisLeft.axisMaximum = CHART_MAX_EMPTY_Y_AXIS
                        chart.axisLeft.axisMinimum = CHART_MIN_EMPTY_Y_AXIS
                        L.d("Updating chart Y axis to default values")
                    }
                    chart.notifyDataSetChanged()
                    chart.postInvalidate()
                    return
                }
                // For example, min 30 and max 90 give diff 20, axis max 110 and axis min 10.
                val diff = ((max - min) / 3).let {
                    it
                }
                // track whether any axis bound changed
                var axisUpdated = false;
                val updatedMax = max + diff

                if (updatedMax != previousMaxValueY){
                    chart.axisLeft.axisMaximum = updatedMax
                    previousMaxValueY = updatedMax
                    axisUpdated = true
                }

                // A zero minimum drops the floor by half the pad instead: min 0 and max 60 give
                // axis min -10.
                val updatedMin = if (min == 0f){
                    (diff / -2).let {
                        if (it!= previousMinValueY) {
                            chart.axisLeft.axisMinimum = it
                            previousMinValueY = it
                            axisUpdated = true
                        }
                        it
                    }
                }else{
                    (min - diff).let {
                        if (it!= previousMinValueY) {
                            chart.axisLeft.axisMinimum = it
                            previousMinValueY = it
                            axisUpdated = true
                        }
                        it
                    }
                }

                if (axisUpdated){
                    L.d("Updating chart Y axis to: Max - $updatedMax | Min - $updatedMin")
                    chart.notifyDataSetChanged()
                    chart.postInvalidate()
                }
            }
        }
    }

    companion object{
        const val CHART_MAX_EMPTY_Y_AXIS = 20f
        const val CHART_MIN_EMPTY_Y_AXIS = -2f
    }
}
