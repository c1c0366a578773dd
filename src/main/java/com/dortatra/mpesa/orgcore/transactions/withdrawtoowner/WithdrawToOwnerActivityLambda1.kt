/*
 * Supplies Koin parameters on demand by forwarding each invocation to
 * WithdrawToOwnerActivity.koinParameters with the captured activity.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import org.koin.core.parameter.ParametersHolder

class WithdrawToOwnerActivityLambda1(@JvmField val activity: WithdrawToOwnerActivity) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder {
        return WithdrawToOwnerActivity.koinParameters(activity)
    }
}
