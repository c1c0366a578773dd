/*
 * Lists payment methods for buying bundles.
 */
package com.obsarix.bundle.model

enum class BuyBundlesPaymentMethod {
    MPESA,
    AIRTIME;

    companion object {
        /**
         * Returns null for null or unknown names rather than throwing.
         */
        fun from(name: String?): BuyBundlesPaymentMethod? {
            return try {
                name?.let { valueOf(it) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
