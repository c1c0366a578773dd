/*
 * Builds the share text for a pay-fuel payment as a nested TextResource: the caller's placeholder
 * filled with four arguments.
 */
package com.obsarix.transactions.payfuel.model

import com.obsarix.commons.TextResource
import com.obsarix.utils.CurrencyHelper
import com.ixvoza.mpesa.sharedui.R

class PayFuelShareDetailsFormatter : IShareDetailsPayFuelFormatter {
    override fun getShareDetailsMessage(
        messagePlaceholder: Int,
        transactionId: String,
        amount: String,
        currency: String,
        businessNumber: String,
        licensePlate: String
    ): TextResource {
        // The placeholder must expect its arguments in this order: transaction id, amount,
        // business number, licence plate. The amount slot is itself a two-string format of the
        // amount and the symbol that CurrencyHelper gives for the currency code.
        return TextResource (
            messagePlaceholder,
            arrayOf(
                TextResource(transactionId),
                TextResource (
                    R.string.common_two_string_formatter,
                    arrayOf(
                        TextResource(amount),
                        TextResource(CurrencyHelper.convertCodeToSymbol(currency))
                    )
                ),
                TextResource(businessNumber),
                TextResource(licensePlate)
            )
        )
    }
}
