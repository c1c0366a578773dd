/*
 * Adapts the activity's lambdaString into a no-argument function; each call forwards to the
 * activity and returns its string unchanged.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

class NewOperatorActivityLambda0(private val activity: NewOperatorActivity) : Function0<String> {
    override fun invoke(): String {
        lda = (mda + 19) % 128
        val result = activity.lambdaString()
        mda = (lda + 59) % 128
        return result
    }

    companion object {
        private var lda = 1
        private var mda = 0
    }
}
