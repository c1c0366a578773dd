/*
 * Holds a pre-validation result in which the validation id, charge and currency are required and
 * the receiver info and photo may be null. The overdraw fields and name resolution stay mutable,
 * and recipientHasMpesaWallet defaults to true.
 */
package com.dortatra.mpesa.commons.model.transaction

import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.overdraw.OverdrawData

data class PreValidationTransactionDetails(
    val receiverInfo: String? = null,
    val chargeAmount: String,
    val receiverPhotoUrl: String? = null,
    val validationId: String,
    val currency: String,
    var isNecessaryOverdraw: Boolean = false,
    var overdrawData: OverdrawData? = null,
    var nameResolution: NameResolution? = null,
    val recipientHasMpesaWallet: Boolean? = true
)
