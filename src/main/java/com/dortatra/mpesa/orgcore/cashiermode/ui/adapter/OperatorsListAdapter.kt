/*
 * Shows a list of operator sales reports, drawing the report whose operatorId matches the one
 * given to the adapter as the user's own entry and every other report as a child operator row.
 * getItemViewType picks the kind for each position, onCreateViewHolder inflates the same item
 * layout for both and wraps it in the matching holder, and onBindViewHolder passes the item to
 * that holder's bind. Both holders forward taps to the optional callback, show total sales or a
 * not-available text, and fill the avatar. The diff callback lets ListAdapter match rows by
 * operatorId and rebind only changed ones.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.adapter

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
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.toAmount
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.model.cashiermode.OperatorReport
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.ItemCashierModeOperatorReportBinding

/**
 * operatorId picks which report is drawn as "my report"; with a null listener, taps do nothing
 * because the call is made with ?.invoke.
 */
class OperatorsListAdapter(
    private val operatorId: String,
    private val operatorReportClickListener: ((OperatorReport) -> Unit)?,
) : ListAdapter<OperatorReport, OperatorsListAdapter.OperatorReportsViewHolder>(
    OperatorReportsDiffCallback()
) {
    override fun onBindViewHolder(holder: OperatorReportsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OperatorReportsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cashier_mode_operator_report, parent, false)
        // Any view type other than VIEW_TYPE_MY_REPORT gets a child holder, so both kinds share
        // one layout and differ only in how bind fills it.
        return if (viewType == VIEW_TYPE_MY_REPORT) {
            MyReportViewHolder(view)
        } else {
            ChildOperatorViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An adapter built with operatorId "A" returns 1 for a report with operatorId "A" and 2
        // for one with "B".
        val operatorId = getItem(position).operatorId
        return if (operatorId == this.operatorId)
            VIEW_TYPE_MY_REPORT
        else
            VIEW_TYPE_CHILD_REPORT
    }

    inner class ChildOperatorViewHolder(itemView: View) : OperatorReportsViewHolder(itemView) {

        override fun bind(report: OperatorReport) {

            val context = itemView.context
            val operatorIcon = report.icon
            // A null or blank name falls back to the not-available text, so operatorName is never
            // null from here on.
            val operatorName = report.name?.ifBlank { null }
                ?: getStringRes(context, R.string.operator_nameNotAvailable)

            // Each bind sets a new listener, so a recycled row forwards the report it now shows.
            binding.operatorReportContainer.setSingleClickListener {
                operatorReportClickListener?.invoke(report)
            }

            // Inactive reports hide the name and show the deleted placeholder filled with the
            // report's operatorId.
            binding.operatorName.text =
                if (report.active)
                    operatorName
                else
                    getStringRes(
                        context,
                        R.string.cashierMode_operatorDeleted_listPlaceholder,
                        report.operatorId
                    )


            // NaN total sales are shown as not-available rather than being formatted as an amount.
            val totalSales = if (report.totalSales.isNaN()) {
                getStringRes(context, R.string.common_notAvailable)
            } else {
                getStringRes(
                    context,
                    R.string.common_currencyFormat,
                    report.totalSales.toAmount()
                )
            }
            binding.operatorSales.text = totalSales

            with(binding.operatorAvatar) {
                // An inactive report always gets the empty avatar icon, whatever its icon or name.
                if (report.active) {
                    // Because operatorName already holds the fallback text when the name is
                    // missing, this branch is taken whenever that text or the icon is non-empty.
                    if (operatorIcon.isNotNullOrEmpty() || operatorName.isNotNullOrEmpty()) {
                        // Using the operator name as a placeholder
                        setImageUrl(operatorIcon, operatorName)
                        // Set the placeholder color
                        operatorName.takeIf { it.isNotNullOrEmpty() }
                            ?.let { PlaceholderUtils.getPlaceholderColor(it) }
                            ?.let {
                                setTextColor(it.textColor)
                                setBackgroundTint(it.backgroundColor)
                            }
                    } else {
                        setImageResource(
                            getAttributeId(R.attr.emptyAvatarIcon),
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        )
                    }
                } else setImageResource(
                    getAttributeId(R.attr.emptyAvatarIcon),
                    scaleType = ImageView.ScaleType.CENTER_CROP
                )
            }
        }
    }

    inner class MyReportViewHolder(itemView: View) : OperatorReportsViewHolder(itemView) {

        /**
         * Same as the child holder, except the label is fixed and the report's active flag is
         * never checked.
         */
        override fun bind(report: OperatorReport) {
            val context = itemView.context
            val operatorIcon = report.icon
            val operatorName = report.name?.ifBlank { null }
                ?: getStringRes(context, R.string.operator_nameNotAvailable)

            binding.operatorReportContainer.setSingleClickListener {
                operatorReportClickListener?.invoke(report)
            }

            // The own row shows a fixed "my report" label instead of the operator name.
            binding.operatorName.text = getStringRes(context, R.string.cashierMode_reports_myReport)


            val totalSales = if (report.totalSales.isNaN()) {
                getStringRes(context, R.string.common_notAvailable)
            } else {
                getStringRes(context, R.string.common_currencyFormat, report.totalSales.toAmount())
            }
            binding.operatorSales.text = totalSales

            with(binding.operatorAvatar) {
                // No active check here, so the own row always tries the icon or name avatar.
                if (operatorIcon.isNotNullOrEmpty() || operatorName.isNotNullOrEmpty()) {
                    // Using the operator name as a placeholder
                    setImageUrl(operatorIcon, operatorName)
                    // Set the placeholder color
                    operatorName.takeIf { it.isNotNullOrEmpty() }
                        ?.let { PlaceholderUtils.getPlaceholderColor(it) }
                        ?.let {
                            setTextColor(it.textColor)
                            setBackgroundTint(it.backgroundColor)
                        }
                } else {
                    setImageResource(
                        getAttributeId(R.attr.emptyAvatarIcon),
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    )
                }
            }
        }
    }

    abstract inner class OperatorReportsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused on every bind.
         */
        protected val binding = ItemCashierModeOperatorReportBinding.bind(itemView)
        abstract fun bind(report: OperatorReport)
    }

    class OperatorReportsDiffCallback : DiffUtil.ItemCallback<OperatorReport>() {
        override fun areItemsTheSame(oldItem: OperatorReport, newItem: OperatorReport): Boolean {
            // Rows are matched by operatorId, so a changed report for the same operator is an
            // update, not a remove plus insert.
            return oldItem.operatorId == newItem.operatorId
        }

        override fun areContentsTheSame(oldItem: OperatorReport, newItem: OperatorReport): Boolean {
            // Uses OperatorReport's equals; when it reports a difference, that row is bound again.
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * These values only tell the two holder kinds apart in onCreateViewHolder.
         */
        private const val VIEW_TYPE_MY_REPORT = 1
        private const val VIEW_TYPE_CHILD_REPORT = 2
    }
}
