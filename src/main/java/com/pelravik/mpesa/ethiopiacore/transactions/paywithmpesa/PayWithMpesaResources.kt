package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

/**
 * UI resources used by the pay with M-PESA screens.
 *
 * @property popularBusinessEmptyResources UI resources used when there are no popular businesses
 */
data class PayWithMpesaResources(
    val popularBusinessEmptyResources: PopularBusinessEmptyResources
)
