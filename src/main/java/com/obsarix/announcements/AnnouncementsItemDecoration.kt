/*
 * Sets only the side offsets of each card; top and bottom stay zero. Neighbouring cards end up
 * twice space apart, for example 16 px for a space of 8.
 */
package com.obsarix.announcements

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the announcement cards of the home carousel: [space] pixels on both sides of each card.
 */
class AnnouncementsItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
    }
}
