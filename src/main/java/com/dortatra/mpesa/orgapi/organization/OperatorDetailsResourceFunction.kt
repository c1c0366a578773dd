/*
 * Turns an operator-details payload into a Resource via operatorDetailsResource; like the
 * create-operator wrapper, it takes no injected list function.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsPayloadDTO

class OperatorDetailsResourceFunction: (OrgOperatorDetailsPayloadDTO) -> Resource<*> {
    override fun invoke(p1: OrgOperatorDetailsPayloadDTO): Resource<*> {
        return operatorDetailsResource(p1)
    }
}
