/*
 * Forwards each received value, cast to AccountBalance, to OrgStatementsActivity.updateBalance; a
 * null or other type throws.
 */
package com.dortatra.mpesa.orgcore.statements

import com.dortatra.mpesa.orgcore.account.AccountBalance

class BalanceHandler(private val activity: OrgStatementsActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        OrgStatementsActivity.updateBalance(activity, value as AccountBalance)
    }
}
