/*
 * Function object that forwards an OperatorStatusPayloadDto to OrgApiLayer.operatorStatusList and
 * returns its result.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.operator.OperatorStatusPayloadDto

class OperatorStatusListLambda: (OperatorStatusPayloadDto) -> Any {
    override fun invoke(data: OperatorStatusPayloadDto) = OrgApiLayer.operatorStatusList(data)
}
