/*
 * A function object that forwards any request error type unchanged to the view model's
 * handleRequestError.
 */
package com.pelravik.mpesa.orgapp.activation.flow

import com.dortatra.mpesa.commons.ErrorType

class RequestErrorRef(private val viewModel: EtOrgActivationViewModel) : (ErrorType) -> Unit {
    override fun invoke(type: ErrorType) {
        viewModel.handleRequestError(type)
    }
}
