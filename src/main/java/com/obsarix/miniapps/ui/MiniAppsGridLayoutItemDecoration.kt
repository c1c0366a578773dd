/*
 * Spaces grid items by the MarginType each item view holds in its tag, giving the grid's outer
 * edges the widest horizontal gap. Vertical spacing is split in half above and below each item, so
 * adjacent rows add up to the full offset. Views with no tag, a tag of another type, or
 * NO_MARGIN_ITEM get no offsets.
 */
package com.obsarix.miniapps.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.sharedui.R

public class MiniAppsGridLayoutItemDecoration(context: Context, verticalItemOffsetId: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Integer division drops any remainder: a 9px dimension gives 4px per side, so rows end up 8px
     * apart.
     */
    private val halfVerticalOffset = context.resources.getDimensionPixelSize(verticalItemOffsetId) / 2
    private val outerMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_16)
    private val centerMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_8)
    private val innerMargin = context.resources.getDimensionPixelSize(R.dimen.dimen_4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val marginType = view.tag as? MarginType

        marginType?.let {
            when (it) {
                // The inner side uses innerMargin, and the neighbouring centre item adds its
                // centerMargin to the gap between them.
                MarginType.LEFT_ITEM -> outRect.set(outerMargin, halfVerticalOffset, innerMargin, halfVerticalOffset)
                MarginType.CENTER_ITEM -> outRect.set(centerMargin, halfVerticalOffset, centerMargin, halfVerticalOffset)
                MarginType.RIGHT_ITEM -> outRect.set(innerMargin, halfVerticalOffset, outerMargin, halfVerticalOffset)
                else -> outRect.setEmpty()
            }
        } ?: outRect.setEmpty()

    }

    public enum class MarginType {
        NO_MARGIN_ITEM,
        LEFT_ITEM,
        CENTER_ITEM,
        RIGHT_ITEM
    }
}
