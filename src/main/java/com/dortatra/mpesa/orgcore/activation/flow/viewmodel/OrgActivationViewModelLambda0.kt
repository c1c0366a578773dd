/*
 * Binds one OrgActivationViewModel to vmCall0 as a callback that takes a Pair and returns nothing.
 */
package com.dortatra.mpesa.orgcore.activation.flow.viewmodel

class OrgActivationViewModelLambda0(val receiver: OrgActivationViewModel) : Function1<Pair<*,*>, Unit> {
    override fun invoke(p0: Pair<*,*>) {
        OrgActivationViewModel.vmCall0(receiver, p0)
    }
}
