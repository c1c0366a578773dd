/*
 * Function object wrapping operatorDetailsList so the operator-details list step can be passed
 * around as a plain function value.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.orgapi.organization.operators.OrgOperatorDetailsPayloadDTO

class OperatorDetailsListFunction: (OrgOperatorDetailsPayloadDTO) -> List<ListData?> {
    override fun invoke(p1: OrgOperatorDetailsPayloadDTO): List<ListData?> {
        return operatorDetailsList(p1)
    }
}
