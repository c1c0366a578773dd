/*
 * Stateless Function1 adapter that casts its argument to DepositToCustomerConfirmationPayloadDto
 * and returns the untyped result of OrgApiLayer.depositConfirmationList.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.deposittocustomer.confirmation.DepositToCustomerConfirmationPayloadDto

@Suppress("unused")
class OrgApiLayerLambda39 : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as DepositToCustomerConfirmationPayloadDto
        val r = OrgApiLayer.depositConfirmationList(p)
        return r
    }
}
