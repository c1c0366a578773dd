/*
 * Pager adapter that builds one StatisticsDashboardFilterFragment per filter in the list, in list
 * order.
 */
package com.obsarix.transactions.statistics.ui.adapters

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obsarix.transactions.statistics.ui.fragments.StatisticsDashboardFilterFragment
import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel

internal class StatisticsDashboardFilterPagerAdapter(
    parentFragment: Fragment
) : FragmentStateAdapter(parentFragment) {

    /**
     * Assigning a new list refreshes every page, because no per-item change is computed; the page
     * count and each page's filter follow from this list.
     */
    var filters: List<StatisticsDashboardViewModel.Filter> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun createFragment(position: Int) =
        StatisticsDashboardFilterFragment.newInstance(filters[position])

    override fun getItemCount() = filters.size
}
