package com.dortatra.mpesa.commons.model.transaction

/**
 * One package a utility offers for payment. The amount is text as the server sends it.
 */
data class PackagesOffer(
    val offerCode: String? = null,
    val name: String? = null,
    val amount: String? = null,
    val currency: String? = null
)
