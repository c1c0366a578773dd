/*
 * Receives a loaded AccountBalance and hands it, with the captured fragment, to onBalanceLoaded.
 */
package com.dortatra.mpesa.orgcore.home

import com.dortatra.mpesa.orgcore.account.AccountBalance

class OrgCoreHomeFragmentLambda51(
    val fragment: OrgCoreHomeFragment
) : Function1<AccountBalance, Unit> {
    public override operator
            fun invoke(it: AccountBalance): Unit = onBalanceLoaded(fragment, it)
}
