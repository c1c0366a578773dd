/*
 * A no-argument callback that calls OrgStatementsActivity.onRefresh with the held activity.
 */
package com.dortatra.mpesa.orgcore.statements

import kotlin.Unit

class RefreshAction(private val activity: OrgStatementsActivity) : () -> Unit {
    override fun invoke() {
        OrgStatementsActivity.onRefresh(activity)
    }
}
