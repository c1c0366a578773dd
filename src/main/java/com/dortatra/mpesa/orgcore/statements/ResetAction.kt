/*
 * A no-argument callback that calls OrgStatementsActivity.resetState with the held activity.
 */
package com.dortatra.mpesa.orgcore.statements

import kotlin.Unit

class ResetAction(private val activity: OrgStatementsActivity) : () -> Unit {
    override fun invoke() {
        OrgStatementsActivity.resetState(activity)
    }
}
