/*
 * Builds a Resource for a PIN reset by passing the payload and the injected list function to
 * resetPinResource; ResetPinListFunction fits that parameter.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinPayloadDTO

class ResetPinFunction(private val function: (ResetOperatorPinPayloadDTO) -> List<ListData?>): (ResetOperatorPinPayloadDTO) -> Resource<*> {
    override fun invoke(p1: ResetOperatorPinPayloadDTO): Resource<*> {
        return resetPinResource(function, p1)
    }
}
