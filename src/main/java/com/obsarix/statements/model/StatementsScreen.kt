/*
 * Sealed set of parcelable statements screens, each subtype carrying its own arguments so it can
 * be saved and restored.
 */
package com.obsarix.statements.model

import android.os.Parcelable
import com.obsarix.home.model.TransactionInfo
import kotlinx.parcelize.Parcelize

sealed class StatementsScreen : Parcelable {

    @Parcelize
    data class TransactionDetails(
        val transactionInfo: TransactionInfo,
        val accountRefNumber: String? = null
    ) : StatementsScreen()

    /**
     * Both range bounds are kept as raw Long millisecond values.
     */
    @Parcelize
    data class ExportStatements(
        val startDateOffSetInMillis: Long,
        val endDateOffSetInMillis: Long
    ) : StatementsScreen()
}
