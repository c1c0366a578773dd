/*
 * Adapts the fragment's assignment-response handler to an untyped one-argument function, casting
 * the incoming value before delegating.
 */
package com.dortatra.mpesa.orgcore.home

import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel

/**
 * Lambda wrapper for OrgCoreHomeFragment#onAssignmentResponse(AssignmentResponse)
 */
class OrgCoreHomeAssignmentCallback(private val fragment: OrgCoreHomeFragment) : (Any?) -> Any? {
    /**
     * The cast throws if p1 is null or is not an AssignmentResponse, so callers must pass exactly
     * that type.
     */
    override fun invoke(p1: Any?): Any {
        return fragment.onAssignmentResponse(p1 as AbstractCashierModeAssignmentViewModel.AssignmentResponse)
    }
}
