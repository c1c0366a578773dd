/*
 * Casts its argument to MoveMoneyBetweenAccountsConfirmationPayloadDTO and returns
 * OrgApiLayer.moveMoneyConfirmationList's result; a null argument or one of another type makes the
 * cast throw.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.transactions.dto.MoveMoneyBetweenAccountsConfirmationPayloadDTO

class OrgApiLayerLambda43 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        return OrgApiLayer.moveMoneyConfirmationList(p1 as MoveMoneyBetweenAccountsConfirmationPayloadDTO)
    }
}
