/*
 * Binds one OrgActivationViewModel to vmCall1 as a callback that takes a Pair and returns nothing.
 */
package com.dortatra.mpesa.orgcore.activation.flow.viewmodel

class OrgActivationViewModelLambda1(val receiver: OrgActivationViewModel) : Function1<Pair<*,*>, Unit> {
    override fun invoke(p0: Pair<*,*>) {
        OrgActivationViewModel.vmCall1(receiver, p0)
    }
}
