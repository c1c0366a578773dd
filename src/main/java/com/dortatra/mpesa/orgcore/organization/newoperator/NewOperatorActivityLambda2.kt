/*
 * Exposes the activity's lambdaHolder as a Function0 that returns a Koin ParametersHolder, the
 * form Koin takes for parameters passed to a definition.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import org.koin.core.parameter.ParametersHolder

class NewOperatorActivityLambda2(private val activity: NewOperatorActivity) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        mda = (lda + 71) % 128
        val result = activity.lambdaHolder()
        // lda starts even, so mda = (lda + 71) % 128 is odd and next is even; lda therefore stays
        // even on every call.
        val next = mda + 67
        lda = next % 128
        // Rolling counters; with these start values the throwing branch is never reached
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var lda = 0
        private var mda = 1
    }
}
