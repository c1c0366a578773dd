/*
 * Lists the promotion's destinations, a dashboard and a close action, as parcelable
 * TransactionScreen subtypes.
 */
package com.obsarix.promoterekbempesa.model

import com.obsarix.transactions.models.TransactionScreen
import kotlinx.parcelize.Parcelize

sealed class PromoTerekBeMpesaTransactionScreen : TransactionScreen() {
    @Parcelize
    data object Dashboard : PromoTerekBeMpesaTransactionScreen()

    @Parcelize
    data object Close : PromoTerekBeMpesaTransactionScreen()
}
