/*
 * Forwards a possibly null ErrorType to PayCustomerViewModel.handleErrorType through a Function1
 * that returns nothing.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import com.dortatra.mpesa.commons.ErrorType

internal class PayCustomerErrorTypeLambda(
    private val model: PayCustomerViewModel
) : Function1<ErrorType?, Unit> {

    override fun invoke(errorType: ErrorType?) {
        model.handleErrorType(errorType)
    }
}
