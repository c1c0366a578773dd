/*
 * Shows a list of sales in a RecyclerView: one caller-supplied header view at the top, then either
 * a single empty-state row or one row per TransactionInfo. setSalesList rebuilds the row model as
 * Content entries and redraws everything. getItemViewType maps each entry to a layout resource id,
 * which onCreateViewHolder inflates into the matching holder, and onBindViewHolder fills that
 * holder. Sale rows show an avatar, name, number or description, time and signed amount, and pass
 * taps back through the constructor's callback.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.obsarix.commons.getStringRes
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.obsarix.utils.CurrencyHelper
import com.obsarix.utils.DataMinimizationHelper
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionItemBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyLocaleTime
import com.dortatra.mpesa.orgcore.R

class OperatorSalesListAdapter(
    private val header: View,
    private val onSaleClickListener: (TransactionInfo) -> Unit,
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Row model read by every adapter callback; replaced as a whole by setSalesList, never edited
     * in place.
     */
    private var valueList: List<Content> = emptyList()

    /**
     * Each entry carries the id returned by getItemId; non-item rows use fixed negative ids, and
     * sale rows derive theirs from the transaction id's hash.
     */
    private sealed class Content(val id: Long) {
        data class Item(val transaction: TransactionInfo) : Content(transaction.id.hashCode().toLong())
        object Header : Content(-2)
        object Empty : Content(-3)
        object EmptyAssistant : Content(-4)
    }

    init {
        // Requires getItemId to return a consistent id per row, which the Content ids supply.
        setHasStableIds(true)
    }

    /**
     * The header always comes first, followed by either exactly one empty row (assistant variant
     * when isAssistant) or the sales in the given order, so 3 sales give 4 rows and 0 sales give
     * 2.
     */
    fun setSalesList(sales: List<TransactionInfo>, isAssistant: Boolean) {
        val newList = mutableListOf<Content>()
        newList.add(Content.Header)
        if (sales.isEmpty()) {
            newList.add(if (isAssistant) Content.EmptyAssistant else Content.Empty)
        } else {
            newList.addAll(sales.map { Content.Item(it) })
        }
        valueList = newList
        // Redraws every row, since the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return valueList[position].id
    }

    override fun getItemCount(): Int = valueList.size

    /**
     * The returned view type is the layout resource id itself; the else branch covers
     * Content.Item.
     */
    override fun getItemViewType(position: Int): Int {
        val content = valueList[position]
        return when (content){
            is Content.Empty -> emptyLayout
            is Content.EmptyAssistant -> emptyAssistantLayout
            is Content.Header -> headerLayout
            else -> itemLayout
        }
    }

    /**
     * Inflates viewType directly, because view types are layout ids; empty rows share
     * EmptyViewHolder whichever empty layout they use.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            headerLayout -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false) as View
            )
            emptyLayout,
            emptyAssistantLayout
            -> EmptyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(viewType, parent, false) as View
            )
            else ->
                OperatorSaleViewHolder(onSaleClickListener,
                    (LayoutInflater.from(parent.context)
                        .inflate(viewType, parent, false) as View)
                )
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(header)
            is OperatorSaleViewHolder -> holder.bind((valueList[position] as Content.Item).transaction)
        }
    }

    inner class OperatorSaleViewHolder(itemClickListener: (TransactionInfo) -> Unit, itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        /**
         * Set by bind and read by the click listener, so a row reports whichever transaction it
         * last displayed.
         */
        private lateinit var transactionRef: TransactionInfo
        private val binding = ItemTransactionItemBinding.bind(itemView)

        init {
            itemView.setSingleClickListener {
                itemClickListener(transactionRef)
            }
        }

        fun bind(transaction: TransactionInfo) {
            transactionRef = transaction
            L.v("Showing sale : $transactionRef")
            // Formats as "+ ", the currency symbol for the code, a space, then the formatted
            // value.
            val amount =
                "+ ${CurrencyHelper.convertCodeToSymbol(transactionRef.currency)} ${transactionRef.value.toAmount()}"

            // Prefers a non-empty senderName, then the nameRes string; null when neither is
            // available.
            val nameToDisplay = transactionRef.senderName.takeIf { it.isNotNullOrEmpty() }
                ?: transactionRef.nameRes?.let { itemView.context.getStringRes(it) }

            binding.transactionImageContainer.apply {
                // With a name, the avatar shows its initials, with text and background colours
                // derived from that same name.
                if (nameToDisplay != null) {
                    setImageUrl(placeholderText = nameToDisplay, extractInitialsFromPlaceholder = true)

                    val colors =
                        PlaceholderUtils.getPlaceholderColor(nameToDisplay)
                    setTextColor(colors.textColor)
                    setBackgroundTint(colors.backgroundColor)
                } else {
                    // Without a name, the avatar falls back to the transaction's default icon on a
                    // theme-attribute background, tinted only when a tint colour resource is
                    // given.
                    val icon = transactionRef.defaultResource
                    if (icon != null) {
                        val iconTint = transactionRef.defaultResourceTint
                        setBackgroundTint(getAttributeId(com.ixvoza.mpesa.sharedui.R.attr.transactionIconBackgroundColor))
                        setImageResource(
                            icon, iconTint?.let {
                                ContextCompat.getColor(context, it)
                            }
                        )
                    }
                }
            }

            // With no additional description, the number line shows the sender's phone number
            // after hideIfPhoneNumber when a sender name exists, otherwise the descriptionRes
            // string.
            if (!transactionRef.additionalDescription.isNotNullOrEmpty()) {
                binding.transactionNumber.visibility = View.VISIBLE
                binding.transactionDescriptionContainer.visibility = View.GONE
                binding.transactionNumber.text =
                    (transactionRef.senderPhoneNumber.takeIf { transactionRef.senderName.isNotNullOrEmpty() }
                        ?.let {
                            with(DataMinimizationHelper) {
                                it.hideIfPhoneNumber(transactionType = transactionRef.type)
                            }
                        } ?: transactionRef.descriptionRes?.let {
                        itemView.context.getStringRes(it)
                    })
            } else {
                binding.transactionNumber.visibility = View.GONE
                binding.transactionDescriptionContainer.visibility = View.VISIBLE

                // Appends a closing double quotation mark after the additional description.
                binding.transactionDescription.setTextOrGone(if (!transactionRef.additionalDescription.isNotNullOrEmpty()) null else "${transactionRef.additionalDescription}\u201D")
            }

            // When no name resolved, the title shows the raw phone number instead.
            binding.transactionName.text = nameToDisplay ?: transactionRef.senderPhoneNumber

            // Shows only the time of day, using the shared formatter adjusted to the locale.
            binding.transactionDate.text =
                DateUtils.TIME_FORMATTER.instance.applyLocaleTime().format(transactionRef.date)
            binding.transactionValue.text = amount
        }
    }

    inner class HeaderViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        fun bind(headerView: View) {
            (itemView as? FrameLayout)?.apply {
                removeAllViews()
                addView(headerView)
            }
        }
    }

    /**
     * Static empty-state row; onBindViewHolder has nothing to bind for it.
     */
    inner class EmptyViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Layout ids double as view types, so each must be distinct.
         */
        private val itemLayout = R.layout.item_transaction_item
        private val headerLayout = R.layout.item_header_container
        private val emptyLayout = R.layout.item_cashier_mode_empty_view
        private val emptyAssistantLayout = R.layout.item_cashier_mode_empty_view_assistant
    }
}
