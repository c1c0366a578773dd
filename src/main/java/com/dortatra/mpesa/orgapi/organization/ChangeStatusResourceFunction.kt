/*
 * Turns a change-status payload into a Resource by passing the payload, with an injected
 * list-building function, to changeStatusFunction.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO

class ChangeStatusResourceFunction(private val function: (ChangeOperatorStatusPayloadDTO) -> List<ListData?>): (ChangeOperatorStatusPayloadDTO) -> Resource<*> {
    override fun invoke(p1: ChangeOperatorStatusPayloadDTO): Resource<*> {
        return changeStatusFunction(function, p1)
    }
}
