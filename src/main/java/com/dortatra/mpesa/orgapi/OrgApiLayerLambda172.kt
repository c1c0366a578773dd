/*
 * Function object holding a Resource fixed at construction; each call casts its argument to
 * RollUpOfficeConfirmationPayloadDTO and returns OrgApiLayer.mapRollUpOfficeConfirmation applied
 * to that resource and the value.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeConfirmationPayloadDTO

class OrgApiLayerLambda172(val resource: Resource<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var value: RollUpOfficeConfirmationPayloadDTO = p1 as RollUpOfficeConfirmationPayloadDTO;
        return OrgApiLayer.mapRollUpOfficeConfirmation(
            resource,
        value,
        )
    }
}
