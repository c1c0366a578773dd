/*
 * A RecyclerView list adapter that shows chips and allows one of them to be selected at a time.
 * The adapter owns selectedPosition, and every view holder reads and writes it through the lambdas
 * passed when the holder is created. A shared flow tells every bound holder that the selection
 * changed, and each holder then works out its own state again. A click stores the new position,
 * emits it and then passes the item's info to onChipClicked. selectItemAtPosition selects a chip
 * from code without calling onChipClicked.
 */
package com.obsarix.shared.adapters.chips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.ixvoza.mpesa.sharedui.databinding.StatementsChipsItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChipsAdapter<Info>(
    private val onChipClicked: (Info) -> Unit,
) : ListAdapter<ChipItem<Info>, ChipsAdapter.ChipViewHolder<Info>>(ChipDiffCallback()) {

    /**
     * Starts at 0, so the first chip shows as selected until something else is chosen.
     */
    private var selectedPosition: Int = 0
    /**
     * Replay is 0 and extra buffer is 1 with DROP_OLDEST, so tryEmit never fails. A collector that
     * starts later gets no earlier value, which is why bind sets the first state itself.
     */
    private val selectedItemFlow = MutableSharedFlow<Int>(0, 1, BufferOverflow.DROP_OLDEST)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChipViewHolder<Info> {
        val binding = StatementsChipsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(
            binding = binding,
            onChipClicked = onChipClicked,
            selectedItemFlow = selectedItemFlow,
            getCurrentItem = { selectedPosition },
            setCurrentItem = { selectedPosition = it },
        )
    }

    override fun onBindViewHolder(
        holder: ChipViewHolder<Info>,
        position: Int,
    ) {
        holder.bind(getItem(position), position)
    }

    /**
     * For example, selectItemAtPosition(2) stores 2 and emits it. The holder whose adapterPosition
     * is 2 turns selected and the others turn unselected. onChipClicked is not called.
     */
    fun selectItemAtPosition(position: Int) {
        selectedPosition = position
        selectedItemFlow.tryEmit(selectedPosition)
    }

    class ChipViewHolder<Info>(
        private val binding: StatementsChipsItemBinding,
        val onChipClicked: (Info) -> Unit,
        private val selectedItemFlow: MutableSharedFlow<Int>,
        private val getCurrentItem: () -> Int,
        private val setCurrentItem: (Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The collection started by the latest bind. It is replaced on each rebind so a recycled
         * holder keeps only one collector.
         */
        private var selectionJob: Job? = null

        fun bind(
            item: ChipItem<Info>,
            itemPosition: Int,
        ) {
            // This sets the state at bind time, because the flow does not replay past selections.
            val isSelected = getCurrentItem() == itemPosition
            binding.transactionChipTitle.isSelected = isSelected

            with(binding) {
                transactionChipTitle.setTextOrGone(item.text)

                root.setSingleClickListener {
                    // adapterPosition is read at click time, so the current position is stored
                    // even if the list has shifted since bind.
                    setCurrentItem(adapterPosition)
                    selectedItemFlow.tryEmit(getCurrentItem())
                    onChipClicked(item.info)
                }
            }

            // Refreshes this chip's selected state whenever any chip gets selected
            selectionJob?.cancel()
            // The check uses adapterPosition when each emission arrives, not the itemPosition
            // captured at bind.
            selectionJob = selectedItemFlow.onEach {
                binding.transactionChipTitle.isSelected = getCurrentItem() == adapterPosition
            }.launchIn(CoroutineScope(Dispatchers.Main))
        }
    }

    /**
     * Items match only when the whole ChipItem is equal. Matching items count as unchanged when
     * their text is the same.
     */
    private class ChipDiffCallback<Info> : DiffUtil.ItemCallback<ChipItem<Info>>() {
        override fun areItemsTheSame(
            oldItem: ChipItem<Info>,
            newItem: ChipItem<Info>,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ChipItem<Info>,
            newItem: ChipItem<Info>,
        ): Boolean {
            return oldItem.text == newItem.text
        }
    }
}
