/*
 * Implements the confirm-screen overdraw delegate. It builds a description message in which the
 * formatted balance is shown colored and bold, returns the pay bill title for the button, and adds
 * the amount item to the confirmation list. The currency symbol comes from
 * ConfigurationRepository.
 */
package com.obsarix.overdraw

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.obsarix.commons.getStringRes
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.spannable.TypefaceSpan
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

class OverdrawConfirmTransactionDelegate(
    private val configurationRepository: ConfigurationRepository
): IOverdrawConfirmTransactionDelegate {

    override fun getOverdrawConfirmationDescriptionMessage(context: Context, description: Int, balance: Double): SpannableString {
        // This formats the balance with the display currency, then wraps it in the balance
        // template. The resulting string is both inserted into the description and used later to
        // find the range to highlight.
        val confirmationBalancePlaceHolder =
            getStringRes(
                context,
                R.string.confirmTransaction_overdrawConfirmationMessageBalance,
                getStringRes(
                    context,
                    R.string.common_custom_currencyFormat,
                    configurationRepository.getDisplayCurrency(),
                    balance.toAmount()
                )
            )
        val overdrawConfirmationMessage = getStringRes(
            context,
            description,
            confirmationBalancePlaceHolder
        )
        // The span range covers exactly the balance text inside the full message. For example, a
        // placeholder 12 characters long that starts at index 13 gives start 13 and end 25, with
        // the end exclusive.
        val startIndex = overdrawConfirmationMessage.indexOf(confirmationBalancePlaceHolder)
        val endIndex = startIndex + confirmationBalancePlaceHolder.length
        return SpannableString(overdrawConfirmationMessage).apply {
            // The color and bold spans share the same range. Because both are exclusive at each
            // end, text inserted at either edge is not styled.
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, getAttributeId(R.attr.overdrawBalanceColor))
                ),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TypefaceSpan(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun getOverdrawConfirmationButtonResource(): Int {
        return R.string.payBill_title
    }

    override fun applyOverdrawExtraInfo(
        confirmationInfo: MutableList<ConfirmInfoItem>,
        amount: Double,
        amountFee: Double,
        overdrawAmount: Double,
        amountItem: ConfirmInfoItem.Content,
        overdrawFee: Double?
    ) {
        confirmationInfo.add(amountItem)
    }
}
