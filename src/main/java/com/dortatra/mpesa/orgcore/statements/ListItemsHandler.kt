/*
 * Casts the value to List<*> for OrgStatementsActivity.showListItems; element types are not
 * checked.
 */
package com.dortatra.mpesa.orgcore.statements

class ListItemsHandler(private val activity: OrgStatementsActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        OrgStatementsActivity.showListItems(activity, value as List<*>)
    }
}
