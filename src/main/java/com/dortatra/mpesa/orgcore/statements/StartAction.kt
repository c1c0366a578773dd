/*
 * Unlike its neighbours, it holds no activity and calls the parameterless
 * OrgStatementsActivity.onStart.
 */
package com.dortatra.mpesa.orgcore.statements

import kotlin.Unit

class StartAction : () -> Unit {
    override fun invoke() {
        OrgStatementsActivity.onStart()
    }
}
