/*
 * Casts its argument to PayToManyVerificationPayloadDTO and returns
 * OrgApiLayer.payToManyVerificationResource's result for it.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyVerificationPayloadDTO

class OrgApiLayerLambda6 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = OrgApiLayer.payToManyVerificationResource(p1 as PayToManyVerificationPayloadDTO)
}
