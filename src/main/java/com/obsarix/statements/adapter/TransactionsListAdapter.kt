/*
 * Shows a mixed list of section headers, transactions, a paging row and a search "load more" row
 * in a RecyclerView. ListAdapter diffs each submitted list with the item callback. getItemViewType
 * maps each item subtype to a type number, and onCreateViewHolder inflates the matching binding
 * for that number. onBindViewHolder then casts the holder and the item back by the same number.
 * Binding the paging row requests the next page, while the search row calls onSearchMore only when
 * its button is tapped.
 */
package com.obsarix.statements.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.model.TransactionInfo
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.gone
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.show
import com.obsarix.shared.extensions.toAmount
import com.obsarix.statements.model.TransactionListItem
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.utils.DataMinimizationHelper
import com.obsarix.utils.DateHelper
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemLoadMoreBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionItemBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionSectionHeaderBinding
import com.ixvoza.mpesa.sharedui.databinding.StatementsSearchItemLoadMoreBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyLocaleTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When displayCurrency is null, each transaction row shows its own currency; otherwise every row
 * shows this one. The three callbacks are handed to the view holders or called from
 * onBindViewHolder.
 */
class TransactionsListAdapter(
    private val displayCurrency: String? = null,
    private val onTransactionClick: (TransactionInfo) -> Unit,
    private val onLoadMoreReached: () -> Unit,
    private val onSearchMore: () -> Unit,
) : ListAdapter<TransactionListItem, RecyclerView.ViewHolder>(createItemCallback()) {

    companion object {

        /**
         * These numbers tie getItemViewType to onCreateViewHolder and onBindViewHolder, so they
         * must stay distinct and agree in all three places.
         */
        const val TYPE_SECTION_HEADER = 0
        const val TYPE_TRANSACTION = 1
        const val TYPE_LOAD_MORE = 2
        const val TYPE_SEARCH_LOAD_MORE = 3

        private fun createItemCallback() = object : DiffUtil.ItemCallback<TransactionListItem>() {
            override fun areItemsTheSame(
                oldItem: TransactionListItem,
                newItem: TransactionListItem,
            ): Boolean {
                // Headers are matched by title and the two load-more kinds only by subtype.
                // Transactions are matched by full equality, so any changed field makes DiffUtil
                // treat the row as removed and reinserted rather than updated.
                return when (oldItem) {
                    is TransactionListItem.SectionHeader ->
                        newItem is TransactionListItem.SectionHeader && oldItem.title == newItem.title

                    is TransactionListItem.TransactionItem ->
                        newItem is TransactionListItem.TransactionItem && oldItem == newItem

                    is TransactionListItem.LoadMoreItem ->
                        newItem is TransactionListItem.LoadMoreItem

                    is TransactionListItem.SearchItemLoadMore ->
                        newItem is TransactionListItem.SearchItemLoadMore

                }
            }

            // For transactions this is already true whenever areItemsTheSame is, so they never get
            // a change-only rebind.
            override fun areContentsTheSame(
                oldItem: TransactionListItem,
                newItem: TransactionListItem,
            ) = oldItem == newItem

        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new subtype of TransactionListItem stops compilation
        // here until it gets a type number.
        return when (getItem(position)) {
            is TransactionListItem.SectionHeader -> TYPE_SECTION_HEADER
            is TransactionListItem.TransactionItem -> TYPE_TRANSACTION
            is TransactionListItem.LoadMoreItem -> TYPE_LOAD_MORE
            is TransactionListItem.SearchItemLoadMore -> TYPE_SEARCH_LOAD_MORE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The else branch covers TYPE_SEARCH_LOAD_MORE and also any other number, which would get
        // a search load-more row.
        return when (viewType) {
            TYPE_SECTION_HEADER -> SectionViewHolder(
                ItemTransactionSectionHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            TYPE_TRANSACTION -> TransactionViewHolder(
                ItemTransactionItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                onTransactionClick,
                displayCurrency,
            )

            TYPE_LOAD_MORE -> LoadMoreViewHolder(
                ItemLoadMoreBinding
                    .inflate(layoutInflater, parent, false)
            )

            else -> SearchLoadMoreViewHolder(
                StatementsSearchItemLoadMoreBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), onSearchMore
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast below is valid only because onCreateViewHolder built the holder from the same
        // type number that this when reads.
        when (getItemViewType(position)) {
            TYPE_SECTION_HEADER -> {
                (holder as SectionViewHolder).bind(
                    (getItem(position) as TransactionListItem.SectionHeader).title
                )
            }

            TYPE_TRANSACTION -> {
                (holder as TransactionViewHolder).bind(
                    getItem(position) as TransactionListItem.TransactionItem
                )
            }

            TYPE_SEARCH_LOAD_MORE -> (holder as SearchLoadMoreViewHolder).bind(
                getItem(position) as TransactionListItem.SearchItemLoadMore
            )

            else -> {
                // Binding the load-more row asks for the next page
                onLoadMoreReached()
            }
        }
    }

    /**
     * Binds one transaction row; its dependencies are injected lazily through Koin on first use.
     * The click listener is attached once and reads the latest bound transaction, so bind must run
     * before the row can be clicked.
     */
    class TransactionViewHolder(
        private val binding: ItemTransactionItemBinding,
        private val onTransactionClick: (TransactionInfo) -> Unit,
        private val displayCurrency: String? = null,
    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {

        private val transactionTypeMapping: TransactionTypeMapping by inject()
        private val localeProvider: LocaleProvider by inject()
        private val dateHelper: DateHelper by inject()
        private lateinit var transaction: TransactionInfo

        init {
            binding.root.setSingleClickListener {
                onTransactionClick(transaction)
            }
        }

        fun bind(transactionListItem: TransactionListItem.TransactionItem) {
            transaction = transactionListItem.transaction
            val context = itemView.context
            // For example, a non-null displayCurrency wins over transaction.currency; a null one
            // falls back to it.
            val currency = displayCurrency ?: transaction.currency
            val amount = context.run {
                getString(
                    R.string.common_custom_currencyFormat,
                    currency,
                    transaction.value.toAmount()
                )
            }
            // A non-empty senderName is used first, then the string from nameRes, and otherwise
            // null.
            val senderName = transaction.senderName.takeIf {
                it.isNotNullOrEmpty()
            } ?: transaction.nameRes?.let { itemView.context.getStringRes(it) }
            // The icon is chosen in tiers: category styling for types that require it, then a
            // remote icon or initials placeholder, then the category, then a tinted default
            // resource.
            binding.transactionImageContainer.apply {
                // A missing category falls back to the theme's general category colour and icon
                // attributes.
                if (transactionTypeMapping.isRequiredCategoryDisplayTransactionType(transaction.type)) {
                    setBackgroundTint(
                        transaction.category?.color ?: getAttributeId(
                            R.attr.categoryGeneralColor
                        )
                    )
                    setImageResource(
                        iconRes = transaction.category?.icon ?: getAttributeId(
                            R.attr.categoryGeneralIcon
                        ),
                        scaleType = ImageView.ScaleType.CENTER_CROP,
                        padding = R.dimen.choose_account_quick_action_icon_padding
                    )
                } else {
                    // Placeholder colours come from PlaceholderUtils keyed on the name. When only
                    // the icon is present, senderNameInitial is null and no colours are set here.
                    if (transaction.icon.isNotNullOrEmpty() || senderName.isNotNullOrEmpty()) {
                        val senderNameInitial =
                            senderName.takeIf { it.isNotNullOrEmpty() }
                        setImageUrl(
                            imageUrl = transaction.icon,
                            placeholderText = senderName
                        )
                        val placeholder = senderNameInitial?.let {
                            PlaceholderUtils.getPlaceholderColor(
                                it
                            )
                        }
                        placeholder?.apply {
                            setTextColor(textColor)
                            setBackgroundTint(backgroundColor)
                        }
                    } else {
                        // If category and defaultResource are both null, nothing is set, so the
                        // recycled container keeps whatever an earlier bind left on it.
                        if (transaction.category != null) {
                            transaction.category?.let { category ->
                                setBackgroundTint(category.color)
                                setImageResource(
                                    iconRes = category.icon,
                                    scaleType = ImageView.ScaleType.CENTER_CROP,
                                    padding = R.dimen.choose_account_quick_action_icon_padding
                                )
                            }
                        } else {
                            transaction.defaultResource?.apply {
                                setBackgroundTint(getAttributeId(R.attr.transactionIconBackgroundColor))
                                setImageResource(
                                    iconRes = this,
                                    drawableTintColor = transaction.defaultResourceTint?.let {
                                        ContextCompat.getColor(itemView.context, it)
                                    }
                                )
                            }
                        }
                    }
                }
            }
            // With no name from either source, the phone number becomes the title.
            binding.transactionName.text =
                senderName ?: transaction.senderPhoneNumber

            // Rows with a description or an original asset show the description container and hide
            // the number line. The GIF indicator shows only when originalAssetUrl is non-empty.
            if (transaction.additionalDescription.isNotNullOrEmpty() || transaction.originalAssetUrl.isNotNullOrEmpty()) {
                binding.transactionNumber.gone()
                binding.transactionDescriptionContainer.show()
                binding.transactionGifIndicator.isVisible =
                    transaction.originalAssetUrl.isNotNullOrEmpty()
                // The text gets a closing quotation mark appended and is passed as null when
                // additionalDescription is empty.
                binding.transactionDescription.setTextOrGone(
                    "${transaction.additionalDescription}”"
                        .takeIf { transaction.additionalDescription.isNotNullOrEmpty() }
                )
            } else {
                // Without a description, the number line shows unless the item hides the till
                // number.
                binding.transactionNumber.isVisible = !transactionListItem.shouldHideTillNumber
                binding.transactionDescriptionContainer.gone()
                // The number line shows the phone number passed through hideIfPhoneNumber only
                // when the raw senderName is non-empty. Otherwise it shows the descriptionRes
                // string, or null. This means a name that came from nameRes still takes the
                // descriptionRes path.
                binding.transactionNumber.text = with(DataMinimizationHelper) {
                    transaction.senderPhoneNumber.hideIfPhoneNumber(
                        transactionType = transaction.type
                    )
                }.takeIf {
                    transaction.senderName.isNotNullOrEmpty()
                } ?: transaction.descriptionRes?.run {
                    itemView.context.getStringRes(this)
                }
            }

            // The formatter is rebuilt on every bind from the current locale and custom
            // translations, so a locale change applies to the next bind.
            val locale = localeProvider.getLocale()
            val translations = dateHelper.getCustomTranslations()
            val formatter =
                DateUtils.getTranslatableDateFormatter(
                    format = "",
                    locale = locale,
                    customTranslations = translations
                ).applyLocaleTime()
            binding.transactionDate.text =
                formatter.format(transaction.date)
            // The sign comes only from direction: a "+ " prefix for money in and "- " otherwise,
            // before the formatted amount.
            binding.transactionValue.text =
                "${if (transaction.direction.isMoneyIn()) "+ " else "- "}$amount"
        }
    }

    class SectionViewHolder(
        private val binding: ItemTransactionSectionHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The title is applied through setTextOrGone.
         */
        fun bind(sectionTitle: TextResource) {
            binding.sectionTitle.setTextOrGone(sectionTitle)
        }
    }

    /**
     * This holder binds no data; onBindViewHolder calls onLoadMoreReached whenever this row is
     * bound.
     */
    class LoadMoreViewHolder(binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the bound search item so the button's click can mark that same item object as loading.
     */
    class SearchLoadMoreViewHolder(
        private val binding: StatementsSearchItemLoadMoreBinding,
        private val onSearchMore: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var searchItem: TransactionListItem.SearchItemLoadMore

        init {
            // The tap hides the message and button, shows the progress bar, and sets isLoading on
            // the item itself before calling onSearchMore.
            binding.statementsSearchItemLoadMoreButton.setSingleClickListener {
                binding.statementsSearchItemLoadMoreMessage.gone()
                binding.statementsSearchItemLoadMoreButton.gone()
                binding.statementsSearchItemProgressBar.show()
                searchItem.isLoading = true
                onSearchMore()
            }
        }

        /**
         * Each bind hides the progress bar whatever isLoading says, then applies the message and
         * button text through setTextOrGone.
         */
        fun bind(searchLoadMoreItem: TransactionListItem.SearchItemLoadMore) {
            searchItem = searchLoadMoreItem
            binding.statementsSearchItemProgressBar.gone()
            binding.statementsSearchItemLoadMoreMessage.setTextOrGone(searchLoadMoreItem.message)
            binding.statementsSearchItemLoadMoreButton.setTextOrGone(
                searchLoadMoreItem.loadMoreButtonMessage
            )
        }
    }
}
