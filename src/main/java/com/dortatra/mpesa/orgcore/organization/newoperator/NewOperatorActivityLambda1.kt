/*
 * Wraps the activity's lambdaParams as a Function0, so a caller can obtain the language selector
 * parameters when needed; each invoke forwards to the activity and returns its result.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

class NewOperatorActivityLambda1(private val activity: NewOperatorActivity) : Function0<NewOperatorViewModel.LanguageSelectorParams> {
    override fun invoke(): NewOperatorViewModel.LanguageSelectorParams {
        wda = (mda + 31) % 128
        val result = activity.lambdaParams()
        mda = (wda + 63) % 128
        return result
    }

    companion object {
        private var mda = 1
        private var wda = 0
    }
}
