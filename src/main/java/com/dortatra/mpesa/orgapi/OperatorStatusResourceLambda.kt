/*
 * Forwards each OperatorStatusPayloadDto to OrgApiLayer.operatorStatusResource and returns that
 * call's non-null result unchanged.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.operator.OperatorStatusPayloadDto

class OperatorStatusResourceLambda : (OperatorStatusPayloadDto) -> Any {
    override fun invoke(data: OperatorStatusPayloadDto) = OrgApiLayer.operatorStatusResource(data)
}
