/*
 * Holds a Resource given at construction and passes it, with each withdraw-at-agent confirmation
 * payload, to OrgApiLayer.withdrawAtAgentResource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentConfirmationPayloadDTO

/**
 * The same captured Resource is used again on every call.
 */
class OrgApiLayerLambda202(private val resource: Resource<*>) : Function1<WithdrawAtAgentConfirmationPayloadDTO, Resource<*>?> {
    override fun invoke(payload: WithdrawAtAgentConfirmationPayloadDTO): Resource<*>? {
        return OrgApiLayer.withdrawAtAgentResource(resource, payload)
    }
}
