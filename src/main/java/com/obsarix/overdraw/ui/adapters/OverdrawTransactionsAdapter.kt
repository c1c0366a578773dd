/*
 * Shows overdraw transactions as rows in a sectioned RecyclerView list, with one row layout per
 * transaction. The base adapter asks this class to create a content holder and then to bind each
 * OverdrawTransaction to it. Binding maps the transaction type to an icon, a tint and a label,
 * then formats the amount and fee with the currency symbol. Holders are reused, so each bind sets
 * every view it touches.
 */
package com.obsarix.overdraw.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.shared.adapters.SectionedRecyclerViewAdapter
import com.obsarix.shared.extensions.toAmount
import com.obsarix.utils.CurrencyHelper
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionItemBinding
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction

/**
 * Grouping items into sections is handled by SectionedRecyclerViewAdapter; this subclass only
 * supplies the content rows.
 */
class OverdrawTransactionsAdapter :
    SectionedRecyclerViewAdapter<OverdrawTransaction>() {

    /**
     * Inflates with attachToRoot set to false because RecyclerView attaches the row view itself.
     */
    override fun createContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        with(LayoutInflater.from(parent.context)) {
            return ViewHolder(ItemTransactionItemBinding.inflate(this, parent, false))
        }
    }

    /**
     * The cast works only for holders made by createContentViewHolder; any other holder type would
     * throw ClassCastException.
     */
    override fun bindContent(holder: RecyclerView.ViewHolder, item: OverdrawTransaction) {
        (holder as ViewHolder).bindContent(item)
    }

    /**
     * Keeps the row binding so that each bind reaches the views without looking them up again.
     */
    class ViewHolder(private val binding: ItemTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindContent(item: OverdrawTransaction) {
            // The when is used as an expression with no else branch, so adding a TransactionType
            // constant fails to compile until a mapping is added here.
            val (imageAttribute, colorAttribute, nameAttribute) = when (item.transactionType) {
                OverdrawTransaction.TransactionType.BUY_AIRTIME -> Triple(
                    getAttributeId(R.attr.overdrawBuyAirtimeIcon),
                    getAttributeId(R.attr.overdrawBuyAirtimeColor),
                    R.string.overdraw_transactionType_buyAirtime
                )
                // FEE and INTEREST share one triple, so both get the same icon, tint and fee
                // label.
                OverdrawTransaction.TransactionType.FEE,
                OverdrawTransaction.TransactionType.INTEREST -> Triple(
                    getAttributeId(R.attr.overdrawFeeIcon),
                    getAttributeId(R.attr.overdrawRepaymentColor),
                    R.string.overdraw_transactionType_fee
                )
                OverdrawTransaction.TransactionType.REPAYMENT -> Triple(
                    getAttributeId(R.attr.overdrawRepaymentIcon),
                    getAttributeId(R.attr.overdrawPayBillColor),
                    R.string.overdraw_transactionType_repayment
                )
                OverdrawTransaction.TransactionType.BUY_GOODS -> Triple(
                    getAttributeId(R.attr.overdrawBuyGoodsIcon),
                    getAttributeId(R.attr.overdrawSendMoneyColor),
                    R.string.overdraw_transactionType_customerMerchantPayment
                )
                // Uses the same icon and label string as BUY_GOODS, but a different colour
                // attribute.
                OverdrawTransaction.TransactionType.CUSTOMER_MERCHANT_PAYMENT -> Triple(
                    getAttributeId(R.attr.overdrawBuyGoodsIcon),
                    getAttributeId(R.attr.overdrawFeeColor),
                    R.string.overdraw_transactionType_customerMerchantPayment
                )
                OverdrawTransaction.TransactionType.PAY_BILL -> Triple(
                    getAttributeId(R.attr.overdrawPayBillIcon),
                    getAttributeId(R.attr.overdrawDueColor),
                    R.string.overdraw_transactionType_payBill
                )
                OverdrawTransaction.TransactionType.SEND_MONEY -> Triple(
                    getAttributeId(R.attr.overdrawSendMoneyIcon),
                    getAttributeId(R.attr.overdrawBuyGoodsColor),
                    R.string.overdraw_transactionType_sendMoney
                )
                OverdrawTransaction.TransactionType.WITHDRAW_AT_AGENT -> Triple(
                    getAttributeId(R.attr.overdrawWithdrawAtAgentIcon),
                    getAttributeId(R.attr.overdrawWithdrawAtAgentColor),
                    R.string.overdraw_transactionType_withdrawAtAgent
                )
                OverdrawTransaction.TransactionType.WITHDRAW_TO_OWNER -> Triple(
                    getAttributeId(R.attr.overdrawWithdrawToOwnerIcon),
                    getAttributeId(R.attr.overdrawWithdrawToOwnerColor),
                    R.string.overdraw_transactionType_withdrawToOwner
                )
                OverdrawTransaction.TransactionType.PAY_CUSTOMER -> Triple(
                    getAttributeId(R.attr.overdrawPayCustomerIcon),
                    getAttributeId(R.attr.overdrawPayCustomerColor),
                    R.string.overdraw_transactionType_payCustomer
                )
                OverdrawTransaction.TransactionType.PENALTY -> Triple(
                    getAttributeId(R.attr.overdrawPenaltyIcon),
                    getAttributeId(R.attr.overdrawPenaltyColor),
                    R.string.overdraw_transactionType_penalty
                )
                // UNKNOWN has its own icon, colour and label, so every type, including this one,
                // still fills all three values.
                OverdrawTransaction.TransactionType.UNKNOWN -> Triple(
                    getAttributeId(R.attr.overdrawUnknownIcon),
                    getAttributeId(R.attr.overdrawUnknownColor),
                    R.string.overdraw_transactionType_unknown
                )
            }
            // The tint and image come from the same mapping branch, so icon and colour always
            // match the type.
            binding.transactionImageContainer.setBackgroundTint(colorAttribute)
            binding.transactionImageContainer.setImageResource(imageAttribute)
            binding.transactionName.setText(nameAttribute)
            // The format string receives the currency symbol first and the amount second, for
            // example a symbol and 1,250.00 for the same currency code.
            binding.transactionValue.text = itemView.context.getString(R.string.common_custom_currencyFormat,
                CurrencyHelper.convertCodeToSymbol(item.currency), (item.amount.toAmount()))
            // Hidden on every bind because a reused holder may come from a row where these views
            // were visible; GONE also frees their space.
            binding.transactionDescriptionContainer.visibility = View.GONE
            binding.transactionNumber.visibility = View.GONE
            // The date view shows the fee here; a null fee falls back to the not-available text
            // instead of a formatted amount.
            binding.transactionDate.text =
                item.fee?.let { fee -> itemView.context.getString(R.string.overdraw_fee_format,
                    CurrencyHelper.convertCodeToSymbol(item.currency), fee.toAmount()) }
                    ?: itemView.context.getString(R.string.overdraw_fee_notAvailable)
            // Turns off any all-caps styling from the shared layout so the fee text keeps its
            // formatted case.
            binding.transactionDate.isAllCaps = false
        }
    }
}
