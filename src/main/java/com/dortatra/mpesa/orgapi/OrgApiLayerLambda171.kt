/*
 * Casts its untyped argument to RollUpOfficeConfirmationPayloadDTO and returns
 * OrgApiLayer.rollUpOfficeConfirmationList's result, throwing at the cast on other types.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.RollUpOfficeConfirmationPayloadDTO

class OrgApiLayerLambda171 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: RollUpOfficeConfirmationPayloadDTO = p1 as RollUpOfficeConfirmationPayloadDTO;
        return OrgApiLayer.rollUpOfficeConfirmationList(dto)
    }
}
