/*
 * Wraps the primary action as a no-argument function that forwards each call to onPrimaryAction
 * with the captured activity.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

class WithdrawToOwnerActivityLambda0(@JvmField val activity: WithdrawToOwnerActivity) : Function0<Unit> {

    override fun invoke(): Unit {
        return WithdrawToOwnerActivity.onPrimaryAction(activity)
    }
}
