/*
 * Function value that casts its payload to DstvInfoPayloadDto and returns what
 * BusinessUtilityPaymentApi.mapDstvInfo gives for it.
 */
package com.dortatra.mpesa.orgapi.transactions

import com.dortatra.mpesa.orgapi.transactions.dto.DstvInfoPayloadDto

class BusinessUtilityPaymentApiDstvInfoList: (Any?) -> Any?{

    override fun invoke(payload: Any?): Any {
        return BusinessUtilityPaymentApi.mapDstvInfo(payload as DstvInfoPayloadDto)
    }
}
