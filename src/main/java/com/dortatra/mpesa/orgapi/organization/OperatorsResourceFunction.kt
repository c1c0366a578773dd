/*
 * Passes an operators payload and the injected list function to operatorsResource to build a
 * Resource; the function must return non-nullable ListData, which OperatorsListFunction does.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO

class OperatorsResourceFunction(private val function: (OrgOperatorsPayloadDTO) -> List<ListData>): (OrgOperatorsPayloadDTO) -> Resource<*> {
    override fun invoke(p1: OrgOperatorsPayloadDTO): Resource<*> {
        return operatorsResource(function, p1)
    }
}
