/*
 * Builds a Resource for operator removal by passing the payload and the injected list function to
 * removeOperatorResource.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorPayloadDTO

class RemoveOperatorResourceFunction(private val function: (RemoveOperatorPayloadDTO) -> List<ListData?>): (RemoveOperatorPayloadDTO) -> Resource<*>{
    override fun invoke(p1: RemoveOperatorPayloadDTO): Resource<*> {
        return removeOperatorResource(function, p1)
    }
}
