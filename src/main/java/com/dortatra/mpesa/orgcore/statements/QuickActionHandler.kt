/*
 * Receives an untyped value, casts it to QuickAction and forwards it with the activity to
 * OrgStatementsActivity.handleQuickAction; other types throw.
 */
package com.dortatra.mpesa.orgcore.statements

import com.obsarix.shared.actions.QuickAction
import kotlin.Unit

class QuickActionHandler(private val activity: OrgStatementsActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        OrgStatementsActivity.handleQuickAction(activity, value as QuickAction)
    }
}
