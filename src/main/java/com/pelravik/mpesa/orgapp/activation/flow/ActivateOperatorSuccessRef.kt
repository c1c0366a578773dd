/*
 * Wraps the view model's activate-operator success handler as a function object and passes the
 * possibly null response data straight through.
 */
package com.pelravik.mpesa.orgapp.activation.flow

import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO.ActivateOperatorData

class ActivateOperatorSuccessRef(private val viewModel: EtOrgActivationViewModel) :
    (ActivateOperatorData?) -> Unit {
    override fun invoke(data: ActivateOperatorData?) {
        viewModel.handleActivateOperatorRequestSuccess(data)
    }
}
