/*
 * A supplier that gets a Koin ParametersHolder from BusinessIdFormFragment.createParameters for
 * the held fragment.
 */
package com.dortatra.mpesa.orgcore.login.signin

import org.koin.core.parameter.ParametersHolder

class BusinessIdFormFragmentExternalSyntheticLambda3(
    private val fragment: BusinessIdFormFragment
) : () -> Any? {
    override fun invoke(): ParametersHolder {
        return BusinessIdFormFragment.createParameters(this.fragment)
    }
}
