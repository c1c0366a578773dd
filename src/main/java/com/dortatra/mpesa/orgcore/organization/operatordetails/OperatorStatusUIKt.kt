/*
 * Translates a domain operator status into the UI status value of the same name, which is what the
 * display code uses.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails

import com.dortatra.mpesa.commons.model.user.OperatorStatus

/**
 * Maps the [OperatorStatus] to the corresponding [OperatorStatusUI] for display.
 *
 * @return The corresponding [OperatorStatusUI].
 */
fun OperatorStatus.toOperatorStatusUI(): OperatorStatusUI {
    // This when has no else branch, so any value added to OperatorStatus must get a mapping here
    // or the build fails.
    return when (this) {
        OperatorStatus.UNDEFINED -> OperatorStatusUI.UNDEFINED
        OperatorStatus.NEW -> OperatorStatusUI.NEW
        OperatorStatus.PENDING_ACTIVE -> OperatorStatusUI.PENDING_ACTIVE
        OperatorStatus.ACTIVE -> OperatorStatusUI.ACTIVE
        OperatorStatus.SUSPENDED -> OperatorStatusUI.SUSPENDED
        OperatorStatus.FROZEN -> OperatorStatusUI.FROZEN
        OperatorStatus.DORMANT -> OperatorStatusUI.DORMANT
    }
}
