/*
 * Renders the multi-receiver confirmation list with one ListAdapter and four view holders, chosen
 * by item class. DiffCallback identifies each receiver by phone number, so a changed amount or
 * validation answer rebinds the same row instead of replacing it. Each holder gets its callback
 * lambda at creation and wires it on every bind. The description holder also writes typed text
 * back onto its item, so a rebind restores that text.
 */
package com.obsarix.transactions.ui.confirm

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.extensions.setNonEmptyTextOrGone
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ui.picker.model.AdditionalDescription
import com.obsarix.transactions.ui.picker.model.Divider
import com.obsarix.transactions.ui.picker.model.Header
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.transactions.ui.picker.model.MultipleTransactionItem
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemConfirmInfoAdditionalDescriptionBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemConfirmInfoDividerBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemMultipleConfirmBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemMultipleConfirmHeaderBinding

/**
 * The list of [MultipleConfirmTransactionFragment]: the totals [Header], [Divider]s, one row per
 * receiver ([MultiplePickerItem]) and the [AdditionalDescription] field.
 *
 * @param onHeaderClick the edit action of the header
 * @param onItemClick a receiver's row, with the view tapped
 * @param onDescriptionChanged each change of the description text
 */
class MultipleConfirmTransactionAdapter(
    private val onHeaderClick: () -> Unit,
    private val onItemClick: (MultiplePickerItem, View) -> Unit,
    private val onDescriptionChanged: (String?) -> Unit
) : ListAdapter<MultipleTransactionItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The when has no else, so it must cover every MultipleTransactionItem subtype; a new subtype
     * does not compile until it is given a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Header -> VIEW_TYPE_HEADER
        is Divider -> VIEW_TYPE_DIVIDER
        is MultiplePickerItem -> VIEW_TYPE_CONTENT
        is AdditionalDescription -> VIEW_TYPE_DESCRIPTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Content is the else branch, so any unknown view type inflates a receiver row.
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(ItemMultipleConfirmHeaderBinding.inflate(inflater, parent, false), onHeaderClick)
            VIEW_TYPE_DIVIDER -> DividerViewHolder(ItemConfirmInfoDividerBinding.inflate(inflater, parent, false))
            VIEW_TYPE_DESCRIPTION -> AdditionalDescriptionViewHolder(
                ItemConfirmInfoAdditionalDescriptionBinding.inflate(inflater, parent, false),
                onDescriptionChanged
            )
            else -> ContentViewHolder(ItemMultipleConfirmBinding.inflate(inflater, parent, false), onItemClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType and onCreateViewHolder map each item class to a
        // single holder class.
        when (val item = getItem(position)) {
            is Header -> (holder as HeaderViewHolder).bind(item)
            is MultiplePickerItem -> (holder as ContentViewHolder).bind(item)
            is AdditionalDescription -> (holder as AdditionalDescriptionViewHolder).bind(item)
            is Divider -> Unit
        }
    }

    /** The totals of the transfers; its action button goes back to edit them. */
    class HeaderViewHolder(
        private val binding: ItemMultipleConfirmHeaderBinding,
        private val onHeaderClick: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(header: Header) {
            val context = itemView.context
            binding.actionTitle.text = context.getStringRes(header.actionTitle)
            binding.amountLabel.text = context.getStringRes(header.amountLabel)
            binding.amountValue.text = context.getStringRes(header.amountValue)
            binding.feeLabel.text = context.getStringRes(header.feeLabel)
            binding.feeValue.text = context.getStringRes(header.feeAmount)
            // onHeaderClick(it) passes a View, so it resolves to the member function below, which
            // runs the constructor lambda; the listener is replaced on every bind.
            binding.actionButton.setOnClickListener { onHeaderClick(it) }
        }

        fun onHeaderClick(view: View?) {
            // Called without arguments, this name resolves to the constructor lambda rather than
            // to this function.
            onHeaderClick()
        }
    }

    /**
     * Dividers carry no data and are never bound.
     */
    class DividerViewHolder(binding: ItemConfirmInfoDividerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One receiver: name, number (unless it must stay hidden), amount and, when its check failed,
     * the message that it cannot receive the transfer. The spinner runs until the check answered.
     */
    class ContentViewHolder(
        private val binding: ItemMultipleConfirmBinding,
        private val onItemClick: (MultiplePickerItem, View) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MultiplePickerItem) {
            val context = itemView.context
            // Set on every bind so the lambda captures the item this recycled row now shows.
            binding.root.setOnClickListener { onItemClick(item, it) }

            // A registered account's name wins over the contact's display name, which is used when
            // the account info is missing or unregistered.
            val accountInfo = item.getBestAccountInfo()
            if (accountInfo != null && !accountInfo.unregistered) {
                binding.title.setNonEmptyTextOrGone(accountInfo.name)
            } else {
                binding.title.setNonEmptyTextOrGone(item.contact.displayName)
            }
            binding.subtitle.setTextOrGone(item.contact.phoneNumber.takeIf { !item.shouldObfuscateMsisdn })

            // Without amount data, the row shows 0.0 in the currency format rather than nothing.
            val amount = item.amountData?.amount ?: 0.0
            binding.amount.text = context.getStringRes(
                TextResource(
                    R.string.common_custom_currencyFormat,
                    arrayOf(TextResource(item.currency), TextResource(amount.toAmount()))
                )
            )

            val preValidationData = item.preValidationData
            // Null preValidationData means the check has not answered yet, so the spinner shows
            // and the avatar is hidden; any answer swaps them.
            binding.loadingSpinner.isVisible = preValidationData == null
            binding.displayImage.isVisible = preValidationData != null
            // The invalid-recipient message shows only when isError is exactly true; null data or
            // false hides it.
            binding.message.setTextOrGone(
                if (preValidationData?.isError == true) {
                    context.getString(R.string.payToMany_confirmTransaction_invalidRecipientBottomSheetTitle)
                } else {
                    null
                }
            )

            // The profile image is used only for a registered account with a profile URL or a
            // name; every other row gets the empty avatar.
            if (accountInfo != null && !accountInfo.unregistered &&
                (accountInfo.profileUrl.isNotBlank() || accountInfo.name.isNotBlank())
            ) {
                // Placeholder colors are applied only when the name is non-empty, so a URL-only
                // account keeps the view's current tint.
                val colorHolder = PlaceholderUtils.getPlaceholderColor(accountInfo.name).takeIf { accountInfo.name.isNotEmpty() }
                colorHolder?.let {
                    binding.displayImage.setBackgroundTint(it.backgroundColor)
                    binding.displayImage.setTextColor(it.textColor)
                }
                binding.displayImage.setImageUrl(accountInfo.profileUrl, accountInfo.name)
            } else {
                // Applied in full on this path so a recycled row never keeps another receiver's
                // avatar.
                binding.displayImage.setBackgroundTint(R.color.pale_grey_three)
                binding.displayImage.setImageResource(R.drawable.ic_avatar_empty, scaleType = ImageView.ScaleType.CENTER_CROP)
            }
        }

        /**
         * Reached from the row listener in bind, because members win over invoking the property;
         * it then runs the constructor lambda.
         */
        fun onItemClick(item: MultiplePickerItem, view: View) {
            onItemClick.invoke(item, view)
        }
    }

    /** The description of the transfers; every change is reported. */
    class AdditionalDescriptionViewHolder(
        private val binding: ItemConfirmInfoAdditionalDescriptionBinding,
        private val onDescriptionChanged: (String?) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Held so the watcher from the previous bind can be removed; without that, a recycled row
         * would stack watchers that report to old items.
         */
        private var textWatcher: EmptyTextWatcher? = null

        fun bind(description: AdditionalDescription) {
            val context = itemView.context
            val input = binding.addDescriptionInput
            input.hint = context.getStringRes(description.inputHint)
            // Removed before setText so that restoring the text is not reported as an edit.
            textWatcher?.let { input.editText.removeTextChangedListener(it) }
            // The text is replaced only when it differs, which keeps the cursor in place when the
            // row rebinds with the same text.
            if (input.editText.text.toString() != description.currentInput.orEmpty()) {
                input.editText.setText(description.currentInput.orEmpty())
            }
            // maxChars is an integer resource id; assigning filters replaces all existing ones,
            // and with null the previous filters stay.
            description.maxChars?.let { lengthRes ->
                input.editText.filters = arrayOf(InputFilter.LengthFilter(context.resources.getInteger(lengthRes)))
            }
            textWatcher = object : EmptyTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Writes back to the item first, so a later rebind with this item restores the
                    // typed text.
                    description.currentInput = s?.toString()
                    onChanged(s?.toString())
                }
            }.also { input.editText.addTextChangedListener(it) }
            // A tap on the input layout moves focus into its edit text.
            input.setOnClickListener { onDescriptionClick(it) }
            // The GIF controls are always hidden in this list.
            binding.addGifButtonContainer.isVisible = false
            binding.gifImage.isVisible = false
            binding.gifRemoveButton.isVisible = false
        }

        fun onChanged(text: String?) {
            onDescriptionChanged(text)
        }

        fun onDescriptionClick(view: View?) {
            binding.addDescriptionInput.editText.requestFocus()
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<MultipleTransactionItem>() {
        /**
         * Receivers match by phone number and other rows by class, so two Dividers or two Headers
         * count as the same item.
         */
        override fun areItemsTheSame(oldItem: MultipleTransactionItem, newItem: MultipleTransactionItem): Boolean =
            when {
                oldItem is MultiplePickerItem && newItem is MultiplePickerItem ->
                    oldItem.contact.phoneNumber == newItem.contact.phoneNumber
                else -> oldItem::class == newItem::class
            }

        /**
         * Uses the equals of the item types to decide whether a matched row must rebind.
         */
        override fun areContentsTheSame(oldItem: MultipleTransactionItem, newItem: MultipleTransactionItem): Boolean =
            oldItem == newItem
    }

    private companion object {
        /**
         * These ids only need to be distinct; what matters is that getItemViewType and
         * onCreateViewHolder agree on them.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_DIVIDER = 1
        const val VIEW_TYPE_CONTENT = 2
        const val VIEW_TYPE_DESCRIPTION = 3
    }
}
