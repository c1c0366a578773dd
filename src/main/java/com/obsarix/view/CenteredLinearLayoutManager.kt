/*
 * Layout manager whose smooth scrolls stop with the target item centred in the list rather than
 * aligned to an edge. Each scroll request builds a fresh centring scroller.
 */
package com.obsarix.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Linear layout manager that smooth-scrolls the target item to the center of the list.
 */
class CenteredLinearLayoutManager : LinearLayoutManager {
  @Suppress("unused")
  constructor(context: Context) : super(context)

  @Suppress("unused")
  constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
    context, orientation, reverseLayout
  )

  @Suppress("unused")
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
    context, attrs, defStyleAttr, defStyleRes
  )

  override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
    val smoothScroller: RecyclerView.SmoothScroller = CenteredSmoothScroller(recyclerView.context)
    smoothScroller.targetPosition = position
    startSmoothScroll(smoothScroller)
  }

  private class CenteredSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
      // Returns the offset from the view's centre to the box's centre, ignoring snapPreference.
      // For box 0..1000 and view 100..200 it gives 500 - 150 = 350, which moves the view so its
      // centre sits at 500.
      return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
    }
  }
}
