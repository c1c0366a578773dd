/*
 * Turns BusinessUtilityPaymentApi.mapUtilityPackages into a function value that first casts its
 * untyped payload to PayUtilitiesPackagesPayloadDto.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.orgapi.transactions.dto.PayUtilitiesPackagesPayloadDto

class BusinessUtilityPaymentApiUtilityPackagesList: (Any?) -> Any?{

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.mapUtilityPackages(payload as PayUtilitiesPackagesPayloadDto)
    }

}
