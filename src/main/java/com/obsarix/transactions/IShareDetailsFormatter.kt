/*
 * Declares three builders that each combine a string resource placeholder with share fields into a
 * TextResource. The fields cover transaction details, a payment link with till and business data,
 * or a payment to a receiver's MSISDN. How the arguments fill the placeholder is left to
 * implementations.
 */
package com.obsarix.transactions

import androidx.annotation.StringRes
import com.obsarix.commons.TextResource

interface IShareDetailsFormatter {

    /**
     * receiver and accountNumber default to null, so callers may omit them, while
     * receiverIdentifier and countryCode must always be given.
     */
    fun getShareDetailsMessage(@StringRes messagePlaceholder: Int, transactionId: String,
                               currency: String,
                               amount: String,
                               receiver: String? = null,
                               receiverIdentifier: String,
                               countryCode: String,
                               accountNumber: String? = null): TextResource

    fun getShareLinkMessage(@StringRes messagePlaceholder: Int, amount: String,
                            tillNumber: String,
                            businessName: String,
                            description: String,
                            link: String): TextResource

    fun getSharePaymentMessage(@StringRes messagePlaceholder: Int, transactionId: String,
                               amount: String,
                               receiver: String,
                               receiverMsisdn: String,
                               countryCode: String): TextResource
}
