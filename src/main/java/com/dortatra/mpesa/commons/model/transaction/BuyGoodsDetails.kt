/*
 * Holds a buy-goods payment's business details, charge, validation id and currency; the overdraw
 * and name-resolution fields are mutable with empty defaults, so they can be filled in after
 * construction.
 */
package com.dortatra.mpesa.commons.model.transaction

import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData

data class BuyGoodsDetails(
    val businessInfo: String,
    val chargeAmount: String,
val businessPhotoUrl: String?,
    val validationId: String,
    val currency: String,
    var necessaryOverdraw: Boolean = false,
    var overdrawData: OverdrawData? = null,
    var nameResolution: NameResolution? = null
)
