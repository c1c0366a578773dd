/*
 * Records, under a lock, the latest correlation data per pair of transaction type and biller name
 * in an insertion-ordered map, so the most recent payment always sits last.
 */
package com.obsarix.transactions.buygoods

import com.obsarix.transactions.correlationdata.CorrelationData
import com.dortatra.mpesa.commons.model.ITransactionType

/**
 * Saves the quick action of a payment that went through: the transaction type, the biller name
 * (null for buy goods) and the correlation data of the journey that made it. One entry is kept
 * per transaction type and biller; saving again replaces it. The entries live for the process
 * only: the quick actions the app shows come from its configuration, and nothing reads these
 * back.
 */
class SaveQuickActionUseCase {

    /**
     * The null biller is a valid key part, so all buy goods payments of one type share a single
     * entry.
     */
    private val savedQuickActions = LinkedHashMap<Pair<ITransactionType, String?>, CorrelationData>()

    operator fun invoke(
        correlationData: CorrelationData,
        transactionType: ITransactionType,
        lipaWithMpesaBillerName: String?
    ) {
        // The lock keeps the remove and the put of one call from interleaving with another call.
        synchronized(savedQuickActions) {
            val key = transactionType to lipaWithMpesaBillerName
            // Removed first, so the latest payment moves to the end of the insertion order.
            savedQuickActions.remove(key)
            savedQuickActions[key] = correlationData
        }
    }
}
