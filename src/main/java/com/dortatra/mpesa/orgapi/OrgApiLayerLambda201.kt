/*
 * Function value that passes a withdraw-at-agent confirmation payload to
 * OrgApiLayer.withdrawAtAgentList and returns its nullable list as is.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentConfirmationPayloadDTO

class OrgApiLayerLambda201 : Function1<WithdrawAtAgentConfirmationPayloadDTO, ArrayList<*>?> {
    override fun invoke(payload: WithdrawAtAgentConfirmationPayloadDTO): ArrayList<*>? {
        return OrgApiLayer.withdrawAtAgentList(payload)
    }
}
