/*
 * Pairs an optional order identifier with an optional list of package offers.
 */
package com.dortatra.mpesa.commons.model.transaction

data class UtilityPaymentsPackages(
    val packagesOrderId : String? = null,
    val offers : List<PackagesOffer>? = null
)
