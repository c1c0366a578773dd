/*
 * Holds a customer payment's id, customer info, charge and photo URL. The overdraw flag, overdraw
 * data and name resolution are mutable and default to false and null.
 */
package com.dortatra.mpesa.commons.model.transaction

import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData

data class PayCustomerDetails(
    val transactionId: String,
    val customerInfo: String,
    val chargeAmount: String,
    val customerPhotoUrl: String,
    var necessaryOverdraw: Boolean = false,
    var overdrawData: OverdrawData? = null,
    var nameResolution: NameResolution? = null
)
