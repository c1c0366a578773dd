/*
 * A no-argument callback that calls OrgStatementsActivity.clearFilters with the held activity.
 */
package com.dortatra.mpesa.orgcore.statements

import kotlin.Unit

class ClearFiltersAction(private val activity: OrgStatementsActivity) : () -> Unit {
    override fun invoke() {
        OrgStatementsActivity.clearFilters(activity)
    }
}
