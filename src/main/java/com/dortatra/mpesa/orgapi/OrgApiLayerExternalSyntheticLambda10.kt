/*
 * Wraps OrgApiLayer.withdrawAtAgentConfirmationList as an untyped one-argument function.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentConfirmationPayloadDTO

class OrgApiLayerExternalSyntheticLambda10 : Function1<Any?, Any?> {

    override fun invoke(payload: Any?): Any? {
        // The cast throws unless the payload is a non-null WithdrawAtAgentConfirmationPayloadDTO.
        return OrgApiLayer.withdrawAtAgentConfirmationList(payload as WithdrawAtAgentConfirmationPayloadDTO)
    }
}
