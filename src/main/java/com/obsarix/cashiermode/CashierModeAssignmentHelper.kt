/*
 * Tracks which transaction ids are loading in one process-wide set. Every access locks that set,
 * so calls from any thread stay consistent.
 */
package com.obsarix.cashiermode

object CashierModeAssignmentHelper {
    private val UtilityPaymentFeatureType = HashSet<String>()

    fun setLoading(transactionId: String) {
        synchronized(UtilityPaymentFeatureType) {
            // Adding an id twice is harmless, and a single unsetLoading clears it.
            UtilityPaymentFeatureType.add(transactionId)
        }
    }

    fun unsetLoading(transactionId: String) {
        synchronized(UtilityPaymentFeatureType) {
            UtilityPaymentFeatureType.remove(transactionId)
        }
    }

    fun isLoading(transactionId: String): Boolean {
        synchronized(UtilityPaymentFeatureType) {
            return UtilityPaymentFeatureType.contains(transactionId)
        }
    }
}
