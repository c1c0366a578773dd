/*
 * Casts each value to TransactionFABOfflineState before passing it to
 * OrgStatementsActivity.handleFabState; null or another type throws.
 */
package com.dortatra.mpesa.orgcore.statements

class FabStateHandler(private val activity: OrgStatementsActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        OrgStatementsActivity.handleFabState(activity, value as OrgStatementsViewModel.TransactionFABOfflineState)
    }
}
