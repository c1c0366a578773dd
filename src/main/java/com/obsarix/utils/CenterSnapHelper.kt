/*
 * Centres list items. The child whose middle lies closest to the middle of the RecyclerView's
 * visible area becomes the snap target, and the gap between the two middles becomes the scroll
 * distance on each scrollable axis. The scroll listener applies that distance whenever scrolling
 * settles, and scrollTo applies it to a chosen adapter position. attachToRecyclerView must run
 * first, since it supplies the RecyclerView both depend on. OrientationHelpers are cached per axis
 * and rebuilt when a different layout manager is passed.
 */
package com.obsarix.utils

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class CenterSnapHelper : LinearSnapHelper() {
    /**
     * Cached per axis; comparing against this cached instance is also how findCenteredChild and
     * distanceToCenter tell which axis they measure.
     */
    private var horizontalHelper: OrientationHelper? = null
    private var needsSnap = false
    private var recyclerView: RecyclerView? = null

    // Snaps the centred child into place once scrolling has stopped
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            var snap = true
            // State 0 is RecyclerView.SCROLL_STATE_IDLE. The flag is cleared only right after a
            // snap is issued and is set by every other state change, so the next idle state after
            // any scrolling triggers a snap.
            if (newState == 0 && needsSnap) {
                if (recyclerView.layoutManager != null) {
                    val snapView = findSnapView(recyclerView.layoutManager)
                    if (snapView != null) {
                        val layoutManager = recyclerView.layoutManager!!
                        val distance = calculateDistanceToFinalSnap(layoutManager, snapView)
                        recyclerView.smoothScrollBy(distance[0], distance[1])
                    }
                }
                snap = false
            }
            needsSnap = snap
        }
    }
    private var verticalHelper: OrientationHelper? = null

    private fun findCenteredChild(layoutManager: RecyclerView.LayoutManager, orientationHelper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }
        // Centre line: with clipToPadding it is the start padding plus half the space between
        // paddings, e.g. 16 + 300 / 2 = 166; otherwise it is half the end coordinate.
        val center = if (layoutManager.clipToPadding) {
            orientationHelper.startAfterPadding + orientationHelper.totalSpace / 2
        } else {
            orientationHelper.end / 2
        }
        var closest: View? = null
        var minDistance = Int.MAX_VALUE
        for (index in 0 until childCount) {
            val child = layoutManager.getChildAt(index)!!
            val start: Float
            val half: Int
            if (orientationHelper == horizontalHelper) {
                // x and y include translation, so the child's drawn position is what gets
                // measured.
                start = child.x
                half = child.width / 2
            } else {
                start = child.y
                half = child.height / 2
            }
            val distance = Math.abs((start + half).toInt() - center)
            // The strict comparison keeps the earlier child on ties.
            if (distance < minDistance) {
                closest = child
                minDistance = distance
            }
        }
        return closest
    }

    private fun distanceToCenter(layoutManager: RecyclerView.LayoutManager, view: View, orientationHelper: OrientationHelper): Int {
        val start: Float
        val half: Int
        if (orientationHelper == horizontalHelper) {
            start = view.x
            half = view.width / 2
        } else {
            start = view.y
            half = view.height / 2
        }
        // Positive when the view's middle is past the centre line: a child at x = 200 with width
        // 100 has its middle at 250, giving 250 - 166 = 84, and scrolling by 84 brings it to the
        // centre.
        return (start + half).toInt() - (if (layoutManager.clipToPadding) orientationHelper.startAfterPadding + orientationHelper.totalSpace / 2 else orientationHelper.end / 2)
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val orientationHelper = this.horizontalHelper
        if (orientationHelper != null) {
            // Compared by reference, so a new layout manager gets a fresh helper instead of one
            // that measures the old layout manager.
            if (orientationHelper.layoutManager !== layoutManager) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
        } else {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return this.horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val orientationHelper = this.verticalHelper
        if (orientationHelper != null) {
            if (orientationHelper.layoutManager !== layoutManager) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
        } else {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return this.verticalHelper!!
    }

    /**
     * Does nothing until attached to a RecyclerView that has a layout manager.
     */
    fun scrollTo(position: Int, smooth: Boolean) {
        if (recyclerView?.layoutManager != null) {
            // A holder exists only for a laid-out position, so the exact centring offset can be
            // computed from its view.
            val holder = recyclerView!!.findViewHolderForAdapterPosition(position)
            if (holder != null) {
                val layoutManager = recyclerView!!.layoutManager!!
                val itemView = holder.itemView
                val distance = calculateDistanceToFinalSnap(layoutManager, itemView)
                if (smooth) {
                    recyclerView!!.smoothScrollBy(distance[0], distance[1])
                    return
                } else {
                    recyclerView!!.scrollBy(distance[0], distance[1])
                    return
                }
            }
            // Positions without a holder are only scrolled into view; no centring offset is
            // applied here.
            if (smooth) {
                recyclerView!!.smoothScrollToPosition(position)
            } else {
                recyclerView!!.scrollToPosition(position)
            }
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        if (layoutManager == null) {
            return null
        }
        // Vertical wins when the layout manager can scroll both ways.
        if (layoutManager.canScrollVertically()) {
            return findCenteredChild(layoutManager, getVerticalHelper(layoutManager))
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenteredChild(layoutManager, getHorizontalHelper(layoutManager))
        }
        return null
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Does not call super, so the base SnapHelper installs no listeners; the reference used
        // by scrollTo is kept and this helper's own scroll listener is registered.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        // Passing null detaches: the old listener is removed and scrollTo then does nothing.
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val distance = IntArray(2)
        // Each axis is measured independently, and an axis that cannot scroll gets 0.
        if (layoutManager.canScrollHorizontally()) {
            distance[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager))
        } else {
            distance[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            distance[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager))
        } else {
            distance[1] = 0
        }
        return distance
    }
}
