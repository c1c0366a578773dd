/*
 * Stateless Function1 adapter that casts its argument to PayCustomerConfirmationPayloadDTO and
 * returns the result of OrgApiLayer.payCustomerConfirmationList unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.PayCustomerConfirmationPayloadDTO

@Suppress("unused")
class OrgApiLayerLambda3 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as PayCustomerConfirmationPayloadDTO
        val r = OrgApiLayer.payCustomerConfirmationList(p)
        return r
    }
}
