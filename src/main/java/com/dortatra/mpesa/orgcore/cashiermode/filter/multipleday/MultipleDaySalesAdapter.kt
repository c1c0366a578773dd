/*
 * Feeds a RecyclerView with several days of operator sales. A caller-supplied header view always
 * comes first. It is followed either by a section label and one row per daily sale, or by a single
 * empty-state row whose layout differs for assistants. setMultipleDayList rebuilds the private
 * Content list. getItemViewType then maps each entry to a layout resource, onCreateViewHolder
 * inflates that layout, and onBindViewHolder fills the holder from the same position. Tapping a
 * sale row hands its OperatorDailySale to onSaleClickListener.
 */
package com.dortatra.mpesa.orgcore.cashiermode.filter.multipleday

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.getStringRes
import com.obsarix.shared.extensions.getString
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ItemSectionHeaderBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.cashiermode.OperatorDailySale
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.ItemCashierModeDayEntryBinding

class MultipleDaySalesAdapter(private val header: View, private val onSaleClickListener: (OperatorDailySale) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // With stable ids on, getItemId supplies each row's identity from Content.id.
        setHasStableIds(true)
    }

    companion object {
        /**
         * Layout resource ids double as view types, so onCreateViewHolder can pass viewType
         * straight to inflate.
         */
        private val VIEW_TYPE_DAY = R.layout.item_cashier_mode_day_entry
        private val VIEW_TYPE_HEADER = R.layout.item_header_container
        private val VIEW_TYPE_EMPTY = R.layout.item_cashier_mode_empty_view
        private val VIEW_TYPE_EMPTY_ASSISTANT = R.layout.item_cashier_mode_empty_view_assistant

        private val VIEW_TYPE_LABEL = R.layout.item_section_header
    }

    private sealed class Content(val id: Long) {
        /**
         * Sale rows take their id from the date's hashCode widened to Long, while the fixed rows
         * use the constants -2 to -5.
         */
        data class Item(val dailySale: OperatorDailySale) : Content(dailySale.date.hashCode().toLong())
        data class Label(@StringRes val stringRes: Int) : Content(-5)
        object Header : Content(-2)
        object Empty : Content(-3)
        object EmptyAssistant : Content(-4)
    }

    private var contents: List<Content> = emptyList()
    fun setMultipleDayList(sales: List<OperatorDailySale>, isAssistant: Boolean) {
        // Example: three sales give Header, Label and three Items, so five rows. An empty list
        // gives Header plus one empty row, so two rows.
        contents = mutableListOf<Content>().apply {
            add(Content.Header)
            if (sales.isNotEmpty()) {
                add(Content.Label(R.string.cashierMode_filter_multipleDay_listLabel))
                sales.mapTo(this) { sale -> Content.Item(sale) }
            } else {
                if (isAssistant) add(Content.EmptyAssistant) else add(Content.Empty)
            }
        }

        // The list is rebuilt wholesale with no diffing, so every row is redrawn on each call.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int) =
        contents[position].id

    override fun getItemCount(): Int = contents.size

    /**
     * Any entry not matched here, which in practice is an Item, gets the day-entry layout.
     */
    override fun getItemViewType(position: Int) =
        when (contents[position]) {
            is Content.Header -> VIEW_TYPE_HEADER
            is Content.Empty -> VIEW_TYPE_EMPTY
            is Content.EmptyAssistant -> VIEW_TYPE_EMPTY_ASSISTANT
            is Content.Label -> VIEW_TYPE_LABEL
            else -> VIEW_TYPE_DAY
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_HEADER -> {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            HeaderViewHolder(view)
        }
        VIEW_TYPE_EMPTY -> {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            EmptyViewHolder(view)
        }
        // Both empty layouts share EmptyViewHolder; only the inflated layout differs, and nothing
        // is bound afterwards.
        VIEW_TYPE_EMPTY_ASSISTANT -> {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            EmptyViewHolder(view)
        }
        VIEW_TYPE_LABEL -> {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            ListLabelViewHolder(view)
        }
        else -> {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            DayInformationViewHolder(onSaleClickListener, view)
        }
    }

    /**
     * The casts hold because holder type and Content at a position both come from getItemViewType.
     * Empty holders match no branch and keep their inflated content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(header)
            is DayInformationViewHolder -> holder.bind((contents[position] as Content.Item).dailySale)
            is ListLabelViewHolder -> holder.bind(holder.itemView.getString((contents[position] as Content.Label).stringRes))
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class DayInformationViewHolder(itemClickListener: (OperatorDailySale) -> Unit, itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemCashierModeDayEntryBinding.bind(itemView)

        /**
         * This is set in bind, and the click listener reads it when tapped, so a recycled holder
         * reports the sale it currently shows.
         */
        private lateinit var dailySale: OperatorDailySale

        init {
            itemView.setSingleClickListener { itemClickListener(dailySale) }
        }

        fun bind(dailySale: OperatorDailySale) {
            this.dailySale = dailySale

            L.v("Showing day : ${this.dailySale}")
            // The date uses the shared short formatter. The amount is converted to Double,
            // formatted by toAmount, then placed into the currency string resource.
            binding.dateValue.text = DateUtils.DATE_SHORTER_FORMATTER.instance.format(this.dailySale.date)
            binding.amountValue.text = getStringRes(
                itemView.context,
                R.string.common_currencyFormat,
                this.dailySale.salesAmount.toDouble().toAmount()
            )
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(headerView: View) {
            (itemView as? FrameLayout)?.apply {
                // Any earlier child is cleared first, so rebinding never stacks the header twice.
                removeAllViews()
                addView(headerView)
            }
        }
    }

    /**
     * Shows the section label whose text onBindViewHolder resolves from the Label's string
     * resource.
     */
    inner class ListLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemSectionHeaderBinding.bind(itemView)

        fun bind(title: String) {
            binding.sectionTitle.text = title
        }
    }
}
