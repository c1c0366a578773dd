/*
 * Function1 adapter holding a Resource; each call passes it with the argument, cast to
 * SendToBankVerificationPayloadDTO, to OrgApiLayer.sendToBankVerification and returns the result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.SendToBankVerificationPayloadDTO

@Suppress("unused")
class OrgApiLayerLambda36(@JvmField val base: Resource<*>) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        val p = p1 as SendToBankVerificationPayloadDTO
        val r = OrgApiLayer.sendToBankVerification(base, p)
        return r
    }
}
