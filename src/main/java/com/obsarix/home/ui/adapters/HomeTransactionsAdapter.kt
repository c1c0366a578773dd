/*
 * Shows a sectioned list of transactions in a RecyclerView. Each content row is either a
 * transaction row or a load-more row, chosen by comparing the item with the view model's LOAD_MORE
 * sentinel. Section headers reuse TransactionsListAdapter's header view holder. Transaction rows
 * fill in an avatar, a name, a description, a date and a signed amount, and pass taps to the
 * optional listener. The position helpers search the inherited data list by day or by id.
 */
package com.obsarix.home.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.commons.getStringRes
import com.obsarix.home.model.TransactionInfo
import com.obsarix.home.viewmodel.TransactionsInfoViewModel
import com.obsarix.locale.LocaleProvider
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.adapters.DiffCallback
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.toAmount
import com.obsarix.statements.adapter.TransactionsListAdapter
import com.obsarix.utils.DataMinimizationHelper
import com.obsarix.utils.DateHelper
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemLoadMoreBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionItemBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionSectionHeaderBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.applyLocaleTime

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The listener may be null; taps on rows then do nothing.
 */
open class HomeTransactionsAdapter(
    private val listener: OnItemClicked?,
    diffCallback: DiffCallback = DiffCallback.DEFAULT,
    headers: List<View>? = null
) :
    SectionedRecyclerViewAdapter<TransactionInfo>(headers, diffCallback) {

    interface OnItemClicked {

        fun onTransactionClick(transactionInfo: TransactionInfo)
    }

    open class TransactionItemViewHolder(
        private val binding: ItemTransactionItemBinding,
        parentView: View? = null
    ) : RecyclerView.ViewHolder(parentView ?: binding.root), KoinComponent {

        /**
         * Koin resolves these lazily, so the lookup happens on the first bind that reads them, not
         * when the holder is built.
         */
        private val localeProvider by inject<LocaleProvider>()
        private val dateHelper by inject<DateHelper>()

        fun bindContent(item: TransactionInfo, listener: OnItemClicked?) {
            L.v("Showing transaction : $item")

            val formattedAmount = itemView.context.getStringRes(
                R.string.common_custom_currencyFormat,
                item.currency,
                item.value.toAmount()
            )

            // An empty sender name counts as missing, so the nameRes string is used instead; if
            // both are missing the title later falls back to the phone number.
            var transactionName = item.senderName?.takeIf { it.isNotNullOrEmpty() }
            if (transactionName == null) {
                transactionName = item.nameRes?.let { nameRes ->
                    itemView.context.getStringRes(nameRes)
                }
            }

            val transactionImageContainer = binding.transactionImageContainer
            // A remote icon or a name gives a URL avatar with the name as placeholder text;
            // placeholder colours are applied only when a name exists, so an icon alone sets no
            // colours.
            if (item.icon.isNotNullOrEmpty() || transactionName.isNotNullOrEmpty()) {
                transactionImageContainer.setImageUrl(
                    imageUrl = item.icon,
                    placeholderText = transactionName
                )

                val itemColor =
                    transactionName.takeIf { it.isNotNullOrEmpty() }?.let(PlaceholderUtils::getPlaceholderColor)

                if (itemColor != null) {
                    transactionImageContainer.setTextColor(itemColor.textColor)
                    transactionImageContainer.setBackgroundTint(itemColor.backgroundColor)
                }
            } else {
                // With no icon and no name, a category wins and supplies its own colour and icon;
                // otherwise the default resource is shown on a theme-attribute background. If
                // neither exists the avatar is not touched.
                when {
                    item.category != null -> {
                        item.category?.let {
                            transactionImageContainer.setBackgroundTint(it.color)
                            transactionImageContainer.setImageResource(
                                iconRes = it.icon,
                                scaleType = ImageView.ScaleType.CENTER_CROP,
                                padding = R.dimen.choose_account_quick_action_icon_padding
                            )
                        }
                    }
                    else -> {
                        item.defaultResource?.let { itemIcon ->
                            transactionImageContainer.setBackgroundTint(
                                R.attr.transactionIconBackgroundColor.getAttributeId()
                            )
                            // The tint is resolved from a colour resource id, so a null
                            // defaultResourceTint passes a null tint.
                            val tintColor =
                                item.defaultResourceTint?.let { ContextCompat.getColor(transactionImageContainer.context, it) }
                            transactionImageContainer.setImageResource(
                                iconRes = itemIcon,
                                drawableTintColor = tintColor
                            )
                        }
                    }
                }
            }

            binding.transactionName.text =
               transactionName ?: item.senderPhoneNumber

            // The plain number line is used only when there is neither an extra description nor an
            // asset URL; otherwise the description container replaces it.
            if (!item.additionalDescription.isNotNullOrEmpty() && !item.originalAssetUrl.isNotNullOrEmpty()) {
                binding.transactionNumber.visibility = View.VISIBLE
                binding.transactionDescriptionContainer.visibility = View.GONE
                // The phone number is shown here only when a sender name already fills the title,
                // and it goes through hideIfPhoneNumber with the transaction type; otherwise the
                // descriptionRes string is used, or null when that is absent too.
                binding.transactionNumber.text = item.senderPhoneNumber.takeIf {
                    item.senderName.isNotNullOrEmpty()
                }?.let {
                   with(DataMinimizationHelper) { it.hideIfPhoneNumber(transactionType = item.type) }
                }?: item.descriptionRes?.let {
                    itemView.context.getStringRes(it)
                }
            } else {
                binding.transactionNumber.visibility = View.GONE
                binding.transactionDescriptionContainer.visibility = View.VISIBLE
                // The GIF marker shows exactly when originalAssetUrl is non-empty.
                binding.transactionGifIndicator.visibility =
                    if (!item.originalAssetUrl.isNotNullOrEmpty()) View.GONE else View.VISIBLE
                // A closing quote mark is appended to the description; a null or empty description
                // hides the view through setTextOrGone.
                binding.transactionDescription.setTextOrGone(
                    item.additionalDescription.takeIf(String?::isNotNullOrEmpty)
                        ?.let { "$it”" }
                )
            }

            // The formatter gets an empty pattern, the user's locale and the custom translations,
            // and applyLocaleTime is applied before item.date is formatted.
            val userLocale = localeProvider.getLocale()
            val locale = dateHelper.customTranslations
            val formattedDate = DateUtils.getTranslatableDateFormatter(
                "", userLocale, locale
            ).applyLocaleTime().format(item.date)

            binding.transactionDate.text = formattedDate
            val isMoneyIn = item.direction.isMoneyIn()

            // The sign comes only from the direction, e.g. money in with formattedAmount "KES 50"
            // gives "+ KES 50"; every other direction gives "- ".
            binding.transactionValue.text = StringBuilder().apply {
                if (isMoneyIn) {
                    append("+ ")
                } else {
                    append("- ")
                }
                append(formattedAmount)
            }.toString()

            binding.root.setSingleClickListener {
                listener?.onTransactionClick(item)
            }
        }
    }

    class LoadMoreViewHolder(
        itemLoadMoreBinding: ItemLoadMoreBinding
    ) : RecyclerView.ViewHolder(itemLoadMoreBinding.root)

    /**
     * The sentinel is matched by equality, giving 2 for load-more and 1 for any real transaction.
     */
    override fun getContentItemViewType(item: TransactionInfo): Int {
        return if (item == TransactionsInfoViewModel.LOAD_MORE) {
            LOAD_MORE_VIEW
        } else {
            TRANSACTION_VIEW
        }
    }

    /**
     * Any view type other than TRANSACTION_VIEW gets a load-more holder.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TRANSACTION_VIEW) {
            TransactionItemViewHolder(
                ItemTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            LoadMoreViewHolder(
                ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Load-more rows carry no data to bind; the safe cast skips holders of any other type.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, item: TransactionInfo) {
        if (item != TransactionsInfoViewModel.LOAD_MORE) {
            (holder as? TransactionItemViewHolder)?.bindContent(item, listener)
        }
    }

    override fun createSectionViewHolder(parent: ViewGroup): TransactionsListAdapter.SectionViewHolder {
        return TransactionsListAdapter.SectionViewHolder(
            ItemTransactionSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindSectionContent(
        holder: RecyclerView.ViewHolder,
        item: ListItem.SectionHeader
    ) {
        (holder as? TransactionsListAdapter.SectionViewHolder)?.bind(item.title)
    }

    /**
     * Today's day number, found by adding the time zone's raw offset (daylight saving not
     * included) to the current millis before converting to days.
     */
    var selectedDay = DateUtils.toDays(System.currentTimeMillis() + DateUtils.getTimeZone().rawOffset)

    /**
     * Returns the index in the full data list, headers included, of the first content row whose
     * local day is on or before currentDate. It returns -1 when none matches; rows with null
     * content or date never match.
     */
    fun getFirstTransactionForDay(currentDate: Long): Int {
        return data.indexOfFirst { item: ListItem<TransactionInfo> ->
            when (item) {
                is ListItem.Content<TransactionInfo> -> {
                    item.content?.date?.time?.let { time ->
                        DateUtils.toDays(time + DateUtils.getTimeZone().rawOffset) <= currentDate
                    }
                }
                else -> false
            } ?: false
        }
    }

    /**
     * An empty list gives 0. For example, with [Header, Content(day 5), Header, Content(day 3)]
     * and currentDate 4, the match is at 3 and 2 is returned, the header above it. With
     * currentDate 1 there is no match, so the last header's index 2 is returned.
     */
    fun getPositionOfData(currentDate: Long): Int {
        if (data.isEmpty()) {
            return 0
        }

        val indexOfCurrentDate = getFirstTransactionForDay(currentDate)

        // A match at index 0 has no row above it, so it is handled like no match, falling back to
        // the last header or to 0.
        return if (indexOfCurrentDate <= 0) {
            data.findLast {
                it is ListItem.SectionHeader
            }?.let {
                data.indexOf(it)
            } ?: 0
        } else {
            indexOfCurrentDate - 1
        }
    }

    /**
     * The index counts only content rows, so it is not an adapter position when headers are
     * present; -1 means the id was not found.
     */
    fun getFirstTransactionForId(transactionId: String): Int {
        return data.filterIsInstance<ListItem.Content<TransactionInfo>>().indexOfFirst { item ->
            item.content.id == transactionId
        }
    }

    /**
     * These are the two content view types returned by getContentItemViewType and checked in
     * createContentViewHolder.
     */
    companion object {
        const val LOAD_MORE_VIEW = 2
        const val TRANSACTION_VIEW = 1
    }
}
