/*
 * Forwards each nullable AccountBalance to the activity's onAccountBalance. A null argument is
 * passed through as is and is not filtered here.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import com.dortatra.mpesa.orgcore.account.AccountBalance

/**
 * Proxies account balance callbacks to the activity
 */
class ChildStoreStatementsActivityLambda2(private val activity: ChildStoreStatementsActivity) :
    Function1<AccountBalance?, Unit> {
    override fun invoke(p1: AccountBalance?) {
        activity.onAccountBalance(p1)
    }
}
