/*
 * Shows a list of transactions as rows, each with a name, an avatar or category icon, a secondary
 * line, a date and a signed amount. The adapter diffs incoming TransactionListItem lists and binds
 * every position as a TransactionItem through TransactionViewHolder. The view holder keeps the
 * last bound transaction so its click listener can report it, and gets its type mapping, locale
 * and date translations from Koin. One displayCurrency is shared by all rows, and
 * updateConfiguration swaps it and redraws the whole list.
 */
package com.obsarix.statements.adapter

import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.getStringRes
import com.obsarix.home.model.TransactionInfo
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ViewHelperUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.obsarix.statements.model.TransactionListItem
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.utils.DataMinimizationHelper
import com.obsarix.utils.DateHelper
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionItemBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyLocaleTime
import java.text.SimpleDateFormat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When displayCurrency is null, each row falls back to its own transaction's currency;
 * onTransactionClick receives the transaction of the row that was tapped.
 */
class HomeStatementsAdapter(
    private var displayCurrency: String? = null,
    private val onTransactionClick: (TransactionInfo) -> Unit,
) : ListAdapter<TransactionListItem, RecyclerView.ViewHolder>(
        createDiffCallback(),
    ) {
    /** The currency shown for every transaction changed: the rows are drawn again with it. */
    fun updateConfiguration(displayCurrency: String) {
        // The currency is not part of any list item, so DiffUtil could never see this change; only
        // a full data-set refresh makes every visible row bind again.
        this.displayCurrency = displayCurrency
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself; the click
        // callback is handed to each holder once, at creation.
        return TransactionViewHolder(ItemTransactionItemBinding.inflate(layoutInflater, parent, false), onTransactionClick)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same view type, the row layout id, so all rows share one pool
        // of recycled holders.
        return R.layout.item_transaction_item
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Every item in the list must be a TransactionListItem.TransactionItem; any other subtype
        // makes the cast below throw.
        val transaction = getItem(position)
        (holder as TransactionViewHolder).bind(transaction as TransactionListItem.TransactionItem)
    }

    companion object {
        /**
         * The prefix goes before the formatted amount, so an incoming row reads "+ " followed by
         * the currency-formatted value.
         */
        private const val INCOME_VALUE_PREFIX = "+ "
        private const val EXPENSE_VALUE_PREFIX = "- "
        /**
         * Within the current year the year is left out; both patterns use a 12-hour clock with an
         * AM/PM marker.
         */
        private const val CURRENT_YEAR_DATE_PATTERN = "dd MMM, hh:mm a"
        private const val DATE_PATTERN = "dd MMM yyyy, hh:mm a"

        private fun createDiffCallback(): DiffUtil.ItemCallback<TransactionListItem> {
            return object : DiffUtil.ItemCallback<TransactionListItem>() {
                override fun areItemsTheSame(
                    oldItem: TransactionListItem,
                    newItem: TransactionListItem,
                ): Boolean {
                    // If either item is not a TransactionItem, identity falls back to equals; when
                    // both are, only the transaction ids are compared, so a row whose other fields
                    // change stays in place and is then rebound through areContentsTheSame.
                    val oldItem = oldItem as? TransactionListItem.TransactionItem ?: return oldItem == newItem
                    val newItem = newItem as? TransactionListItem.TransactionItem ?: return oldItem == newItem
                    return oldItem.transaction.id == newItem.transaction.id
                }

                override fun areContentsTheSame(
                    oldItem: TransactionListItem,
                    newItem: TransactionListItem,
                ): Boolean {
                    // Any change detected by equals triggers a rebind of that row, including a
                    // change to isBlurred or shouldHideTillNumber.
                    return oldItem == newItem
                }
            }
        }
    }

    inner class TransactionViewHolder(
        private val binding: ItemTransactionItemBinding,
        private val onTransactionClick: (TransactionInfo) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {

        /**
         * Resolved lazily from Koin on first use, which happens inside bind or formatDate.
         */
        private val mapping: TransactionTypeMapping by inject()
        private val localeProvider: LocaleProvider by inject()
        private val dateHelper: DateHelper by inject()

        /**
         * Set only in bind; a click that arrives before the first bind would hit an uninitialized
         * lateinit and throw.
         */
        private lateinit var transaction: TransactionInfo

        init {
            // The listener is registered once per holder and reads transaction when clicked, so it
            // always reports the row most recently bound to this holder.
            itemView.setSingleClickListener {
                onItemClick()
            }
        }

        private fun onItemClick() {
            onTransactionClick.invoke(transaction)
        }

        fun bind(transactionListItem: TransactionListItem.TransactionItem) {
            transaction = transactionListItem.transaction
            // Both branches touch the same six text views and the image container because holders
            // are recycled: a blur applied for one row stays unless it is removed when the next
            // row binds.
            if (transactionListItem.isBlurred) {
                with(ViewHelperUtils) { binding.transactionDescription.applyBlurTextView(BlurMaskFilter.Blur.NORMAL) }
                with(ViewHelperUtils) { binding.transactionDate.applyBlurTextView(BlurMaskFilter.Blur.NORMAL) }
                with(ViewHelperUtils) { binding.transactionNumber.applyBlurTextView(BlurMaskFilter.Blur.NORMAL) }
                with(ViewHelperUtils) { binding.transactionGifIndicator.applyBlurTextView(BlurMaskFilter.Blur.NORMAL) }
                with(ViewHelperUtils) { binding.transactionName.applyBlurTextView(BlurMaskFilter.Blur.NORMAL) }
                with(ViewHelperUtils) { binding.transactionValue.applyBlurTextView(BlurMaskFilter.Blur.NORMAL) }
                binding.transactionImageContainer.blurContent()
            } else {
                with(ViewHelperUtils) { binding.transactionDescription.removeBlurTextView() }
                with(ViewHelperUtils) { binding.transactionDate.removeBlurTextView() }
                with(ViewHelperUtils) { binding.transactionNumber.removeBlurTextView() }
                with(ViewHelperUtils) { binding.transactionGifIndicator.removeBlurTextView() }
                with(ViewHelperUtils) { binding.transactionName.removeBlurTextView() }
                with(ViewHelperUtils) { binding.transactionValue.removeBlurTextView() }
                binding.transactionImageContainer.removeBlurFromContent()
            }

            // A non-null displayCurrency wins over the transaction's own currency; the chosen
            // currency and the value from toAmount fill the currency format string.
            val formattedValue =
                getStringRes(
                    itemView.context,
                    R.string.common_custom_currencyFormat,
                    displayCurrency ?: transaction.currency,
                    transaction.value.toAmount(),
                )
            // Fallback order: a non-empty senderName, then the string for nameRes, then
            // senderPhoneNumber, which may itself be null.
            val name =
                transaction.senderName.takeIf { it.isNotNullOrEmpty() }
                    ?: transaction.nameRes?.let { getStringRes(itemView.context, it) }
                    ?: transaction.senderPhoneNumber
            val transactionImageContainer = binding.transactionImageContainer
            // Types that need a category always get a category look; a missing category falls back
            // to the theme's general colour and icon attributes.
            if (mapping.isRequiredCategoryDisplayTransactionType(transaction.type)) {
                val category = transaction.category
                val backgroundColor =
                    category?.color
                        ?: getAttributeId(R.attr.categoryGeneralColor)

                transactionImageContainer.setBackgroundTint(backgroundColor)

                val iconRes =
                    transaction.category?.icon
                        ?: getAttributeId(R.attr.categoryGeneralIcon)

                transactionImageContainer.setImageResource(
                    iconRes = iconRes,
                    scaleType = ImageView.ScaleType.CENTER_CROP,
                    padding = R.dimen.choose_account_quick_action_icon_padding,
                )
            } else {
                // Otherwise an icon URL or a name goes to setImageUrl; placeholder colours come
                // from the name and are applied only when the name is non-empty.
                if (transaction.icon.isNotNullOrEmpty() || name.isNotNullOrEmpty()) {
                    transactionImageContainer.setImageUrl(transaction.icon, name)

                    name.takeIf { it.isNotNullOrEmpty() }?.let(PlaceholderUtils::getPlaceholderColor)?.also {
                        transactionImageContainer.setTextColor(textColor = it.textColor)
                        transactionImageContainer.setBackgroundTint(colorRes = it.backgroundColor)
                    }
                } else {
                    // With neither icon nor name, the category's colour and icon are used; failing
                    // that, defaultResource is set if present, and if it is absent nothing is set
                    // here.
                    if (transaction.category != null) {
                        transaction.category?.also { category ->
                            transactionImageContainer.setBackgroundTint(category.color)
                            transactionImageContainer.setImageResource(
                                category.icon,
                                scaleType = ImageView.ScaleType.CENTER_CROP,
                                padding = R.dimen.choose_account_quick_action_icon_padding,
                            )
                        }
                    } else {
                        transaction.defaultResource?.also {
                            transactionImageContainer.setImageResource(it)
                        }
                    }
                }
            }

            binding.transactionName.text = name
            // A free-text description or an attached asset replaces the number line with the
            // description block.
            if (transaction.additionalDescription.isNotNullOrEmpty() ||
                transaction.originalAssetUrl.isNotNullOrEmpty()
            ) {
                binding.transactionNumber.isVisible = false
                binding.transactionDescriptionContainer.isVisible = true
                // The indicator depends only on the asset URL; with an asset but no text, the
                // description view is gone and only the indicator remains.
                binding.transactionGifIndicator.isVisible = transaction.originalAssetUrl.isNotNullOrEmpty()
                val description =
                    if (transaction.additionalDescription.isNotNullOrEmpty()) {
                        "“${transaction.additionalDescription}”"
                    } else {
                        null
                    }
                binding.transactionDescription.setTextOrGone(description)
            } else {
                // shouldHideTillNumber can suppress the number even when there is text to show.
                binding.transactionNumber.isVisible = !transactionListItem.shouldHideTillNumber
                // If the masked number is dropped or there is no phone number, the string for
                // descriptionRes is used; with neither, the text becomes null.
                binding.transactionDescriptionContainer.isVisible = false
                // The masked number is only shown when a sender name is present
                binding.transactionNumber.text =
                    with(DataMinimizationHelper) { transaction.senderPhoneNumber?.hideIfPhoneNumber(transactionType = transaction.type) }
                        ?.takeIf { transaction.senderName.isNotNullOrEmpty() }
                        ?: transaction.descriptionRes?.let { getStringRes(itemView.context, it) }
            }
            // Cleared so the month abbreviation and AM/PM marker keep the case the formatter
            // produces.
            binding.transactionDate.isAllCaps = false
            binding.transactionDate.text = formatDate(transaction.date.time)
            // Only a money-in direction gets "+ "; every other direction is shown with "- ".
            val isMoneyIn = transaction.direction.isMoneyIn()
            val value = (if (isMoneyIn) INCOME_VALUE_PREFIX else EXPENSE_VALUE_PREFIX) + formattedValue
            binding.transactionValue.text = value
        }

        /**
         * A new formatter is built on each call from the chosen pattern, the current locale and
         * the custom translations; the cast needs applyLocaleTime to return a SimpleDateFormat.
         */
        private fun formatDate(millis: Long): String {
            // The year check uses the transaction's millis, so a row from an earlier year keeps
            // its year in the text.
            val pattern = if (DateUtils.isCurrentYear(millis)) CURRENT_YEAR_DATE_PATTERN else DATE_PATTERN
            return (
                DateUtils
                    .getTranslatableDateFormatter(pattern, localeProvider.getLocale(), dateHelper.getCustomTranslations())
                    .applyLocaleTime() as SimpleDateFormat
            ).format(millis)
        }
    }
}
