/*
 * Answers a Boolean query by asking OrgStatementsActivity.isSelectionEnabled afresh on every
 * invocation.
 */
package com.dortatra.mpesa.orgcore.statements

class SelectionEnabledProvider(private val activity: OrgStatementsActivity) : () -> Boolean {
    override fun invoke(): Boolean = OrgStatementsActivity.isSelectionEnabled(activity)
}
