/*
 * Wraps changeStatusList in a function object that can be injected wherever a payload-to-list
 * function is expected, such as ChangeStatusResourceFunction.
 */
package com.dortatra.mpesa.orgapi.organization

import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO

class ChangeStatusListFunction: (ChangeOperatorStatusPayloadDTO) -> List<ListData?> {
    override fun invoke(p1: ChangeOperatorStatusPayloadDTO): List<ListData?> {
        return changeStatusList(p1)
    }
}
