/*
 * Casts the value to Boolean for OrgStatementsActivity.handleLoadingChanged; null throws rather
 * than counting as false.
 */
package com.dortatra.mpesa.orgcore.statements

import kotlin.Unit

class LoadingHandler(private val activity: OrgStatementsActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        OrgStatementsActivity.handleLoadingChanged(activity, value as Boolean)
    }
}
