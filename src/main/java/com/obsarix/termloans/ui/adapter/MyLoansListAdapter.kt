/*
 * Lists a lender's loans, with a progress bar and amounts for each loan, and opens a loan through
 * the click listener. ListAdapter diffs each submitted list with MyLoansListDiffCallback,
 * comparing id first and then full equality. getItemViewType sends fully paid loans (paid equals
 * loan amount) to MyLoansPaidListViewHolder and all others to MyLoansActiveListViewHolder. Both
 * holders share the ItemLenderLoanBinding layout and are bound through the abstract bind. The
 * active holder works out the days remaining, picks overdue or normal styling from that, and sets
 * the click handler.
 */
package com.obsarix.termloans.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.getStringRes
import com.obsarix.shared.extensions.setNonEmptyTextOrGone
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.obsarix.termloans.ui.listeners.ILoanItemClickListener
import com.obsarix.utils.CurrencyHelper
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemLenderLoanBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.termloans.LoanDetails
import com.dortatra.mpesa.commons.truncate
import java.util.Calendar

/**
 * Adapter for the lender's loans list.
 * @param loanClickListener : Click listener for the loan list items
 */

class MyLoansListAdapter(private val loanClickListener: ILoanItemClickListener) :
    ListAdapter<LoanDetails, MyLoansListAdapter.MyLoansListViewHolder>(MyLoansListDiffCallback()) {

    /**
     * Despite its name, HEADER_VIEW_TYPE selects the active-loan holder; CLOSE_LOAN_ITEM_VIEW_TYPE
     * selects the paid-loan holder.
     */
    companion object {
        private const val HEADER_VIEW_TYPE = 1
        private const val CLOSE_LOAN_ITEM_VIEW_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyLoansListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = ItemLenderLoanBinding.inflate(layoutInflater, parent, false)
        // Both branches inflate the same layout, and the view type alone decides which bind logic
        // the recycled view will receive.
        return if (viewType == HEADER_VIEW_TYPE) {
            MyLoansActiveListViewHolder(binding)
        } else {
            MyLoansPaidListViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: MyLoansListViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    abstract inner class MyLoansListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(loanDetails: LoanDetails)
    }

    /**
     * Keeping paid and active loans on separate view types stops a row whose views the paid holder
     * hid (action button, paid amount) from being recycled into an active loan row. The active
     * holder never makes those views visible again.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Only exact equality counts as paid; a loan that is overpaid or just short stays on the
        // active holder.
        return if (item.loanAmount == item.paidAmount)
            CLOSE_LOAN_ITEM_VIEW_TYPE
        else
            HEADER_VIEW_TYPE
    }

    inner class MyLoansActiveListViewHolder(private val binding: ItemLenderLoanBinding) :
        MyLoansListViewHolder(binding.root) {
        override fun bind(loanDetails: LoanDetails) = with(binding) {
            with(itemView.context) {
                // Division happens before scaling, and toInt drops the fraction. For example,
                // 250.0 paid of 1000.0 gives 25, and 99.9 shows as 99.
                val paidPercentage: Int =
                    (loanDetails.paidAmount / loanDetails.loanAmount * 100.0).toInt()
                binding.loanPercentage.text = paidPercentage.toString()

                binding.loanPaidAmount.text = getStringRes(
                    this@with, R.string.common_custom_currencyFormat,
                    CurrencyHelper.convertCodeToSymbol(loanDetails.currency),
                    loanDetails.paidAmount.toAmount()
                )

                binding.loanTotalAmount.text = getStringRes(
                    this@with, R.string.termLoans_myLoans_lenderAmount,
                    getStringRes(
                        this@with, R.string.common_custom_currencyFormat,
                        CurrencyHelper.convertCodeToSymbol(loanDetails.currency),
                        loanDetails.loanAmount.toAmount()
                    )
                )

                val currentDate: Calendar
                val dueDate: Calendar

                // The current time and the due date both pass through the same truncate() call, so
                // their difference is taken between values cut to the same precision.
                with(Calendar.getInstance(DateUtils.timeZone)) {
                    timeInMillis = System.currentTimeMillis()
                    currentDate = truncate()
                }

                // If the due date is missing or does not parse, the current time is used instead,
                // so toDays comes out as 0 and the row reads as due today.
                with(Calendar.getInstance(DateUtils.timeZone)) {
                    timeInMillis =
                        DateUtils.parseDateTimeOffsetDate(loanDetails.dueDate)?.time
                            ?: System.currentTimeMillis()
                    dueDate = truncate()
                }
                val toDays =
                    DateUtils.toDays(dueDate.timeInMillis - currentDate.timeInMillis)

                // 1 uses the singular day string and larger values the plural one; any negative
                // count shows the overdue text. 0 falls through to the due-today string, with "0"
                // passed as its format argument.
                binding.loanDays.setNonEmptyTextOrGone(
                    if (toDays == 1L) {
                        getStringRes(
                            this@with, R.string.termLoans_lender_activeLoan_day,
                            toDays.toString()
                        )
                    } else if (toDays > 0) {
                        getStringRes(
                            this@with, R.string.termLoans_lender_activeLoan_days,
                            toDays.toString()
                        )
                    } else if (toDays < 0) {
                        getStringRes(this@with, R.string.termLoans_lender_activeLoan_overdue)
                    } else {
                        getStringRes(this@with, R.string.termLoans_list_dueDateToday, toDays.toString())
                    }
                )

                // The interim value always differs from paidPercentage: 0 unless paidPercentage is
                // 0, and then 100. This makes the later assignment a real change after the
                // drawable swap, because a ProgressBar ignores a setProgress call with its current
                // value. For example, when paidPercentage is 0, progress goes to 100 and then back
                // to 0.
                binding.progressBar.progress = 0.takeIf { it != paidPercentage } ?: 100

                // Each branch sets the drawable and all five text colours, so a recycled row never
                // keeps the overdue red or the normal colours of the loan bound before it.
                if (toDays < 0) {
                    binding.progressBar.progressDrawable = AppCompatResources.getDrawable(
                        this@with,
                        R.drawable.progress_bar_overdue_loan_foreground
                    )

                    val overdueLoanRed = ContextCompat.getColor(this@with, R.color.reddish_pink)

                    binding.loanPercentage.setTextColor(overdueLoanRed)
                    binding.percentSign.setTextColor(overdueLoanRed)
                    binding.loanPaidAmount.setTextColor(overdueLoanRed)
                    binding.loanTotalAmount.setTextColor(overdueLoanRed)
                    binding.loanDays.setTextColor(overdueLoanRed)
                } else {
                    binding.progressBar.progressDrawable =
                        AppCompatResources.getDrawable(this@with, R.drawable.progress_bar_loan_foreground)

                    val bodyTextColor = ContextCompat.getColor(this@with, R.color.brownish_grey)
                    // The percentage is drawn in very light pink while nothing has been paid, and
                    // in green once any whole percent is paid.
                    val loansColor = ContextCompat.getColor(
                        this@with,
                        if (paidPercentage == 0) R.color.very_light_pink else R.color.coolGreen
                    )

                    binding.loanPercentage.setTextColor(loansColor)
                    binding.percentSign.setTextColor(loansColor)
                    binding.loanPaidAmount.setTextColor(bodyTextColor)
                    binding.loanTotalAmount.setTextColor(bodyTextColor)
                    binding.loanDays.setTextColor(ContextCompat.getColor(this@with, R.color.brown_grey))
                }

                // This is the real progress value, set after the interim value and the drawable.
                binding.progressBar.progress = paidPercentage

                // The listener is reset on every bind so that a tap reports the loan currently
                // shown in this row.
                itemView.setSingleClickListener {
                    loanClickListener.onLoanItemClicked(loanDetails)
                }
            }
        }
    }

    inner class MyLoansPaidListViewHolder(private val binding: ItemLenderLoanBinding) :
        MyLoansListViewHolder(binding.root) {
        override fun bind(loanDetails: LoanDetails) = with(binding) {
            with(itemView.context) {
                val paidPercentage: Int =
                    (loanDetails.paidAmount / loanDetails.loanAmount * 100.0).toInt()
                binding.loanPercentage.text = paidPercentage.toString()

                // This uses the same interim-then-real progress assignment as the active holder,
                // around the switch to the paid drawable.
                binding.progressBar.progress = 0.takeIf { it != paidPercentage } ?: 100
                binding.progressBar.progressDrawable = AppCompatResources.getDrawable(
                    this@with,
                    R.drawable.progress_bar_paid_loan_foreground
                )

                binding.progressBar.progress = paidPercentage

                binding.loanPercentage.setTextColor(ContextCompat.getColor(this@with, R.color.deep_blue))
                binding.percentSign.setTextColor(ContextCompat.getColor(this@with, R.color.deep_blue))

                binding.itemActionButton.visibility = View.GONE
                binding.loanPaidAmount.visibility = View.GONE

                // For this view type the paid amount equals the loan amount, so it is shown in the
                // total field while the separate paid field is hidden.
                binding.loanTotalAmount.text = getStringRes(
                    this@with, R.string.common_custom_currencyFormat,
                    CurrencyHelper.convertCodeToSymbol(loanDetails.currency),
                    loanDetails.paidAmount.toAmount()
                )

                // loanDays is made visible explicitly and given the paid label instead of a day
                // count.
                binding.loanDays.text =
                    getStringRes(this@with, R.string.termLoans_myLoans_lenderPaid)
                binding.loanDays.visibility = View.VISIBLE
            }
        }
    }

    class MyLoansListDiffCallback : DiffUtil.ItemCallback<LoanDetails>() {
        /**
         * Two entries are the same loan when their ids match, even if other fields have changed.
         */
        override fun areItemsTheSame(
            previousLoanDetails: LoanDetails,
            currentLoanDetails: LoanDetails
        ): Boolean =
            previousLoanDetails.id == currentLoanDetails.id

        /**
         * Contents compare with ==, which calls LoanDetails.equals; any difference rebinds the
         * row.
         */
        override fun areContentsTheSame(
            previousLoanDetails: LoanDetails,
            currentLoanDetails: LoanDetails
        ): Boolean =
            previousLoanDetails == currentLoanDetails
    }
}
