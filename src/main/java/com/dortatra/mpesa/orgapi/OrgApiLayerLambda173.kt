/*
 * Casts the untyped argument to WithdrawAtAgentVerificationPayloadDTO and returns
 * OrgApiLayer.withdrawAtAgentList's result; null or another type throws.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO

class OrgApiLayerLambda173 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var dto: WithdrawAtAgentVerificationPayloadDTO = p1 as WithdrawAtAgentVerificationPayloadDTO;
        return OrgApiLayer.withdrawAtAgentList(dto)
    }
}
