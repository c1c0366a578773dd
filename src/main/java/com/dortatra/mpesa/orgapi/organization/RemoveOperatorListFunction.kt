/*
 * Wraps removeOperatorList as a function value whose type matches the list parameter of
 * RemoveOperatorResourceFunction.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.orgapi.organization.operators.RemoveOperatorPayloadDTO

class RemoveOperatorListFunction: (RemoveOperatorPayloadDTO) -> List<ListData?> {
    override fun invoke(p1: RemoveOperatorPayloadDTO): List<ListData?> {
        return removeOperatorList(p1)
    }
}
