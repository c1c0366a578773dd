/*
 * Adapts onEvent into a one-argument function that receives Unit events and forwards the captured
 * activity along with each event.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

class WithdrawToOwnerActivityLambda4(@JvmField val activity: WithdrawToOwnerActivity) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit): Unit {
        return WithdrawToOwnerActivity.onEvent(activity, unit)
    }
}
