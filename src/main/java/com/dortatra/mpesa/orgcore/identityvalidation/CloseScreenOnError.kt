/*
 * Error callback for a resource fold that ignores the error type and closes the screen.
 */
package com.dortatra.mpesa.orgcore.identityvalidation

import com.dortatra.mpesa.commons.ErrorType

class CloseScreenOnError(private val model: OrgIdentityValidationViewModel)
    : Function1<ErrorType, Unit> {
    override fun invoke(p1: ErrorType) = model.closeScreen()
}
