/*
 * Pages endlessly through a list in a ViewPager2 and can auto-advance once through it. submitList
 * pads the list with a copy of the last item in front and the first at the end, submits it and
 * jumps to index 1. The scroll listener then jumps from either padded slot to its real
 * counterpart. lastItemIndex, set on each submit, is shared with that listener. init must run
 * first, since autoScrollData is lateinit and only a ListAdapter receives lists.
 */
package com.obsarix.view.infinitescroll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class InfiniteViewPager(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {
    /**
     * True only after submitList got a list differing from the adapter's current one; reset to
     * false when it was identical.
     */
    var isCurrentListChanged = false

    val viewPager: ViewPager2 by lazy {
        findViewById(R.id.infinite_viewpager)
    }

    protected val internalRecyclerView: RecyclerView by lazy {
        // Relies on ViewPager2 keeping its internal RecyclerView as child 0; the cast fails
        // otherwise.
        viewPager.getChildAt(0) as RecyclerView
    }

    protected val infiniteScrollBehaviour: InfiniteScrollBehaviour by lazy {
        InfiniteScrollBehaviour(internalRecyclerView.layoutManager as LinearLayoutManager)
    }

    protected lateinit var autoScrollData: AutoScroll

    protected var autoScrollJob: Job? = null

    /**
     * Index of the trailing padded slot; for items A,B,C the padded list is C,A,B,C,A, so this is
     * 4.
     */
    protected var lastItemIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.infinite_view_pager_layout, this, true)
    }

    /**
     * A touch-down cancels auto-scroll before the pager sees the event, so a user swipe is not
     * fought by the coroutine.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            stopAutoScroll()
        }
        return super.dispatchTouchEvent(event)
    }

    fun <T : RecyclerView.ViewHolder> init(
        adapter: RecyclerView.Adapter<T>,
        autoScrollData: AutoScroll,
    ) {
        // Must be set before submitList, which reads it in shouldStartAutoScroll.
        this.autoScrollData = autoScrollData
        viewPager.adapter = adapter
        internalRecyclerView.addOnScrollListener(infiniteScrollBehaviour)
    }

    // Pads the list with the last item in front and the first item at the end for wrap-around paging
    protected open fun <T> createModifiedList(items: List<T>): List<T> {
        // Empty and single-item lists stay unpadded, so no wrap-around happens for them.
        val modifiedList = if (items.size > 1) {
            mutableListOf<T>().apply {
                add(items.last())
                addAll(items)
                add(items.first())
            }
        } else {
            items.toMutableList()
        }

        return modifiedList
    }

    protected open fun <T> getLastItemIndex(modifiedList: List<T>) = modifiedList.lastIndex

    protected open fun <T> getLastAutoScrollIndex(modifiedList: List<T>) = modifiedList.lastIndex

    protected open fun <T> submitListAndSetCurrentItem(
        modifiedList: List<T>,
        listAdapter: ListAdapter<T, RecyclerView.ViewHolder>
    ) {
        listAdapter.submitList(modifiedList)
        // Index 1 is the first real item, since index 0 holds the copy of the last one.
        viewPager.setCurrentItem(1, false)
    }

    open fun shouldStartAutoScroll(listSize: Int) = autoScrollData.enableAutoScroll

    protected open fun onAutoScrollJobCompleted() {
        // Auto-scroll is disabled so later submits do not restart it, and the wrap listener
        // removed for the run is restored.
        autoScrollData = AutoScroll(enableAutoScroll = false)
        internalRecyclerView.addOnScrollListener(infiniteScrollBehaviour)
    }

    open fun <T> submitList(items: List<T>) {
        val modifiedList = createModifiedList(items)
        val listAdapter = viewPager.adapter as? ListAdapter<T, RecyclerView.ViewHolder>

        // Compares the padded forms, so resubmitting the same raw items is detected.
        if (modifiedList == listAdapter?.currentList) {
            L.d("Not proceeding since items are the same")
            isCurrentListChanged = false
            return
        }
        isCurrentListChanged = true

        if (listAdapter != null) {
            submitListAndSetCurrentItem(modifiedList, listAdapter)
            lastItemIndex = getLastItemIndex(modifiedList)

            if (shouldStartAutoScroll(modifiedList.size)) {
                stopAutoScroll()
                autoScrollJob = CoroutineScope(Dispatchers.Main)
                    .launch {
                        internalRecyclerView.removeOnScrollListener(infiniteScrollBehaviour)
                        val lastAutoScrollIndex = getLastAutoScrollIndex(modifiedList)
                        // For C,A,B,C,A this pages to 1, 2 and 3, waiting the delay after each,
                        // then the next line moves to 4 without a wrap jump, since the listener is
                        // removed.
                        for (index in 1 until lastAutoScrollIndex) {
                            viewPager.setCurrentItem(index, true)
                            delay(autoScrollData.autoScrollDelayInMillis)
                        }
                        viewPager.setCurrentItem(getLastAutoScrollIndex(modifiedList), true)
                    }
                    .also {
                        // Runs on normal finish and on cancellation, so stopping by touch also
                        // disables auto-scroll.
                        it.invokeOnCompletion {
                            onAutoScrollJobCompleted()
                        }
                    }
            } else {
                stopAutoScroll()
            }
        } else {
            L.d("Not proceeding since listAdapter is null")
        }
    }

    fun stopAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    inner class InfiniteScrollBehaviour(private val layoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            when {
                // item right swiped -> scroll to the first item if user swiped to the right slot
                firstVisibleItemPosition == lastItemIndex && dx > 0 -> {
                    recyclerView.scrollToPosition(1)
                }

                // item left swiped -> scroll to the last item if user swiped to the left slot
                lastVisibleItemPosition == 0 && dx < 0 -> {
                    recyclerView.scrollToPosition(lastItemIndex - 1)
                }
            }
        }
    }

    /**
     * Defaults leave auto-scroll off with a zero delay.
     */
    data class AutoScroll(
        val enableAutoScroll: Boolean = false,
        val autoScrollDelayInMillis: Long = TimeUnit.SECONDS.toMillis(0),
    )
}
