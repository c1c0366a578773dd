/*
 * A RecyclerView whose height is capped at the choose_account_parent_height dimension. onMeasure
 * keeps the parent's measure mode where it can, but limits the size. With a cap of 500 px, a
 * parent offer of AT_MOST 800 becomes AT_MOST 500, and EXACTLY 300 stays EXACTLY 300.
 */
package com.obsarix.account

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.sharedui.R
import kotlin.math.min

class ChooseRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * Read once at construction and given in pixels.
     */
    private val max: Int = context.resources
        .getDimensionPixelSize(R.dimen.choose_account_parent_height)

    // Caps the measured height at the choose_account_parent_height dimension
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize: Int = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var givenHeightSpec = heightMeasureSpec
        when (heightMode) {
            View.MeasureSpec.AT_MOST -> givenHeightSpec = View.MeasureSpec.makeMeasureSpec(
                min(heightSize, max), View.MeasureSpec.AT_MOST
            )

            // An unlimited offer becomes AT_MOST max rather than EXACTLY, so a short list can
            // still wrap to its content.
            View.MeasureSpec.UNSPECIFIED -> givenHeightSpec = View.MeasureSpec.makeMeasureSpec(
                max,
                View.MeasureSpec.AT_MOST
            )

            View.MeasureSpec.EXACTLY -> givenHeightSpec = View.MeasureSpec.makeMeasureSpec(
                min(heightSize, max),
                View.MeasureSpec.EXACTLY
            )
        }
        super.onMeasure(widthMeasureSpec, givenHeightSpec)
    }
}
