/*
 * Wraps resetPinFunction as a function value returning the nullable ListData list that
 * ResetPinFunction takes as its injected step.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinPayloadDTO

class ResetPinListFunction: (ResetOperatorPinPayloadDTO) -> List<ListData?> {
    override fun invoke(p1: ResetOperatorPinPayloadDTO): List<ListData?> {
        return resetPinFunction(p1)
    }
}
