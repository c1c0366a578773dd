/*
 * Offers RecyclerView helpers: two diff callbacks that compare items only with ==, and a helper
 * that turns off item animations.
 */
package com.obsarix.shared

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

object RecyclerViewUtils {

    /**
     * A null list counts as empty. Both checks use ==, so an edited item looks like a different
     * item, and DiffUtil reports a removal plus an insertion instead of a change.
     */
    fun <T> getDefaultDiffCallback(oldData: List<T>?, newData: List<T>?): DiffUtil.Callback = object : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldData?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newData?.size ?: 0
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData?.get(oldItemPosition)
            val newItem = newData?.get(newItemPosition)
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldData?.get(oldItemPosition)
            val newItem = newData?.get(newItemPosition)
            return oldItem == newItem
        }
    }

    /**
     * This uses the same equality rule for adapters that take an ItemCallback; unless T overrides
     * equals, only the same instance matches.
     */
    fun <T : Any> getDefaultDiffItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }

    /**
     * Change animations are switched off on the current animator, then the animator is removed, so
     * add, remove and move animations stop as well.
     */
    fun hideRecyclerAnimation(recyclerView: RecyclerView) {
        if (recyclerView.itemAnimator is SimpleItemAnimator) {
            (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        recyclerView.itemAnimator = null
    }
}
