/*
 * Holds the details of a withdrawal to another bank; the overdraw flag defaults to false and name
 * resolution can be set later.
 */
package com.dortatra.mpesa.commons.model.transaction

import com.dortatra.mpesa.commons.model.hakikisha.NameResolution

class WithdrawToOtherBankDetails(
    val chargeAmount : String,
    val validationId : String,
    val orgPhotoUrl : String,
    val currency : String,
    val orgInfo : String,
    val necessaryOverdraw: Boolean = false,
    var nameResolution: NameResolution? = null
)
