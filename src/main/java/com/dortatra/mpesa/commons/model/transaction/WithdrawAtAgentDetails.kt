/*
 * Carries the details of a withdrawal at an agent; the overdraw flag, overdraw data and name
 * resolution are vars, so they can change after construction.
 */
package com.dortatra.mpesa.commons.model.transaction

import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData

data class WithdrawAtAgentDetails(
    val businessInfo : String,
    val chargeAmount : Double,
    val businessPhotoUrl : String?,
    val validationId : String,
    val currency: String,
    var necessaryOverdraw : Boolean,
    val vicinity : Boolean? = null,
    var overdrawData : OverdrawData? = null,
    var nameResolution: NameResolution? = null
)
