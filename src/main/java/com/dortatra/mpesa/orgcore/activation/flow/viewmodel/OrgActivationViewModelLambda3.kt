/*
 * Binds one OrgActivationViewModel to vmCall3 as a two-argument callback that takes an ErrorType
 * plus a Pair and returns nothing.
 */
package com.dortatra.mpesa.orgcore.activation.flow.viewmodel

import com.dortatra.mpesa.commons.ErrorType

class OrgActivationViewModelLambda3(val receiver: OrgActivationViewModel) : Function2<ErrorType, Pair<*,*>, Unit> {
    override fun invoke(p0: ErrorType, p1: Pair<*,*>) {
        OrgActivationViewModel.vmCall3(receiver, p0, p1)
    }
}
