/*
 * Passes each OrgStatementsViewModel.ChipsGravity value given to invoke straight to the activity's
 * onChipsGravity, keeping no state besides the activity reference.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import com.dortatra.mpesa.orgcore.statements.OrgStatementsViewModel

/**
 * Proxies chips gravity callbacks to the activity
 */
class ChildStoreStatementsActivityLambda5(private val activity: ChildStoreStatementsActivity) :
    Function1<OrgStatementsViewModel.ChipsGravity, Unit> {
    override fun invoke(p1: OrgStatementsViewModel.ChipsGravity) {
        activity.onChipsGravity(p1)
    }
}
