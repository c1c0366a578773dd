package com.obsarix.promoterekbempesa.ui

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.sharedui.R

/**
 * This Class is responsible for:
 * 1. Calculating the MyWins RecyclerView card width
 * 2. Calculating the height of the MyWins cards
 * 3. Apply the paddings between the cards when there are two or more items
 */
internal class MyWinsCardItemDecoration : RecyclerView.ItemDecoration() {

    private companion object {
        const val WIDTH_RATIO = 0.38
        const val HEIGHT_TO_WIDTH_RATIO = 1.25
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Falls back to the screen width before a layout manager is attached.
        val maxWidth = parent.layoutManager?.width ?: Resources.getSystem().displayMetrics.widthPixels
        val defaultMargin = view.context.resources.getDimensionPixelOffset(R.dimen.dimen_16)
        val startMargin = view.context.resources.getDimensionPixelOffset(R.dimen.dimen_8)
        val position = parent.getChildAdapterPosition(view)

        view.layoutParams.apply {
            // E.g. a 1000 px wide list gives cards 380 px wide and 475 px tall.
            width = (maxWidth * WIDTH_RATIO).toInt()
            height = (width * HEIGHT_TO_WIDTH_RATIO).toInt()
        }
        // The last card gets the wider end margin, and startMargin alone separates the cards
        // before it.
        outRect.right = if (position == state.itemCount - 1) defaultMargin else startMargin
        outRect.left = if (position == 0) defaultMargin else 0
    }
}
