/*
 * Binds one OrgActivationViewModel to vmCall6 as a no-argument Boolean supplier that is evaluated
 * again on each call.
 */
package com.dortatra.mpesa.orgcore.activation.flow.viewmodel

class OrgActivationViewModelLambda6(val receiver: OrgActivationViewModel) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return OrgActivationViewModel.vmCall6(receiver)
    }
}
