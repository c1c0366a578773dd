/*
 * Wraps operatorsList as a function value whose list elements are non-nullable, matching the
 * parameter OperatorsResourceFunction expects.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorsPayloadDTO

class OperatorsListFunction: (OrgOperatorsPayloadDTO) -> List<ListData> {
    override fun invoke(p1: OrgOperatorsPayloadDTO): List<ListData> {
        return operatorsList(p1)
    }
}
