/*
 * Binds one TransactionInfo to the fragment so that a later no-argument invocation opens that
 * transaction through openTransaction.
 */
package com.dortatra.mpesa.orgcore.home

import com.obsarix.home.model.TransactionInfo

class OrgCoreHomeFragmentLambda47(
    val fragment: OrgCoreHomeFragment,
    val info: TransactionInfo
) : Function0<Unit> {
    public override operator fun invoke(): Unit {
        val `res`: Unit = fragment.openTransaction(info)
        return `res`
    }
}
