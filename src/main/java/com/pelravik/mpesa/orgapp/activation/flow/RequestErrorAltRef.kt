/*
 * A function object that hands a request error of any type to the view model's handleRequestError.
 */
package com.pelravik.mpesa.orgapp.activation.flow

import com.dortatra.mpesa.commons.ErrorType

class RequestErrorAltRef(private val viewModel: EtOrgActivationViewModel) : (ErrorType) -> Unit {
    override fun invoke(type: ErrorType) {
        viewModel.handleRequestError(type)
    }
}
