/*
 * A String predicate with no state that forwards to OrgActivationViewModel.vmCall5 and holds no
 * view model.
 */
package com.dortatra.mpesa.orgcore.activation.flow.viewmodel

class OrgActivationViewModelLambda5 : Function1<String, Boolean> {
    override fun invoke(p0: String): Boolean {
        return OrgActivationViewModel.vmCall5(p0)
    }
}
