/*
 * Holds a Resource given at construction; each call casts its argument to
 * WithdrawAtAgentVerificationPayloadDTO and returns OrgApiLayer.mapWithdrawAtAgent(resource,
 * value), so one instance reuses one Resource.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.login.dto.WithdrawAtAgentVerificationPayloadDTO

class OrgApiLayerLambda175(val resource: Resource<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        var value: WithdrawAtAgentVerificationPayloadDTO = p1 as WithdrawAtAgentVerificationPayloadDTO;
        return OrgApiLayer.mapWithdrawAtAgent(
            resource,
        value,
        )
    }
}
