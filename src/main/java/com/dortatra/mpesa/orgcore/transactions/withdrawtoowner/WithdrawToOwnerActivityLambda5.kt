/*
 * Packages runDeferredAction as a Runnable that calls it with the captured activity on each run.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

class WithdrawToOwnerActivityLambda5(@JvmField val activity: WithdrawToOwnerActivity) : Runnable {

    override fun run() {
        WithdrawToOwnerActivity.runDeferredAction(activity)
    }
}
