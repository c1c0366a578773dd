package com.obsarix.shared.charts

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.extensions.toPx
import com.ixvoza.mpesa.sharedui.R
import kotlin.math.abs

class CustomMarkerView(
    context: Context
) : MarkerView(context, R.layout.custom_chart_marker) {

    private var markerDisplayCurrency: String? = null

    /**
     * Without a currency, refreshContent uses the common currency format instead of the custom
     * one.
     */
    constructor(context: Context, markerDisplayCurrency: String) : this(context) {
        this.markerDisplayCurrency = markerDisplayCurrency
    }

    // Margin around the marker to prevent it from touching the edges of the chart
    private val markerOffset = 8.toPx(context)

    // Shows the entry's value as an amount, with the custom currency if one was given
    override fun refreshContent(e: Entry, highlight: Highlight) {
        (e.data as? Double ?: e.y.toDouble()).let { value ->
            findViewById<TextView>(R.id.markerText).text =
                markerDisplayCurrency?.let { currency -> resources.getString(R.string.common_custom_currencyFormat, currency, value.toAmount()) } ?:
                        resources.getString(R.string.common_currencyFormat, value.toAmount())
        }
        // The text is set before super runs, so the base class measures the marker with the new
        // text.
        super.refreshContent(e, highlight)
    }

    // Prevent the marker from going over the horizontal chart bounds
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // This is the marker's left edge relative to posX. For example, width 100 at offset.x 0
        // gives -50.
        val leftMarginFromOffset = offset.x - width / 2
        // With no chart view the right bound is Int.MAX_VALUE, so the right-edge case can never
        // apply.
        val chartBounds = chartView?.let { view -> view.width } ?: Int.MAX_VALUE

        val mOffset = MPPointF().apply {
            x = (offset.x - width / 2)
            y = offset.y - height - 2 * markerOffset
        }

        when {
            // Chart point's x is further to the left than chart bounds
            (leftMarginFromOffset + posX - markerOffset < 0) -> {
                // Move it to the right enough to have its left edge markerOffset from the left edge of the chart
                mOffset.x += -(posX - abs(leftMarginFromOffset)) + markerOffset
            }

            // Chart point's x is further to the right than chart bounds
            (offset.x + width / 2 + posX + markerOffset > chartBounds) -> {
                // Move it to the left enough to have its right edge markerOffset from the right edge of the chart
                mOffset.x -= (posX + (offset.x + width / 2)) - chartBounds + markerOffset
            }
        }

        // The offset is relative to posY, so this places the marker 2 * markerOffset below the
        // point. Example for the left case: width 100, posX 30, markerOffset 8 gives x = -50 + 20
        // + 8 = -22, putting the left edge at 8.
        if (mOffset.y + posY < 0) {
            // Don't translate above the top of the chart - put it just below it
            mOffset.y = 2 * markerOffset
        }

        return mOffset
    }
}
