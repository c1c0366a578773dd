package com.obsarix.announcements

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.view.infinitescroll.InfiniteViewPager
import com.pelravik.mpesa.logging.L

/**
 * A [InfiniteViewPager] implementation for scrolling announcements.
 *
 * When the items in the list are at most the max announcements, infinite scrolling is not performed.
 *
 * When the items in the list are more than the max announcements, the last item is added at the
 * start and the first three items are added again at the end to allow infinite scrolling.
 */
class AnnouncementsInfiniteViewPager constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : InfiniteViewPager(context, attributeSet) {

    var maxAnnouncements = 2

    override fun <T> createModifiedList(list: List<T>): List<T> {
        // The padded branch reads list[1] and list[2], so maxAnnouncements must stay at least 2.
        // For example, [A,B,C] becomes [C,A,B,C,A,B,C].
        return if (list.size > maxAnnouncements) {
            val modifiedList = mutableListOf<T>()
            // We add the last item to the front now
            modifiedList.add(list.last())

            // Add the list
            modifiedList.addAll(list)

            // Add the first items to allow scrolling
            modifiedList.add(list.first())
            modifiedList.add(list[1])
            modifiedList.add(list[2])
            modifiedList
        } else {
            list.toMutableList()
        }
    }

    /**
     * For that 7-item padded list this is 4, and the auto scroll index below is 5.
     */
    override fun <T> getLastItemIndex(list: List<T>) = list.lastIndex - 2

    override fun <T> getLastAutoScrollIndex(list: List<T>) = list.lastIndex - 1

    override fun <T> submitListAndSetCurrentItem(
        list: List<T>,
        adapter: ListAdapter<T, RecyclerView.ViewHolder>
    ) {
        adapter.submitList(list)
        // Index 1 is the real first item, because index 0 holds the copy of the last.
        viewPager.setCurrentItem(if (list.size <= maxAnnouncements) 0 else 1, false)
    }

    /**
     * Short lists are not padded, so they never auto scroll.
     */
    override fun shouldStartAutoScroll(listSize: Int) = listSize > maxAnnouncements && super.shouldStartAutoScroll(listSize)

    override fun onAutoScrollJobCompleted() {
        internalRecyclerView.addOnScrollListener(infiniteScrollBehaviour)
    }

    /**
     * Add an item decoration, this is currently just delegating to the inner recycler view
     * instance to allow using it with data binding
     */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        viewPager.addItemDecoration(decoration)
    }

    /**
     * Attach an OnItemTouchListener to the inner recycler view of this view, which cancels
     * swiping when there are no more items than the max announcements.
     */
    fun attachItemListener(listSize: () -> Int) {
        // Add a listener on the inner recycler view to cancel any critical touch events if
        // there are no more than the max announcements
        (viewPager.getChildAt(0) as? RecyclerView)?.let {
            // This expects the pager's first child to be its RecyclerView; otherwise swipes are
            // never blocked.
            it.addOnItemTouchListener(
                AnnouncementTouchListener {
                    // If listSize fails, the swipe is allowed rather than blocked.
                    try {
                        listSize() > maxAnnouncements
                    } catch (exp: Exception) {
                        L.e("Exception caught while trying to cancel swipe. Allowing swipe", exp)
                        true
                    }
                }
            )
        } ?: run {
            L.e("Announcements inner recycler view was not found! Swipe cancellation will not occur")
        }
    }
}
