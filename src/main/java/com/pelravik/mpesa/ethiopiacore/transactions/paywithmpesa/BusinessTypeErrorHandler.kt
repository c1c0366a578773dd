/*
 * Wraps the view model's handleBusinessTypeError as a function object taking an ErrorType.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import com.dortatra.mpesa.commons.ErrorType

private class BusinessTypeErrorHandler(private val viewModel: PayWithMpesaViewModel) :
    Function1<ErrorType, Unit> by viewModel::handleBusinessTypeError
