/*
 * Casts the value to List<*> for OrgStatementsActivity.handleStatements; the list's element types
 * go unchecked.
 */
package com.dortatra.mpesa.orgcore.statements

import kotlin.Unit

class StatementsListHandler(private val activity: OrgStatementsActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        OrgStatementsActivity.handleStatements(activity, value as List<*>)
    }
}
