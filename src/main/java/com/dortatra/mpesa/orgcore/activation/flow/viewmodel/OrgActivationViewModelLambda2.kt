/*
 * Binds one OrgActivationViewModel to vmCall2 as a callback that takes an ErrorType and passes
 * back whatever vmCall2 returns.
 */
package com.dortatra.mpesa.orgcore.activation.flow.viewmodel

import com.dortatra.mpesa.commons.ErrorType

class OrgActivationViewModelLambda2(val receiver: OrgActivationViewModel) : Function1<ErrorType, Any?> {
    override fun invoke(p0: ErrorType): Any? {
        return OrgActivationViewModel.vmCall2(receiver, p0)
    }
}
