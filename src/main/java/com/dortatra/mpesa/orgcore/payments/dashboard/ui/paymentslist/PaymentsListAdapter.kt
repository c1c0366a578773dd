/*
 * Turns the content of a sectioned payments list into rows, leaving the sections themselves to
 * SectionedRecyclerViewAdapter. Each PaymentListItem picks a view type, the view type picks a
 * holder class, and the holder is bound with the item and the click callback given at
 * construction. Payment rows show the name, description, amount, date and a coloured status taken
 * from PaymentHelper. Action rows show a title and an icon. The load-more row is a bare
 * ProgressBar that is never bound. Each bound row sets its own single-click listener, carrying the
 * item it shows.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.commons.getStringRes
import com.obsarix.payments.model.PaymentListItem
import com.obsarix.payments.utils.PaymentHelper
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.setSingleClickListener
import com.ixvoza.mpesa.sharedui.databinding.ItemQuickActionBinding
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionItemBinding
import java.text.DateFormat

/**
 * The rows of a payments tab: the quick actions, one row per payment and, in the paginated list,
 * the trailing "load more" row. A click on a payment or an action hands its item to [onItemClicked].
 */
class PaymentsListAdapter(
    private val onItemClicked: (Any?) -> Unit
) : SectionedRecyclerViewAdapter<PaymentListItem>() {

    /**
     * The when is an expression over the sealed PaymentListItem, so a new subtype does not compile
     * here until it gets a view type.
     */
    override fun getContentItemViewType(item: PaymentListItem): Int = when (item) {
        is PaymentListItem.Payment -> VIEW_TYPE_PAYMENT
        is PaymentListItem.Action -> VIEW_TYPE_ACTION
        // LoadMore is an object, so it is matched by equality rather than by type.
        PaymentListItem.LoadMore -> VIEW_TYPE_LOAD_MORE
    }

    /**
     * Any view type other than ACTION or LOAD_MORE falls back to a payment row, so every type
     * still yields a holder.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Inflated with attachToParent false, because RecyclerView adds the row to the list
            // itself.
            VIEW_TYPE_ACTION -> ViewHolder.ActionViewHolder(ItemQuickActionBinding.inflate(inflater, parent, false))
            // The load-more row is a ProgressBar built in code, with no layout file and no binding
            // step.
            VIEW_TYPE_LOAD_MORE -> ViewHolder.LoadMoreViewHolder(ProgressBar(parent.context))
            else -> ViewHolder.PaymentViewHolder(ItemTransactionItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun bindContent(holder: RecyclerView.ViewHolder, item: PaymentListItem) {
        when {
            // Both the holder and the item must be of the expected type. A mismatched pair, or a
            // LoadMore item, is left unbound.
            holder is ViewHolder.PaymentViewHolder && item is PaymentListItem.Payment -> holder.bind(item, onItemClicked)
            holder is ViewHolder.ActionViewHolder && item is PaymentListItem.Action -> holder.bind(item, onItemClicked)
        }
    }

    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class PaymentViewHolder(private val binding: ItemTransactionItemBinding) : ViewHolder(binding.root) {
            fun bind(payment: PaymentListItem.Payment, callback: (Any?) -> Unit) {
                val info = payment.paymentItem
                val context = binding.root.context
                // The status text and colour are resource ids, resolved against the row's own
                // context.
                val status = PaymentHelper.getStatusInfo(info)
                binding.transactionName.text = info.name
                binding.transactionDescription.text = info.description
                // toPlainString avoids exponent notation, and the display currency goes first with
                // a space: currency KES and an amount of 1E+3 show as "KES 1000".
                binding.transactionValue.text = "${info.displayCurrency} ${info.amount.toPlainString()}"
                // The medium date style of the device's default locale.
                binding.transactionDate.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(info.date)
                binding.transactionNumber.text = context.getStringRes(status.text)
                binding.transactionNumber.setTextColor(ContextCompat.getColor(context, status.textColor))
                // Set again on every bind with this bind's payment, so a recycled holder reports
                // the payment it now shows.
                binding.root.setSingleClickListener(action = ViewHolderPaymentClick(callback, payment))
            }
        }

        class ActionViewHolder(private val binding: ItemQuickActionBinding) : ViewHolder(binding.root) {
            fun bind(action: PaymentListItem.Action, callback: (Any?) -> Unit) {
                val quickAction = action.action
                binding.quickActionTextView.setText(quickAction.title)
                // The icon is a drawable resource id.
                binding.quickActionImage.setImageResource(quickAction.icon)
                binding.root.setSingleClickListener(action = ViewHolderActionClick(callback, action))
            }
        }

        /**
         * Has nothing to bind: the row only shows the spinning progress bar.
         */
        class LoadMoreViewHolder(view: View) : ViewHolder(view)

        /**
         * Click handlers that are given the clicked view but pass on only the item.
         */
        companion object {
            /** A click on an action row: the action goes to the list's callback. */
            fun handleActionClick(callback: (Any?) -> Unit, action: PaymentListItem.Action, view: View) {
                callback(action)
            }

            /** A click on a payment row: the payment goes to the list's callback. */
            fun handlePaymentClick(callback: (Any?) -> Unit, payment: PaymentListItem.Payment, view: View) {
                callback(payment)
            }
        }
    }

    /**
     * View type ids of the content rows, as returned by getContentItemViewType and switched on in
     * createContentViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_PAYMENT = 0
        private const val VIEW_TYPE_ACTION = 1
        private const val VIEW_TYPE_LOAD_MORE = 2
    }
}
