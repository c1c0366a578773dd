/*
 * Defers RollUpFundsActivity.provideParametersWithBundle behind a no-argument function, capturing
 * the activity and its possibly null Bundle at construction.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

class RollUpFundsActivityExternalSyntheticLambda1(
    private val activity: RollUpFundsActivity,
    private val bundle: Bundle?
) : Function0<Any?> {

    companion object {
        // Step counters updated on every call.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0
    }

    override fun invoke(): Any? {
        secondaryCounter = (primaryCounter + 75) % 128
        // The bundle is passed through as captured, null included, and a new holder is built on
        // every invoke.
        val holder: ParametersHolder = RollUpFundsActivity.provideParametersWithBundle(this.activity, this.bundle)
        primaryCounter = (secondaryCounter + 85) % 128
        return holder
    }
}
