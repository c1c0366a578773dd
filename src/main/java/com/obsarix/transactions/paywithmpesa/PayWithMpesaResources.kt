/*
 * Bundles the resources used by Pay With M-PESA and holds the empty-state resources for popular
 * businesses.
 */
package com.obsarix.transactions.paywithmpesa

data class PayWithMpesaResources(
    val popularBusinessEmptyResources: PopularBusinessEmptyResources
)
