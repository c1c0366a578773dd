package com.obsarix.overdraw

import android.content.Context
import android.text.SpannableString
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem

/**
 * Delegate for adding overdraw changes to the confirm screen ui.
 */
interface IOverdrawConfirmTransactionDelegate {
    /**
     * Returns the string resource id for the confirmation button.
     */
    fun getOverdrawConfirmationButtonResource(): Int

    /**
     * Builds the spannable string for the confirmation description message. The [description] is
     * the resource id for the description text. The [balance] is shown highlighted in the
     * description.
     */
    fun getOverdrawConfirmationDescriptionMessage(
        context: Context,
        description: Int,
        balance: Double
    ): SpannableString

    /**
     * Adds the confirmation info items for the transaction to [confirmationInfo]. The [amountItem]
     * is the initial amount information in the confirm screen list.
     */
    fun applyOverdrawExtraInfo(
        confirmationInfo: MutableList<ConfirmInfoItem>,
        amount: Double,
        amountFee: Double,
        overdrawAmount: Double,
        amountItem: ConfirmInfoItem.Content,
        overdrawFee: Double?
    )
}
