package com.obsarix.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Extension of [RecyclerView.ItemDecoration] to add the same margin to all views in a RecyclerView
 * supporting the configuration of vertical and horizontal margins at invocation time
 */
class GridSpacingItemDecoration(
    context: Context,
    @DimenRes horizontalItemOffsetId: Int = 0,
    @DimenRes verticalItemOffsetId: Int = 0
) :
    RecyclerView.ItemDecoration() {
    /**
     * Each side gets half the dimension, so two neighbours add up to the full gap. A 16px
     * dimension gives 8px per side and 16px between items. An id of zero skips the resource
     * lookup.
     */
    private val horizontalSpacing = if (horizontalItemOffsetId > 0) {
        context.resources.getDimensionPixelSize(horizontalItemOffsetId) / 2
    } else {
        0
    }

    private val verticalSpacing = if (verticalItemOffsetId > 0) {
        context.resources.getDimensionPixelSize(verticalItemOffsetId) / 2
    } else {
        0
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // All four sides get the same half offset, so items on the outer edge keep only half the
        // gap towards the parent.
        outRect.top = verticalSpacing
        outRect.right = horizontalSpacing
        outRect.bottom = verticalSpacing
        outRect.left = horizontalSpacing
    }

    // Placed last: followed by a member's `override`, the parser would take that word as the companion's name.
    companion object
}
