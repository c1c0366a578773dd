/*
 * Exposes BusinessUtilityPaymentApi.mapDstvPackages as an untyped function, and a null or
 * non-DstvPackagesPayloadDto payload fails the cast.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.orgapi.transactions.dto.DstvPackagesPayloadDto

class BusinessUtilityPaymentApiDstvPackagesList: (Any?) -> Any?{

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.mapDstvPackages(payload as DstvPackagesPayloadDto)
    }

}
