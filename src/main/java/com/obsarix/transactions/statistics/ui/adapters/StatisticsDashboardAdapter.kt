/*
 * Shows one row per category statistic in a RecyclerView and passes row taps to the caller. New
 * lists go through ListAdapter, which uses CategoryStatisticDiffUtilCallback to work out what
 * changed. onCreateViewHolder inflates a row binding. onBindViewHolder hands the item at that
 * position, with the click callback, to ViewHolder.bind, which fills the row's views from the
 * item.
 */
package com.obsarix.transactions.statistics.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.customviews.CustomCircleImageView
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.extensions.toPercentage
import com.obsarix.transactions.statistics.viewModels.StatisticsDashboardViewModel
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemStatisticsCategoryBinding

class StatisticsDashboardAdapter(
    private val onItemClick: (StatisticsDashboardViewModel.CategoryStatistic) -> Unit,
) :
    ListAdapter<StatisticsDashboardViewModel.CategoryStatistic, StatisticsDashboardAdapter.ViewHolder>(
        CategoryStatisticDiffUtilCallback
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parent is passed so the row gets matching layout params, while false leaves
        // attaching the view to RecyclerView.
        val binding = ItemStatisticsCategoryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoryStatistic = getItem(position)
        holder.bind(categoryStatistic, onItemClick)
    }

    class ViewHolder(private val binding: ItemStatisticsCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            categoryData: StatisticsDashboardViewModel.CategoryStatistic,
            onItemClick: (StatisticsDashboardViewModel.CategoryStatistic) -> Unit,
        ) {

            with(binding) {
                categoryImage.apply {
                    setImageResource(categoryData.category.icon)
                    // The icon and its tint both come from the category, so every row of a
                    // category looks the same.
                    setBackgroundTint(categoryData.category.color)
                }

                categoryName.setText(categoryData.category.title)
                // The format string gets two arguments, the currency and the amount formatted by
                // toAmount, and setText resolves them together.
                categoryValue.setText(
                    TextResource(
                        R.string.common_custom_currencyFormat,
                        arrayOf(
                            TextResource(categoryData.currency),
                            TextResource(categoryData.spent.toAmount())
                        )
                    )
                )
                categoryPercentage.setText(categoryData.percentage.toPercentage())
            }
            // The lambda captures this bind's categoryData, so a tap reports the item bound to
            // this holder.
            itemView.setSingleClickListener { onItemClick(categoryData) }
        }

    }

    private object CategoryStatisticDiffUtilCallback :
        DiffUtil.ItemCallback<StatisticsDashboardViewModel.CategoryStatistic>() {
        /**
         * Rows are matched by category alone, so a new amount or percentage for the same category
         * updates that row in place instead of removing it and inserting a new one.
         */
        override fun areItemsTheSame(
            oldItem: StatisticsDashboardViewModel.CategoryStatistic,
            newItem: StatisticsDashboardViewModel.CategoryStatistic,
        ): Boolean = oldItem.category == newItem.category

        /**
         * Uses the item's equals, and when it returns false for a matched row, that row is bound
         * again.
         */
        override fun areContentsTheSame(
            oldItem: StatisticsDashboardViewModel.CategoryStatistic,
            newItem: StatisticsDashboardViewModel.CategoryStatistic,
        ): Boolean = oldItem == newItem
    }
}
