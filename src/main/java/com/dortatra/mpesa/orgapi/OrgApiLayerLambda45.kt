/*
 * Holds a Resource from construction and passes it, with the argument cast to
 * MoveMoneyBetweenAccountsConfirmationPayloadDTO, to OrgApiLayer.moveMoneyConfirmationResource on
 * each call.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.transactions.dto.MoveMoneyBetweenAccountsConfirmationPayloadDTO

class OrgApiLayerLambda45(val resource: Resource<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = OrgApiLayer.moveMoneyConfirmationResource(resource, p1 as MoveMoneyBetweenAccountsConfirmationPayloadDTO)
}
