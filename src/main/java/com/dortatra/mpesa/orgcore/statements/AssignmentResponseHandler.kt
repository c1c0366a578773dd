/*
 * Adapts an untyped single-argument callback to OrgStatementsActivity.handleAssignmentResponse. It
 * passes the held activity and the value cast to AssignmentResponse.
 */
package com.dortatra.mpesa.orgcore.statements

import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import kotlin.Unit

class AssignmentResponseHandler(private val activity: OrgStatementsActivity) : (Any?) -> Unit {
    /**
     * A null value, or a value of any other type, makes the cast throw before the activity is
     * reached.
     */
    override fun invoke(response: Any?) {
        OrgStatementsActivity.handleAssignmentResponse(
            activity,
            response as AbstractCashierModeAssignmentViewModel.AssignmentResponse
        )
    }
}
