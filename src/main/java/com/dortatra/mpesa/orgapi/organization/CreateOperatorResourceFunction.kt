/*
 * Turns a create-operator payload into a Resource via createOperatorResource; unlike the other
 * Resource wrappers here, it takes no injected list function.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.operators.CreateOperatorPayloadDTO

class CreateOperatorResourceFunction: (CreateOperatorPayloadDTO) -> Resource<*> {
    override fun invoke(p1: CreateOperatorPayloadDTO): Resource<*> {
        return createOperatorResource(p1)
    }
}
