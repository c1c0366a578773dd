/*
 * A String predicate with no state that forwards to OrgActivationViewModel.vmCall4 and holds no
 * view model.
 */
package com.dortatra.mpesa.orgcore.activation.flow.viewmodel

class OrgActivationViewModelLambda4 : Function1<String, Boolean> {
    override fun invoke(p0: String): Boolean {
        return OrgActivationViewModel.vmCall4(p0)
    }
}
