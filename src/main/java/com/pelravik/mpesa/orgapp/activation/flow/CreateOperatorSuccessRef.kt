/*
 * Wraps the view model's create-operator success handler as a function object and passes the
 * possibly null response data straight through.
 */
package com.pelravik.mpesa.orgapp.activation.flow

import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto.CreateOwnerOperatorData

class CreateOperatorSuccessRef(private val viewModel: EtOrgActivationViewModel) :
    (CreateOwnerOperatorData?) -> Unit {
    override fun invoke(data: CreateOwnerOperatorData?) {
        viewModel.handleCreateOperatorRequestSuccess(data)
    }
}
