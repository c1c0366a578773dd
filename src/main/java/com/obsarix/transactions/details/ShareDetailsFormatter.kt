/*
 * Builds localized share texts as nested TextResource trees, placing each argument in a fixed
 * position under the caller's placeholder resource. Receiver phone identifiers go through
 * DataMinimizationHelper.hideIfPhoneNumber with the country code. Amounts are either prefixed by a
 * symbol from CurrencyHelper or wrapped in the common currency format resource. The order of each
 * argument array must match the format slots of the placeholder string passed in.
 */
package com.obsarix.transactions.details

import com.obsarix.commons.TextResource
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.utils.CurrencyHelper
import com.obsarix.utils.DataMinimizationHelper
import com.ixvoza.mpesa.sharedui.R

class ShareDetailsFormatter : IShareDetailsFormatter {
    /**
     * Slots are filled in this order: transaction id, currency symbol, amount, receiver,
     * identifier, account phrase. A non-blank receiver "Ann" becomes "Ann, ", while a null or
     * blank one becomes "" so no stray comma appears.
     */
    override fun getShareDetailsMessage(
        messagePlaceholder: Int,
        transactionId: String,
        currency: String,
        amount: String,
        receiver: String?,
        receiverIdentifier: String,
        countryCode: String,
        accountNumber: String?
    ): TextResource =
        TextResource(
            messagePlaceholder,
            arrayOf(
                TextResource(transactionId),
                TextResource(CurrencyHelper.convertCodeToSymbol(currency)),
                TextResource(amount),
                TextResource(
                    if (receiver.isNullOrBlank()) {
                        ""
                    } else {
                        "$receiver, "
                    }
                ),
                TextResource(
                    with(DataMinimizationHelper) { receiverIdentifier.hideIfPhoneNumber(countryCode) }
                ),
                if (accountNumber.isNullOrEmpty()) {
                    // An empty resource keeps the sixth slot present when there is no account
                    // number.
                    TextResource("")
                } else {
                    // Nests the account number inside the for_accountNumber_text phrase.
                    TextResource(
                        R.string.for_accountNumber_text,
                        arrayOf(TextResource(accountNumber))
                    )
                }
            )
        )

    /**
     * Fills five slots: the amount formatted with common_currencyFormat, then till number,
     * business name, description and link, each passed through unchanged.
     */
    override fun getShareLinkMessage(
        messagePlaceholder: Int,
        amount: String,
        tillNumber: String,
        businessName: String,
        description: String,
        link: String
    ) = TextResource(
        messagePlaceholder,
        arrayOf(
            TextResource(
                R.string.common_currencyFormat, arrayOf(
                    TextResource(
                        amount
                    )
                )
            ),
            TextResource(tillNumber),
            TextResource(businessName),
            TextResource(description),
            TextResource(link)
        )
    )

    override fun getSharePaymentMessage(
        messagePlaceholder: Int,
        transactionId: String,
        amount: String,
        receiver: String,
        receiverMsisdn: String,
        countryCode: String
    ): TextResource {
        // If the isNotNullOrEmpty check on receiver passes, the number is passed through
        // hideIfPhoneNumber.
        val receiverNumber = if (receiver.isNotNullOrEmpty()) {
            with(DataMinimizationHelper) { receiverMsisdn.hideIfPhoneNumber(countryCode = countryCode) }
        } else {
            // Otherwise the number is used unchanged.
            receiverMsisdn
        }
        // Fills four slots: transaction id, formatted amount, receiver name and the possibly
        // masked number.
        return TextResource(
            messagePlaceholder,
            arrayOf(
                TextResource(transactionId),
                TextResource(
                    R.string.common_currencyFormat,
                    arrayOf(TextResource(amount))
                ),
                TextResource(receiver),
                TextResource(receiverNumber)
            )
        )
    }
}
