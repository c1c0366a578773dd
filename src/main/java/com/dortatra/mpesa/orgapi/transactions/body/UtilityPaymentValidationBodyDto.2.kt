/*
 * Wraps one change-package object in a validation payload that Gson serializes under a fixed JSON
 * key.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class UtilityPaymentValidationBodyDto : GenericBody() {

    class DstvChangePackageValidation(
        @field:SerializedName("dstvChangePackage")
        val dstvChangePackage: DstvChangePackage
    ) : PayUtilitiesValidation()
}
