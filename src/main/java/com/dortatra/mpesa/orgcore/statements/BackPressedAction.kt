/*
 * A no-argument callback that forwards to OrgStatementsActivity.dismissDialog with the held
 * activity.
 */
package com.dortatra.mpesa.orgcore.statements

import kotlin.Unit

class BackPressedAction(private val activity: OrgStatementsActivity) : () -> Unit {
    override fun invoke() {
        OrgStatementsActivity.dismissDialog(activity)
    }
}
