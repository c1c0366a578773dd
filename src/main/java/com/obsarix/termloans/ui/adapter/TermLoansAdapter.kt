/*
 * Shows a list of lenders as RecyclerView rows, using ListAdapter and TermLoansDiffCallback so
 * that a newly submitted list updates only the rows that changed. Each row is filled by
 * LenderInfoViewHolder.bind, which picks one of three layouts from the lender's status and whether
 * it has details. An opted-in lender shows its credit limit, a lender with an active loan shows
 * paid against total with a progress bar and days to the due date, and any other lender shows only
 * its title. Taps go to the ILenderClickListener given to the constructor. The due-date text comes
 * from the companion's getDueDateString.
 */
package com.obsarix.termloans.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.getStringRes
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.customviews.CustomCircleImageView
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.setNonEmptyTextOrGone
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.obsarix.termloans.ui.listeners.ILenderClickListener
import com.obsarix.utils.CurrencyHelper
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemLenderBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanState
import com.dortatra.mpesa.commons.truncate
import java.util.Calendar

/**
 * Implements an adapter for the loans list in term loans overview.
 */
class TermLoansAdapter(lenderClickListener: ILenderClickListener) :
    ListAdapter<LenderInfo, TermLoansAdapter.LenderInfoViewHolder>(TermLoansDiffCallback()) {

    /**
     * Passed into every bind call so that each row can report its lender when tapped.
     */
    private val listener: ILenderClickListener

    init {
        listener = lenderClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LenderInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemLenderBinding.inflate(inflater, parent, false)
        return LenderInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LenderInfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    /**
     * Handles item data draw in view.
     */
    class LenderInfoViewHolder(val binding: ItemLenderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(lender: LenderInfo, listener: ILenderClickListener) {
            // The click handler is set again on every bind, so a recycled row reports the lender
            // it shows now, not the one it showed before.
            binding.lenderInfoContainer.setSingleClickListener {
                listener.onLenderPicked(
                    lender
                )
            }
            val creditInfo = lender.creditInfo
            val loanDetails = lender.outstandingLoan
            val icon = lender.icon
            var name: String? = lender.name
            binding.lenderTitle.text = name

            // Rows are recycled, so each branch sets the amount and progress views itself instead
            // of relying on what an earlier lender left behind.
            if (lender.status == LoanState.OPT_IN && creditInfo != null) {
                // s holds the currency symbol and the formatted limit, put together by the shared
                // currency format and then placed inside the loan-limit text.
                val s = getStringRes(
                    itemView.context,
                    R.string.common_custom_currencyFormat,
                    CurrencyHelper.convertCodeToSymbol(creditInfo.currency),
                    creditInfo.limit.toAmount()
                )
                binding.lenderSubtitle.setNonEmptyTextOrGone(getStringRes(itemView.context, R.string.termLoans_list_loanLimit, s))
                binding.lenderAmount.setVisibility(View.GONE)
                binding.progressBar.setVisibility(View.GONE)
            } else if (lender.status == LoanState.ACTIVE_LOAN && loanDetails != null) {
                val s1 = getStringRes(
                    itemView.context,
                    R.string.common_custom_currencyFormat,
                    CurrencyHelper.convertCodeToSymbol(loanDetails.currency),
                    loanDetails.paidAmount.toAmount()
                )
                val s2 = getStringRes(
                    itemView.context,
                    R.string.common_custom_currencyFormat,
                    CurrencyHelper.convertCodeToSymbol(loanDetails.currency),
                    loanDetails.loanAmount.toAmount()
                )
                val amountsSubtitle = getStringRes(
                    itemView.context,
                    R.string.termLoans_list_amountSubtitle,
                    s1,
                    s2
                )
                val spannable = SpannableString(amountsSubtitle)
                // Bolds the first s1.length characters. This marks the paid amount only while the
                // amountSubtitle format puts s1 at its very start.
                spannable.setSpan(StyleSpan(Typeface.BOLD), 0, s1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.lenderAmount.setNonEmptyTextOrGone(spannable)

                // The paid share of the loan as a whole percent, with the fraction cut off: 250 of
                // 1000 gives 25, and 333 of 1000 gives 33.
                val progress = (loanDetails.paidAmount * 100.0 / loanDetails.loanAmount).toInt()
                binding.progressBar.progress = progress
                binding.progressBar.setVisibility(View.VISIBLE)
                // Today and the due date are both read in DateUtils.timeZone and both cut down
                // with truncate, so the day difference compares them on the same footing.
                val defaultCal = Calendar.getInstance(DateUtils.timeZone)
                defaultCal.timeInMillis = System.currentTimeMillis()
                val defaultDateInMillis = defaultCal.truncate().timeInMillis
                val parsedDueDate = DateUtils.parseDateTimeOffsetDate(loanDetails.dueDate)
                // If the due date cannot be parsed, the current time is used. The difference is
                // then 0 and the row shows the "today" text.
                val dueDateInMillis = if (parsedDueDate != null) parsedDueDate.time else System.currentTimeMillis()
                val dueDateCal = Calendar.getInstance(DateUtils.timeZone)
                dueDateCal.timeInMillis = dueDateInMillis
                val dueDateInMillisTruncated = dueDateCal.truncate().timeInMillis
                // This is negative once the due date has passed, and getDueDateString uses that to
                // choose the "passed" text.
                val difference = DateUtils.toDays(dueDateInMillisTruncated - defaultDateInMillis)
                binding.lenderSubtitle.setNonEmptyTextOrGone(getDueDateString(itemView.context, difference))
            } else {
                // This covers any other status, or an OPT_IN or ACTIVE_LOAN lender whose details
                // are null.
                binding.lenderSubtitle.setVisibility(View.GONE)
                binding.lenderAmount.setVisibility(View.GONE)
                binding.progressBar.setVisibility(View.GONE)
            }

            val lenderIconView = binding.lenderIcon
            // The image URL and the name are handed over together whenever either one is present.
            if (icon.isNotNullOrEmpty() || name.isNotNullOrEmpty()) {
                lenderIconView.setImageUrl(icon, name)
                // An empty name becomes null here, so a placeholder colour is worked out only from
                // a non-empty name.
                name = if (name.isNotNullOrEmpty()) name else null
                val placeholderColor = name?.let { PlaceholderUtils.getPlaceholderColor(it) }
                placeholderColor?.let { cardColor ->
                    lenderIconView.setTextColor(cardColor.textColor)
                    lenderIconView.setBackgroundTint(cardColor.backgroundColor)
                }
            } else {
                // With no icon and no name, the themed empty business avatar is shown instead,
                // cropped to fill the view.
                lenderIconView.setImageResource(
                    getAttributeId(R.attr.emptyAvatarBusinessIcon),
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
            }
        }
    }

    /**
     * Implements RecyclerView DiffUtil object
     */
    class TermLoansDiffCallback : DiffUtil.ItemCallback<LenderInfo>() {
        override fun areItemsTheSame(oldItem: LenderInfo, newItem: LenderInfo): Boolean {
            // Rows count as the same lender when their ids match, even if other fields differ.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LenderInfo, newItem: LenderInfo): Boolean {
            // The displayed content counts as unchanged when LenderInfo's equals says so, and then
            // the row is not rebound.
            return oldItem == newItem
        }
    }

    companion object {
        // Text for the number of days left until the due date (today, passed, one day or several days).
        private fun getDueDateString(context: Context, days: Long): String {
            // days == 1 is tested before days > 0 so that a single day gets the singular text. For
            // example, 3 gives the plural text with "3", -2 gives the passed text, and 0 gives the
            // today text.
            return when {
                days == 1L -> getStringRes(context, R.string.termLoans_list_dueDate_day, days.toString())
                days > 0 -> getStringRes(context, R.string.termLoans_list_dueDate_days, days.toString())
                days < 0 -> getStringRes(context, R.string.termLoans_list_dueDatePassed)
                else -> getStringRes(context, R.string.termLoans_list_dueDateToday)
            }
        }
    }
}
