/*
 * Binds one OrgActivationViewModel to vmCall7 as a no-argument supplier of an untyped result.
 */
package com.dortatra.mpesa.orgcore.activation.flow.viewmodel

class OrgActivationViewModelLambda7(val receiver: OrgActivationViewModel) : Function0<Any?> {
    override fun invoke(): Any? {
        return OrgActivationViewModel.vmCall7(receiver)
    }
}
