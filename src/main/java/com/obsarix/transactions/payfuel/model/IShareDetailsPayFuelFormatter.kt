/*
 * Defines the contract for building a fuel payment's share message as a TextResource from a
 * placeholder id and transaction fields.
 */
package com.obsarix.transactions.payfuel.model

import com.obsarix.commons.TextResource

interface IShareDetailsPayFuelFormatter {
    fun getShareDetailsMessage(
        messagePlaceholder: Int,
        transactionId: String,
        amount: String,
        currency: String,
        businessNumber: String,
        licensePlate: String
    ): TextResource
}
