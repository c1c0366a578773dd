/*
 * Holds an airtime sale's validation result; nameResolution is mutable and defaults to null.
 */
package com.dortatra.mpesa.commons.model.transaction

import com.dortatra.mpesa.commons.model.hakikisha.NameResolution

data class SellAirtimeDetails(
    val customerPhotoUrl: String,
    val validationId: String,
    val commission: String,
    var nameResolution: NameResolution? = null
)
