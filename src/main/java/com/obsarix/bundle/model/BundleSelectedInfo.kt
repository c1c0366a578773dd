/*
 * Pairs the id of a chosen bundle with the payment method picked for it.
 */
package com.obsarix.bundle.model

data class BundleSelectedInfo(
    val bundleId: String,
    val paymentType: BuyBundlesPaymentMethod
)
