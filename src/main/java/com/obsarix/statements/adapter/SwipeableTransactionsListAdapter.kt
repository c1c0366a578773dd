/*
 * Turns a sectioned list of statement entries into RecyclerView rows. Transactions that pass the
 * reversal-type swipe check get a swipe-to-assign layout, and all other transactions get a plain
 * transaction row. getContentItemViewType picks a view type for each item, createContentViewHolder
 * inflates the matching binding, and bindContent sends each item to its holder, so the swipe check
 * in the type step and the bind step must give the same answer. onBindViewHolder hands each
 * swipeable row to the inherited mItemManger before the normal bind. swipeEnabled, changed by
 * disableSwipe and enableSwipe, is passed to every swipeable bind.
 */
package com.obsarix.statements.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.util.Attributes
import com.obsarix.cashiermode.ui.adapter.SwipeableTransactionsAdapter
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.adapters.DiffCallback
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.statements.model.TransactionListItem
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemLoadMoreBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemSwipeableTransactionBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionItemBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionSectionHeaderBinding
import com.ixvoza.mpesa.sharedui.databinding.StatementsSearchItemLoadMoreBinding
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator

/**
 * This class is a child of [SectionedRecyclerViewAdapter]
 *
 * Used to show items in a list, a section header and their respective transactions
 *
 * This class is used to show transactions that can be assigned using a swipe gesture
 *
 * @param onTransactionClick method to trigger when clicking a transaction
 * @param onLoadMoreReached method to trigger when the load more item is bound
 * @param onSearchMore method to trigger when showing searching layout for load more call
 *
 */
