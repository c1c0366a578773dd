/*
 * Captures the activity together with a possibly null saved-state bundle so that fromSavedState
 * can run later, and passes its untyped result back unchanged.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.os.Bundle

class WithdrawToOwnerActivityLambda3(
    @JvmField val activity: WithdrawToOwnerActivity,
    @JvmField val bundle: Bundle?
) : Function0<Any?> {

    override fun invoke(): Any? {
        return WithdrawToOwnerActivity.fromSavedState(activity, bundle)
    }
}
