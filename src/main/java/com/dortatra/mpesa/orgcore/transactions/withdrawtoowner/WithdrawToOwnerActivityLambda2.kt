/*
 * Wraps the secondary action as a no-argument function that forwards each call to
 * onSecondaryAction with the captured activity.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

class WithdrawToOwnerActivityLambda2(@JvmField val activity: WithdrawToOwnerActivity) : Function0<Unit> {

    override fun invoke(): Unit {
        return WithdrawToOwnerActivity.onSecondaryAction(activity)
    }
}