class SwipeableTransactionsListAdapter(
    private val onTransactionClick: (TransactionInfo) -> Unit,
    private val onLoadMoreReached: () -> Unit,
    private val onSearchMore: () -> Unit,
    private val onTransactionAssignment: ITransactionAssignment,
    private val transactionTypeReversalTypeValidator: TransactionTypeReversalTypeValidator
) : SectionedRecyclerViewAdapter<TransactionListItem>(diffCallback = DiffCallback.SEARCH_AND_FILTER_STATEMENTS) {

    /**
     * Values 0 to 4 are content types returned by getContentItemViewType; getItemViewType reports
     * them shifted, so a swipeable row is compared as 14 (4 + 10) below.
     */
    companion object {
        const val TYPE_SECTION_HEADER = 0
        const val TYPE_TRANSACTION = 1
        const val TYPE_LOAD_MORE = 2
        const val TYPE_SEARCH_LOAD_MORE = 3
        const val TYPE_SWIPEABLE_ITEM = 4
        const val VIEW_TYPE_CONTENT_OFFSET = 10
    }

    /**
     * Passed to every swipeable holder on bind; only disableSwipe and enableSwipe change it after
     * construction.
     */
    private var swipeEnabled = true

    init {
        swipeEnabled = true
        // Single mode in the swipe library lets only one swipe layout stay open at a time.
        mItemManger.mode = Attributes.Mode.Single
    }

    /**
     * Branch order matters: the swipe check comes before the plain TransactionItem branch, so a
     * swipe-allowed transaction never reaches the plain holder. The safe casts mean a holder of
     * the wrong type is left unbound without error. A LoadMoreItem falls to else, so binding that
     * row calls onLoadMoreReached instead of filling the view.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, item: TransactionListItem) {
        when {
            item is TransactionListItem.SectionHeader -> {
                (holder as? TransactionsListAdapter.SectionViewHolder)?.bind(item.title)
            }
            // A throwaway SwipeableTransactionsAdapter is built only to call shouldItemAllowSwipe.
            // Its result must match the one in getContentItemViewType, or the cast gives null and
            // the row stays empty.
            item is TransactionListItem.TransactionItem
                    && SwipeableTransactionsAdapter(
                swipeListener = null,
                diffCallback = DiffCallback.DEFAULT,
                transactionTypeReversalValidator = transactionTypeReversalTypeValidator
            ).shouldItemAllowSwipe(item.transaction) -> {
                (holder as? SwipeableTransactionsAdapter.SwipeableViewHolder)?.bindContent(
                item.transaction, onTransactionAssignment, swipeEnabled)
            }
            item is TransactionListItem.TransactionItem -> {
                (holder as? TransactionsListAdapter.TransactionViewHolder)?.bind(item)
            }
            item is TransactionListItem.SearchItemLoadMore -> {
                (holder as? TransactionsListAdapter.SearchLoadMoreViewHolder)?.bind(item)
            }
            else -> onLoadMoreReached.invoke()
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so each visible swipeable holder receives the new
     * false flag.
     */
    fun disableSwipe() {
        swipeEnabled = false
        notifyDataSetChanged()
    }

    /**
     * Rebinds all rows so swipeable holders get swipeEnabled = true again.
     */
    fun enableSwipe() {
        swipeEnabled = true
        notifyDataSetChanged()
    }

    /**
     * Walks data in order and returns the index of the first content entry whose transaction id
     * equals transactionId. Headers, other item kinds and non-content entries are skipped. Returns
     * -1 when nothing matches or data is empty. The index counts every entry in data, not just
     * transactions.
     */
    fun getFirstTransactionForId(transactionId: String): Int {
        for(i in data) {
            return if (i is SectionedRecyclerViewAdapter.ListItem.Content) {
                val listItem: TransactionListItem.TransactionItem? = i.content as? TransactionListItem.TransactionItem
                // For a non-transaction item listItem is null, and null.equals of a non-null id is
                // false, so the loop moves on.
                if (listItem?.transaction?.id.equals(transactionId)) {
                    data.indexOf(i)
                } else {
                    continue
                }
            } else {
                continue
            }
        }

        return -1
    }

    /**
     * Uses the same swipe check as bindContent. A transaction that fails it falls to else and
     * becomes TYPE_TRANSACTION.
     */
    override fun getContentItemViewType(item: TransactionListItem): Int {
        return when {
            item is TransactionListItem.SectionHeader -> TYPE_SECTION_HEADER
            item is TransactionListItem.TransactionItem
                    && SwipeableTransactionsAdapter(
                swipeListener = null,
                diffCallback = DiffCallback.DEFAULT,
                transactionTypeReversalValidator = transactionTypeReversalTypeValidator)
                .shouldItemAllowSwipe(item.transaction) -> TYPE_SWIPEABLE_ITEM
            item is TransactionListItem.LoadMoreItem -> TYPE_LOAD_MORE
            item is TransactionListItem.SearchItemLoadMore -> TYPE_SEARCH_LOAD_MORE
            else -> TYPE_TRANSACTION
        }
    }

    /**
     * Unknown view types fall back to a plain transaction holder wired to onTransactionClick.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_SECTION_HEADER -> {
                TransactionsListAdapter.SectionViewHolder(
                    ItemTransactionSectionHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_TRANSACTION -> {
                TransactionsListAdapter.TransactionViewHolder(
                    ItemTransactionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onTransactionClick
                )
            }
            TYPE_LOAD_MORE -> {
                TransactionsListAdapter.LoadMoreViewHolder(
                    ItemLoadMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            TYPE_SEARCH_LOAD_MORE -> {
                TransactionsListAdapter.SearchLoadMoreViewHolder(
                    StatementsSearchItemLoadMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), onSearchMore
                )
            }
            TYPE_SWIPEABLE_ITEM -> {
                SwipeableTransactionsAdapter.SwipeableViewHolder(
                    ItemSwipeableTransactionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                TransactionsListAdapter.TransactionViewHolder(
                    ItemTransactionItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onTransactionClick
                )
            }
        }

    /**
     * The swipe layout of a swipeable row is handed to mItemManger with its position before the
     * superclass binds its content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // content view types are reported shifted by VIEW_TYPE_CONTENT_OFFSET
        val type = getItemViewType(position)
        if (type == TYPE_SWIPEABLE_ITEM + VIEW_TYPE_CONTENT_OFFSET) {
            mItemManger.bindView(
                (holder as SwipeableTransactionsAdapter.SwipeableViewHolder)
                    .itemSwipeableTransactionBinding.transactionSwipeableLayout, position)
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * A swipeable row returns the swipe layout id; any other row returns 0, e.g. a section header
     * reported as type 10.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return if (getItemViewType(position) == TYPE_SWIPEABLE_ITEM + VIEW_TYPE_CONTENT_OFFSET)
            R.id.transactionSwipeableLayout
        else
            0
    }
}
