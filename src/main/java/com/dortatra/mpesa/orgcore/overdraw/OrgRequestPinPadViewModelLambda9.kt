/*
 * Forwards each ErrorType to onErrorTypeRetryAgain with the captured error handler and view model,
 * with the handler first and the error last.
 */
package com.dortatra.mpesa.orgcore.overdraw

import com.dortatra.mpesa.commons.ErrorType

class OrgRequestPinPadViewModelLambda9(
    private val handler: OrgPinPadErrorHandler,
    private val model: OrgRequestPinPadViewModel
) : Function1<ErrorType, Unit> {

    override fun invoke(obj: ErrorType): Unit {
        return OrgRequestPinPadViewModel.onErrorTypeRetryAgain(this.handler, this.model, obj)
    }
}
