/*
 * Extends the home transactions adapter with a swipeable row type for cashier mode.
 * getContentItemViewType picks SWIPEABLE_VIEW for rows that pass shouldItemAllowSwipe, and
 * createContentViewHolder inflates a SwipeableViewHolder for it. onBindViewHolder registers that
 * holder's swipe layout with the item manager before the normal bind. The shared swipeEnabled flag
 * and each transaction's loading state from CashierModeAssignmentHelper decide at bind time
 * whether a row can be swiped, so a change to either shows only after a rebind.
 */
package com.obsarix.cashiermode.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.util.Attributes
import com.obsarix.cashiermode.CashierModeAssignmentHelper
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.home.model.RecordStatus
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.home.viewmodel.TransactionsInfoViewModel
import com.obsarix.shared.adapters.DiffCallback
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemSwipeableTransactionBinding
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator

/**
 * The transactions list of cashier mode: money-in transactions that are not reversals can be
 * swiped to record the sale for the logged in operator ([ITransactionAssignment.addRecordSale]) or,
 * when the operator already recorded it, to remove that record ([ITransactionAssignment.removeRecordSale]).
 * Other rows are shown as in [HomeTransactionsAdapter]. Only one row stays open at a time.
 *
 * @param swipeListener receives the clicks and the swipes of the rows
 * @param transactionTypeReversalValidator tells the reversal transaction types, which cannot be recorded
 */
class SwipeableTransactionsAdapter(
    private val swipeListener: ITransactionAssignment?,
    diffCallback: DiffCallback = DiffCallback.DEFAULT,
    headers: List<View>? = null,
    private val transactionTypeReversalValidator: TransactionTypeReversalTypeValidator
) : HomeTransactionsAdapter(swipeListener, diffCallback, headers) {

    /**
     * Shared by every row and read when a row is bound.
     */
    private var swipeEnabled = true

    init {
        // Single mode lets the item manager close the open row when another one opens.
        mItemManger.mode = Attributes.Mode.Single
    }

    /**
     * Whether the row of [transaction] can be swiped: a received transaction that is not a reversal.
     */
    fun shouldItemAllowSwipe(transaction: TransactionInfo): Boolean =
        transaction != TransactionsInfoViewModel.LOAD_MORE &&
            transaction.direction.isMoneyIn() &&
            !transactionTypeReversalValidator(transaction.type)

    /**
     * Locks the swipe of every row (rebinds the visible ones).
     */
    @SuppressLint("NotifyDataSetChanged")
    fun disableSwipe() {
        swipeEnabled = false
        // Rows already on screen keep their old swipe state until they are rebound, hence the full
        // refresh.
        notifyDataSetChanged()
    }

    /**
     * Frees the swipe of the rows again (rebinds the visible ones).
     */
    @SuppressLint("NotifyDataSetChanged")
    fun enableSwipe() {
        swipeEnabled = true
        notifyDataSetChanged()
    }

    /**
     * Rows that fail the check keep the base adapter's view type.
     */
    override fun getContentItemViewType(item: TransactionInfo): Int =
        if (shouldItemAllowSwipe(item)) SWIPEABLE_VIEW else super.getContentItemViewType(item)

    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == SWIPEABLE_VIEW) {
            SwipeableViewHolder(ItemSwipeableTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            super.createContentViewHolder(parent, viewType)
        }

    override fun bindContent(holder: RecyclerView.ViewHolder, item: TransactionInfo) {
        if (holder is SwipeableViewHolder) {
            holder.bindContent(item, swipeListener, swipeEnabled)
        } else {
            super.bindContent(holder, item)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The swipe layout is handed to the item manager first, so it can close the row opened before.
        if (holder is SwipeableViewHolder) {
            mItemManger.bindView(holder.itemSwipeableTransactionBinding.transactionSwipeableLayout, position)
        }
        super.onBindViewHolder(holder, position)
    }

    /**
     * The base adapter shifts content types by VIEW_TYPE_CONTENT_OFFSET, so a swipeable row
     * reports SWIPEABLE_VIEW (3) plus that offset. Every other row returns 0, meaning it has no
     * swipe layout.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int =
        if (getItemViewType(position) == SWIPEABLE_VIEW + VIEW_TYPE_CONTENT_OFFSET) R.id.transactionSwipeableLayout else 0

    /**
     * A transaction row inside a swipe layout; swiping it open records the sale or removes the record.
     */
    class SwipeableViewHolder(
        val itemSwipeableTransactionBinding: ItemSwipeableTransactionBinding
    ) : HomeTransactionsAdapter.TransactionItemViewHolder(
        itemSwipeableTransactionBinding.transactionForegroundContainer,
        itemSwipeableTransactionBinding.root
    ) {

        /**
         * Set on each bind, so the listener added once in init always acts on the transaction the
         * recycled holder shows now.
         */
        private var transaction: TransactionInfo? = null
        private var assignment: ITransactionAssignment? = null

        init {
            itemSwipeableTransactionBinding.transactionSwipeableLayout.addSwipeListener(object : SimpleSwipeListener() {
                // Tells the listener that a swipe has begun, before the row is fully open.
                override fun onStartOpen(layout: SwipeLayout) {
                    assignment?.onStartSwipe()
                }

                override fun onOpen(layout: SwipeLayout) {
                    val item = transaction ?: return
                    val listener = assignment ?: return
                    // A sale recorded by this operator is unrecorded; any other status, or no
                    // record info at all, records it.
                    if (item.recordSaleInfo?.recordStatus == RecordStatus.RECORDED_BY_ME) {
                        listener.removeRecordSale(item)
                    } else {
                        listener.addRecordSale(item)
                    }
                }
            })
        }

        fun bindContent(item: TransactionInfo, transactionAssignment: ITransactionAssignment?, swipeEnabled: Boolean) {
            transaction = item
            assignment = transactionAssignment
            // Runs the base row binding first.
            bindContent(item, transactionAssignment)

            // While an assignment for this id is in progress, the row cannot be swiped even when
            // swipe is enabled, and it shows a spinner.
            val loading = CashierModeAssignmentHelper.isLoading(item.id.orEmpty())
            with(itemSwipeableTransactionBinding) {
                transactionSwipeableLayout.isSwipeEnabled = swipeEnabled && !loading
                loadingSpinner.visibility = if (loading) View.VISIBLE else View.GONE
                // The reveal button is hidden while the spinner shows.
                transactionRevealActionButton.visibility = if (loading) View.INVISIBLE else View.VISIBLE
                if (loading) {
                    // Both branches set the background because a recycled row keeps the colour of
                    // its previous binding.
                    transactionBackgroundContainer.setBackgroundResource(R.color.pastels_grey_safaricom)
                } else {
                    transactionBackgroundContainer.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

    companion object {
        /**
         * Content view type of swipeable rows, before the base adapter adds its offset.
         */
        const val SWIPEABLE_VIEW = 3
    }
}
