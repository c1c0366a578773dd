/*
 * Casts each received value to ChipsGravity and hands it to
 * OrgStatementsActivity.handleChipsGravity; mismatched or null values throw.
 */
package com.dortatra.mpesa.orgcore.statements

import kotlin.Unit

class ChipsGravityHandler(private val activity: OrgStatementsActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        OrgStatementsActivity.handleChipsGravity(activity, value as OrgStatementsViewModel.ChipsGravity)
    }
}
