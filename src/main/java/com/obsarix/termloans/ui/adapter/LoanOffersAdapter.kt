/*
 * Turns a list of loan-offer list items into three kinds of rows: offer cards, a loan-limit row
 * and header rows. getContentItemViewType maps each item subtype to a private view-type constant.
 * createContentViewHolder inflates the matching binding for that constant, and bindContent routes
 * each item to the matching holder's own bindContent. The three methods must agree on the
 * constants, or rows fail with an exception or are silently left unbound. The optional offer click
 * callback is passed down to each offer row at bind time.
 */
package com.obsarix.termloans.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.extensions.toPercentageText
import com.obsarix.termloans.TermLoanDateProvider
import com.obsarix.termloans.model.LoanOfferListItem
import com.obsarix.utils.CurrencyHelper
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemLoanOfferBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemLoanOfferHeaderBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemLoanOfferLimitBinding
import com.dortatra.mpesa.commons.model.termloans.LoanOffer

class LoanOffersAdapter(private val loanOfferClickListener: ((LoanOffer) -> Unit)?) :
    SectionedRecyclerViewAdapter<LoanOfferListItem>() {

    /**
     * Any LoanOfferListItem subtype other than these three throws, so a new subtype must be added
     * here, in createContentViewHolder and in bindContent.
     */
    override fun getContentItemViewType(itemType: LoanOfferListItem): Int = when (itemType) {
        is LoanOfferListItem.LoanOfferItem -> TYPE_LOAN_OFFER_ITEM
        is LoanOfferListItem.LoanLimitItem -> TYPE_CREDIT_INFO_ITEM
        is LoanOfferListItem.HeaderItem -> TYPE_HEADER_INFO_ITEM
        else -> throw Exception("Unexpected itemType $itemType")
    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each view type inflates its binding with attachToRoot false, leaving the RecyclerView to
        // attach the row; an unknown view type throws.
        return when (viewType) {
            TYPE_LOAN_OFFER_ITEM -> LoanOfferViewHolder(
                ItemLoanOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            TYPE_CREDIT_INFO_ITEM -> CreditInfoViewHolder(
                ItemLoanOfferLimitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            TYPE_HEADER_INFO_ITEM -> HeaderInfoViewHolder(
                ItemLoanOfferHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw Exception("Unexpected viewType $viewType")
        }
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, itemType: LoanOfferListItem) {
        // There is no else branch, so an unlisted item subtype is skipped. The as? casts also skip
        // binding, without crashing, when the holder does not match the item type.
        when (itemType) {
            is LoanOfferListItem.LoanOfferItem -> (holder as? LoanOfferViewHolder)?.bindContent(
                itemType,
                loanOfferClickListener
            )
            is LoanOfferListItem.LoanLimitItem -> (holder as? CreditInfoViewHolder)?.bindContent(itemType)
            is LoanOfferListItem.HeaderItem -> (holder as? HeaderInfoViewHolder)?.bindContent(itemType)
        }
    }

    class LoanOfferViewHolder(val binding: ItemLoanOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindContent(
            item: LoanOfferListItem.LoanOfferItem,
            onItemClick: ((LoanOffer) -> Unit)?
        ) {

            // The listener is replaced on every bind, so it always refers to the offer now shown;
            // with a null callback a tap does nothing.
            binding.loanOfferContainer.setSingleClickListener {
                onItemClick?.invoke(item.loanOffer)
            }
            // Both the icon number and the day wording come from the same Int conversion of
            // duration, so a 30-day offer shows "30" next to its day label.
            binding.loanOfferIconText.text = item.loanOffer.duration.toInt().toString()
            binding.loanOfferDays.setText(
                TermLoanDateProvider.getLoanOfferDayString(item.loanOffer.duration.toInt())
            )

            val interestRate = item.loanOffer.interestRate
            binding.loanOfferInterestLabel.text =
                getStringRes(itemView.context, R.string.termLoans_loanOffer_interestRate_label)
            // The rate is stored as a fraction and scaled to a percentage, so 0.05 becomes 5.0
            // before formatting. NaN shows the "not available" string instead of a percentage.
            binding.loanOfferInterest.text = if (interestRate.isNaN()) {
                getStringRes(itemView.context, R.string.common_notAvailable)
            } else {
                (interestRate * 100.0).toPercentageText()
            }
        }
    }

    class CreditInfoViewHolder(val binding: ItemLoanOfferLimitBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindContent(item: LoanOfferListItem.LoanLimitItem) {
            // Fills the currency format string with the symbol for the item's currency code and
            // the formatted loan limit.
            binding.loanOfferLoanLimit.text = getStringRes(
                itemView.context,
                R.string.common_custom_currencyFormat,
                CurrencyHelper.convertCodeToSymbol(item.currency),
                item.loanLimit.toAmount()
            )
        }
    }

    class HeaderInfoViewHolder(val binding: ItemLoanOfferHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindContent(item: LoanOfferListItem.HeaderItem) {
            // The header title is wrapped in a TextResource and resolved against this row's
            // context.
            binding.headerTitle.text = TextResource(item.title).getValue(itemView.context)
        }
    }

    companion object {
        /**
         * These values only need to be distinct within this adapter, because they are used both to
         * pick and to inflate the row type.
         */
        private const val TYPE_LOAN_OFFER_ITEM = 0
        private const val TYPE_CREDIT_INFO_ITEM = 1
        private const val TYPE_HEADER_INFO_ITEM = 2
    }
}
