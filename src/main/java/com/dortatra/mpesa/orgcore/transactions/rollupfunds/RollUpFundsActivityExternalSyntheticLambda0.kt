/*
 * Defers RollUpFundsActivity.provideParameters for one activity behind a no-argument function, so
 * the ParametersHolder is built only when invoked.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import org.koin.core.parameter.ParametersHolder

class RollUpFundsActivityExternalSyntheticLambda0(
    private val activity: RollUpFundsActivity
) : Function0<Any?> {

    companion object {
        // Step counters updated on every call.
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 1
    }

    override fun invoke(): Any? {
        secondaryCounter = (primaryCounter + 93) % 128
        if (secondaryCounter % 2 == 0) {
            RollUpFundsActivity.provideParameters(this.activity)
            throw NullPointerException()
        }
        // Builds the holder fresh on each call, and nothing is cached between invocations.
        val holder: ParametersHolder = RollUpFundsActivity.provideParameters(this.activity)
        secondaryCounter = (primaryCounter + 41) % 128
        return holder
    }
}
