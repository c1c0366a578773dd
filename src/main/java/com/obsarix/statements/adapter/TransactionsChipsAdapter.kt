/*
 * Binds a list of transaction chips into two kinds of rows: plain chips that can show a selected
 * highlight, and spinner chips styled by their type. The selected position lives in the companion
 * object as an index plus a shared flow. A click in either holder, or a call to
 * selectItemAtPosition, stores the position and emits it. Every bound plain chip collects that
 * flow and marks itself selected only when the emitted value equals its current adapter position,
 * so one emission clears the others without refreshing the list.
 */
package com.obsarix.statements.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.statements.model.TransactionChip
import com.obsarix.statements.model.TransactionSpinnerChip
import com.obsarix.statements.model.TransactionSpinnerType
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.StatementsChipsItemBinding
import com.ixvoza.mpesa.sharedui.databinding.StatementsSpinnerChipItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TransactionsChipsAdapter(
    @DrawableRes private val chipsBackgroundColor: Int = R.drawable.statements_chip_background,
    private val onTransactionChipClick: (TransactionChip) -> Unit,
) :
    ListAdapter<TransactionChip, RecyclerView.ViewHolder>(TransactionChipDiffCallback()) {


    // Selection state is shared by all chip view holders; each new adapter resets it.
    companion object {
        /**
         * Read at bind time so that a chip bound after an emission still starts in the right
         * state; for example, after selectItemAtPosition(2), a chip later bound at position 2
         * starts selected.
         */
        private var currentSelectedItem = 0

        /**
         * Layout resource ids double as view-type ints, so getItemViewType and onCreateViewHolder
         * must compare against these same two values.
         */
        private val CHIP_VIEW_TYPE = R.layout.statements_chips_item
        private val SPINNER_CHIP_VIEW_TYPE = R.layout.statements_spinner_chip_item

        /**
         * Created only in the adapter's init block, so it is uninitialized until the first adapter
         * is constructed.
         */
        private lateinit var _selectedItemFlow: MutableSharedFlow<Int>

        private val selectedItemFlow: SharedFlow<Int>
            get() = _selectedItemFlow
    }

    init {
        currentSelectedItem = 0
        // With no replay and one extra slot that drops the oldest value, tryEmit never suspends or
        // fails. A collector that starts later receives nothing, which is why bind also reads
        // currentSelectedItem.
        _selectedItemFlow = MutableSharedFlow(
            replay = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
            extraBufferCapacity = 1,
        )
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any item that is not a TransactionSpinnerChip, including other TransactionChip subtypes,
        // gets the plain chip layout.
        return if (item is TransactionSpinnerChip) {
            SPINNER_CHIP_VIEW_TYPE
        } else {
            CHIP_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == SPINNER_CHIP_VIEW_TYPE) {
            val binding = StatementsSpinnerChipItemBinding.inflate(layoutInflater, parent, false)
            SpinnerChipViewHolder(binding, onTransactionChipClick)
        } else {
            val binding = StatementsChipsItemBinding.inflate(layoutInflater, parent, false)
            TransactionChipViewHolder(
                binding,
                chipsBackgroundColor,
                onTransactionChipClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts rely on getItemViewType having sent this same item type to the matching holder
        // in onCreateViewHolder.
        if (item is TransactionSpinnerChip) {
            (holder as SpinnerChipViewHolder).bind(item)
        } else {
            (holder as TransactionChipViewHolder).bind(item, position)
        }
    }

    /**
     * Selects without invoking onTransactionChipClick and without notifying item changes; bound
     * plain chips update only through the flow.
     */
    fun selectItemAtPosition(position: Int) {
        currentSelectedItem = position
        _selectedItemFlow.tryEmit(currentSelectedItem)
    }

    class TransactionChipViewHolder(
        val binding: StatementsChipsItemBinding,
        @DrawableRes private val backgroundResId: Int,
        val onTransactionChipClick: (TransactionChip) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            transactionChip: TransactionChip,
            itemPosition: Int,
        ) {
            binding.transactionChipTitle.background = ContextCompat.getDrawable(
                itemView.context,
                backgroundResId
            )
            // Uses the position passed at bind time, while the collector below uses
            // adapterPosition so that it reflects where the holder sits when each value arrives.
            updateChipSelectedStatus(currentSelectedItem == itemPosition)
            binding.transactionChipTitle.setTextOrGone(transactionChip.title)

            itemView.setOnClickListener { onChipClicked(transactionChip) }

            // Each bind starts a new collector on the main dispatcher in its own CoroutineScope.
            selectedItemFlow.onEach { selectedPosition ->
                updateChipSelectedStatus(selectedPosition == adapterPosition)
            }
                .launchIn(CoroutineScope(Dispatchers.Main))
        }

        private fun updateChipSelectedStatus(isSelected: Boolean) {
            binding.transactionChipTitle.isSelected = isSelected
        }

        private fun onChipClicked(transactionChip: TransactionChip) {
            // Stores and emits before the callback runs. If the holder is detached,
            // adapterPosition is RecyclerView.NO_POSITION (-1), and no chip matches that value.
            currentSelectedItem = adapterPosition
            _selectedItemFlow.tryEmit(currentSelectedItem)
            onTransactionChipClick(transactionChip)
        }
    }

    class SpinnerChipViewHolder(
        val binding: StatementsSpinnerChipItemBinding,
        val onTransactionChipClick: (TransactionChip) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            transactionChip: TransactionSpinnerChip,
        ) {
            binding.transactionChipTitle.apply {
                // Each spinner type takes its text colour, right-side chevron and background from
                // its own theme attributes through getAttributeId.
                when (transactionChip.type) {
                    TransactionSpinnerType.ACCOUNT -> {
                        setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                getAttributeId(R.attr.accountBadgeTextColor),
                            )
                        )
                        setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, getAttributeId(R.attr.accountBadgeChevron), 0
                        )
                        background = ContextCompat.getDrawable(
                            itemView.context,
                            getAttributeId(R.attr.accountBadgeBackground)
                        )
                    }
                    TransactionSpinnerType.DIRECTION -> {
                        setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                getAttributeId(R.attr.directionBadgeTextColor),
                            )
                        )
                        setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, getAttributeId(R.attr.directionBadgeChevron), 0
                        )
                        background = ContextCompat.getDrawable(
                            itemView.context,
                            getAttributeId(R.attr.directionBadgeBackground)
                        )
                    }
                }
            }

            binding.transactionChipTitle.setTextOrGone(transactionChip.title)

            itemView.setOnClickListener { onChipClicked(transactionChip) }
        }

        private fun onChipClicked(transactionChip: TransactionSpinnerChip) {
            // Spinner clicks also move the selection. With plain chips at 0 to 2 and a spinner at
            // 3, clicking the spinner emits 3, and every plain chip clears its highlight.
            currentSelectedItem = adapterPosition
            _selectedItemFlow.tryEmit(currentSelectedItem)
            onTransactionChipClick(transactionChip)
        }
    }
}
