/*
 * Function1 adapter holding a Resource; each call passes it and the argument, cast to
 * DepositToCustomerConfirmationPayloadDto, to OrgApiLayer.depositConfirmation and returns the
 * result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.deposittocustomer.confirmation.DepositToCustomerConfirmationPayloadDto

@Suppress("unused")
class OrgApiLayerLambda40(@JvmField val base: Resource<*>) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as DepositToCustomerConfirmationPayloadDto
        val r = OrgApiLayer.depositConfirmation(base, p)
        return r
    }
}
