/*
 * Renders a sectioned list of term loans, with one card layout for the outstanding-loan summary
 * and another for each active loan. The parent SectionedRecyclerViewAdapter asks
 * getContentItemViewType for an integer and passes it to createContentViewHolder to inflate the
 * matching binding. It then calls bindContent, which routes the item to its holder's own
 * bindContent. Both holders format money by turning a currency code into a symbol and filling the
 * shared currency-format string, and both compute a paid percentage from paidAmount and
 * loanAmount. The active-loan holder also counts the days to the due date and switches its
 * drawable and text colours when that count is negative.
 */
package com.obsarix.termloans.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.obsarix.commons.getStringRes
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.setNonEmptyTextOrGone
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.obsarix.termloans.TermLoanDateProvider
import com.obsarix.termloans.model.ActiveLoanListItem
import com.obsarix.utils.CurrencyHelper
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemLenderLoanBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemOutstandingLoanBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import com.dortatra.mpesa.commons.truncate

import java.util.Calendar

internal class ActiveLoansAdapter(
    private val activeLoansClickListener: ((loan: LoanDetails) -> Unit)?
) : SectionedRecyclerViewAdapter<ActiveLoanListItem>() {
    /**
     * These numbers are the contract with createContentViewHolder: OutstandingLoanItem maps to 0
     * and every other item type maps to 1, so any new ActiveLoanListItem subtype gets the
     * active-loan layout unless it is added here.
     */
    override fun getContentItemViewType(item: ActiveLoanListItem) = when (item) {
        is ActiveLoanListItem.OutstandingLoanItem -> 0
        else -> 1
    }

    /**
     * Any view type other than 0 or 1 throws, so this must stay in step with
     * getContentItemViewType.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> OutstandingLoanViewHolder(
            ItemOutstandingLoanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        1 -> ActiveLoanViewHolder(
            ItemLenderLoanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> throw Exception("Unexpected viewType=$viewType")
    }

    /**
     * The safe casts mean a holder of the wrong type is skipped without binding rather than
     * crashing, and only the two listed subtypes are bound at all.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, item: ActiveLoanListItem) {
        when (item) {
            is ActiveLoanListItem.OutstandingLoanItem -> {
                (holder as? OutstandingLoanViewHolder)?.bindContent(item)
            }
            is ActiveLoanListItem.ActiveLoanItem -> {
                (holder as? ActiveLoanViewHolder)?.bindContent(item, activeLoansClickListener)
            }
        }
    }

    companion object

    class OutstandingLoanViewHolder(
        val binding: ItemOutstandingLoanBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Labels are set from string resources on every bind. The outstanding and loan amounts use
         * the loan's currency, while the limit uses the credit info's currency.
         */
        fun bindContent(item: ActiveLoanListItem.OutstandingLoanItem) {
            val context = binding.root.context

            binding.outstandingLoanTitle.setText(context.getStringRes(R.string.termLoans_lender_outstanding_title))

            binding.outstandingLoanOutstandingAmount.setText(
                context.getStringRes(
                    R.string.common_custom_currencyFormat,
                    CurrencyHelper.convertCodeToSymbol(item.outstandingLoan.currency),
                    item.outstandingLoan.outstandingAmount.toAmount()
                )
            )

            binding.outstandingLoanAmountTitle.setText(context.getStringRes(R.string.termLoans_lender_loanAmount))

            binding.outstandingLoanAmount.setText(
                context.getStringRes(
                    R.string.common_custom_currencyFormat,
                    CurrencyHelper.convertCodeToSymbol(item.outstandingLoan.currency),
                    item.outstandingLoan.loanAmount.toAmount()
                )
            )

            // Percentage of the loan already repaid, truncated toward zero by toInt; for example
            // 250 paid on 1000 gives 25.0 and a progress of 25.
            val progress = (100.0 * item.outstandingLoan.paidAmount / item.outstandingLoan.loanAmount).toInt()
            binding.outstandingLoanProgressBar.setProgress(progress)

            binding.outstandingLoanLimitTitle.setText(context.getStringRes(R.string.termLoans_lender_loanLimit))

            binding.outstandingLoanLimit.setText(
                context.getStringRes(
                    R.string.common_custom_currencyFormat,
                    CurrencyHelper.convertCodeToSymbol(item.creditInfo.currency),
                    item.creditInfo.limit.toAmount()
                )
            )
        }
    }

    class ActiveLoanViewHolder(val binding: ItemLenderLoanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click lambda captures this item's loan, so a recycled holder reports the loan it was
         * last bound to; a null onItemClick makes taps do nothing.
         */
        fun bindContent(item: ActiveLoanListItem.ActiveLoanItem, onItemClick: ((loan: LoanDetails) -> Unit)?) {
            val activeLoan = item.activeLoan
            val context = itemView.context
            binding.lenderLoanContainer.setSingleClickListener {
                onItemClick?.invoke(activeLoan)
            }
            // The same truncated percentage as the outstanding card, shown as bare digits in
            // loanPercentage, with the percent sign in its own view.
            val progress = (100.0 * activeLoan.paidAmount / activeLoan.loanAmount).toInt()
            binding.loanPercentage.text = progress.toString()
            binding.loanPaidAmount.text = context.getStringRes(
                R.string.common_custom_currencyFormat,
                CurrencyHelper.convertCodeToSymbol(currencyCode = activeLoan.currency),
                activeLoan.paidAmount.toAmount()
            )
            // The spread array passes the symbol and the amount as the two vararg arguments, the
            // same as listing them directly.
            val fullPaidAmount = context.getStringRes(
                R.string.common_custom_currencyFormat,
                *arrayOf(
                    CurrencyHelper.convertCodeToSymbol(currencyCode = activeLoan.currency),
                    activeLoan.loanAmount.toAmount()
                )
            )
            // The formatted full loan amount is itself an argument to a second string, so the card
            // shows the paid amount against the total.
            binding.loanTotalAmount.text = context.getStringRes(
                R.string.termLoans_lender_activeLoan_paidAmount,
                fullPaidAmount
            )
            // Today and the due date both go through truncate in the same time zone, so their
            // difference is taken between two values prepared the same way.
            val todayCalendar = Calendar.getInstance(DateUtils.timeZone).apply {
                timeInMillis = System.currentTimeMillis()
            }.truncate()
            // If the due date cannot be parsed, the current time is used, so the loan reads as
            // having zero days left and takes the not-overdue styling.
            val dueDate = DateUtils.parseDateTimeOffsetDate(activeLoan.dueDate)?.time ?: System.currentTimeMillis()
            val dueDateCalendar = Calendar.getInstance(DateUtils.timeZone).apply {
                timeInMillis = dueDate
            }.truncate()
            // A negative result means the due date is before today and selects the overdue branch
            // below; zero or more keeps the normal styling.
            val daysTillLastDate = DateUtils.toDays(dueDateCalendar.timeInMillis - todayCalendar.timeInMillis)
            binding.loanDays.setNonEmptyTextOrGone(
                TermLoanDateProvider.getDueDateString(daysTillLastDate).getValue(context)
            )
            // Interim progress: full bar when nothing is paid yet, empty otherwise; the real value is set below
            val progressValue = if (progress == 0) {
                null
            } else {
                0
            }
            binding.progressBar.progress = progressValue ?: 100
            // Overdue cards get the overdue progress drawable, and every amount, date and
            // percentage text turns reddish pink.
            if (daysTillLastDate < 0) {
                binding.progressBar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.progress_bar_overdue_loan_foreground
                )
                val color = ContextCompat.getColor(context, R.color.reddish_pink)
                binding.loanPercentage.setTextColor(color)
                binding.percentSign.setTextColor(color)
                binding.loanPaidAmount.setTextColor(color)
                binding.loanTotalAmount.setTextColor(color)
                binding.loanDays.setTextColor(color)
            } else {
                // Colours are set in both branches because a recycled holder may still carry the
                // overdue red from an earlier item.
                binding.progressBar.progressDrawable = AppCompatResources.getDrawable(
                    context,
                    R.drawable.progress_bar_loan_foreground
                )
                val packageDarkGrey = ContextCompat.getColor(context, R.color.brownish_grey)
                val coolGreen = ContextCompat.getColor(
                    context,
                    if (progress == 0) {
                        R.color.very_light_pink
                    } else {
                        R.color.coolGreen
                    }
                )
                binding.loanPercentage.setTextColor(coolGreen)
                binding.percentSign.setTextColor(coolGreen)
                binding.loanPaidAmount.setTextColor(packageDarkGrey)
                binding.loanTotalAmount.setTextColor(packageDarkGrey)
                binding.loanDays.setTextColor(ContextCompat.getColor(context, R.color.brown_grey))
            }
            // This final call replaces the interim value set above, so the bar ends at the real
            // percentage after the drawable has been swapped.
            binding.progressBar.setProgress(progress)
        }
    }
}
