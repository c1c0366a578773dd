/*
 * Function1 adapter holding a Resource; each call passes it and the argument, cast to
 * PayCustomerConfirmationPayloadDTO, to OrgApiLayer.payCustomerConfirmation and returns the
 * result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.PayCustomerConfirmationPayloadDTO

@Suppress("unused")
class OrgApiLayerLambda4(@JvmField val base: Resource<*>) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as PayCustomerConfirmationPayloadDTO
        val w = OrgApiLayer.payCustomerConfirmation(base, p)
        return w
    }
}
