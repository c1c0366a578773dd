package com.dortatra.mpesa.orgapi.transactions.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class UtilityPaymentValidationBodyDto : GenericBody() {
    /**
     * DTO for DSTV Change Package validation
     */
    data class DstvChangePackageValidation(
        @SerializedName("dstvChangePackage")
        val dstvChangePackage: DstvChangePackage
    ) : PayUtilitiesValidation()

}
