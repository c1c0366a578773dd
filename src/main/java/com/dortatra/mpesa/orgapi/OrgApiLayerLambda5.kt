/*
 * Casts its argument to PayToManyVerificationPayloadDTO and returns
 * OrgApiLayer.payToManyVerificationList's result, throwing if the argument is of another type.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.paytomany.responses.PayToManyVerificationPayloadDTO

class OrgApiLayerLambda5 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.payToManyVerificationList(p1 as PayToManyVerificationPayloadDTO)
    }
}
