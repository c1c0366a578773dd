/*
 * RecyclerView scroll listener that asks a SnapHelper which item is snapped and notifies the
 * listener, passing its id, only when that position changes. Behavior chooses whether the check
 * runs on every scroll event or only when scrolling settles to idle.
 */
package com.obsarix.shared.customviews

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapOnScrollListener(
    private val snapHelper: SnapHelper = LinearSnapHelper(),
    private var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private var id: Int = 0,
    private var listener: IOnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    /**
     * -1 equals RecyclerView.NO_POSITION, so a missing snap view right after a reset is not
     * reported.
     */
    private var lastSnapPosition: Int = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapPosition(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPosition(recyclerView)
        }
    }

    /**
     * After a reset, the next snap position found is reported even if it matches the previous one.
     */
    fun resetSnapPosition() {
        lastSnapPosition = -1
    }

    private fun notifySnapPosition(recyclerView: RecyclerView) {
        // With no layout manager or no snap view, the result is NO_POSITION.
        val snapPosition = recyclerView.layoutManager?.let { layoutManager ->
            val snapView = snapHelper.findSnapView(layoutManager)
            snapView?.let { layoutManager.getPosition(it) }
        } ?: RecyclerView.NO_POSITION

        if (lastSnapPosition != snapPosition) {
            listener?.onSnapPositionChange(id, snapPosition)
            lastSnapPosition = snapPosition
        }
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
