/*
 * Builds a Koin ParametersHolder on demand by calling
 * OperatorIdFormFragment.createParametersHolder for the captured fragment.
 */
package com.dortatra.mpesa.orgcore.login.signin

import org.koin.core.parameter.ParametersHolder

internal class OperatorIdFormFragmentLambda2(
    private val fragment: OperatorIdFormFragment,
) : Function0<ParametersHolder> {
    public override fun invoke(): ParametersHolder {
      return OperatorIdFormFragment.createParametersHolder(fragment)
     }
}
