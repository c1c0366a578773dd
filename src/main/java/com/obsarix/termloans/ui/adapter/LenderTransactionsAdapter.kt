/*
 * Shows a lender's loan transactions as rows inside the day sections that
 * SectionedRecyclerViewAdapter builds. The base adapter asks for content holders through
 * createContentViewHolder and hands each LoanTransaction to bindContent. The holder then fills one
 * row with a title picked by transaction type, the time of day, and a signed amount with its
 * currency symbol.
 */
package com.obsarix.termloans.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.toAmount
import com.obsarix.utils.CurrencyHelper
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionItemBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.termloans.LoanTransaction
import com.dortatra.mpesa.commons.model.termloans.LoanTransactionType
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The transactions with a lender (loans received, repayments, fees), in sections by day. Money
 * received (a loan) shows with a plus, money paid (a repayment or a fee) with a minus.
 */
class LenderTransactionsAdapter : SectionedRecyclerViewAdapter<LoanTransaction>() {

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches the row itself.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LoanTransactionViewHolder(ItemTransactionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The safe cast means a holder of any other type is left untouched rather than crashing.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, itemType: LoanTransaction) {
        (holder as? LoanTransactionViewHolder)?.bindContent(itemType)
    }

    class LoanTransactionViewHolder(private val binding: ItemTransactionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindContent(transaction: LoanTransaction) {
            binding.transactionName.setText(
                TextResource(
                    when (transaction.type) {
                        LoanTransactionType.LOAN_REQUEST -> R.string.termLoans_lender_loanAmount
                        LoanTransactionType.LOAN_PAYMENT -> R.string.termLoans_payTermLoan_payLoan
                        // FEE and UNKNOWN share one title, so an unrecognised type still gets a
                        // label.
                        LoanTransactionType.FEE, LoanTransactionType.UNKNOWN -> R.string.termLoans_list_amountSubtitle
                    }
                )
            )
            // Number and description are hidden, so the row shows only title, time and amount.
            binding.transactionNumber.visibility = View.GONE
            binding.transactionDescriptionContainer.visibility = View.GONE
            // Only HH:mm is shown, since the section header carries the day; if the date cannot be
            // parsed, the raw date string is shown instead.
            binding.transactionDate.text = DateUtils.parseDateTimeOffsetDate(transaction.date)
                ?.let { SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(it) }
                ?: transaction.date
            // Only LOAN_REQUEST gets a plus; for example, a LOAN_PAYMENT or FEE of 500 becomes "-
            // " + symbol + " " + the formatted 500.
            val sign = if (transaction.type == LoanTransactionType.LOAN_REQUEST) "+ " else "- "
            binding.transactionValue.text =
                "$sign${CurrencyHelper.convertCodeToSymbol(transaction.currency)} ${transaction.amount.toAmount()}"
        }
    }

    private companion object {
        const val TIME_FORMAT = "HH:mm"
    }
}
