/*
 * Forwards each ErrorType to handleError along with the held view model; the call returns nothing.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import com.dortatra.mpesa.commons.ErrorType

internal class BusinessWithdrawalErrorTypeHandler(private val model: BusinessWithdrawalViewModel) : (ErrorType) -> Unit {
    override fun invoke(errorType: ErrorType) = BusinessWithdrawalViewModel.handleError(model, errorType)
}
