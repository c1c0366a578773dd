/*
 * Exposes the view model's handleBusinessTypeSuccess as a function object, and invoking it with a
 * possibly null identifier type forwards the call.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType

private class BusinessTypeSuccessHandler(private val viewModel: PayWithMpesaViewModel) :
    Function1<PayByMpesaIdentifierType?, Unit> by viewModel::handleBusinessTypeSuccess
