/*
 * Forwards a callback argument, cast to PayToManyDetails, to PayToManyViewModel.handleDetails.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels

import com.dortatra.mpesa.commons.model.transaction.PayToManyDetails

class PayToManyViewModelLambda0 : Function1<Any?, Unit> {

    override fun invoke(o: Any?): Unit {
        // A null or differently typed argument makes this cast throw.
        val details = o as PayToManyDetails
        return PayToManyViewModel.handleDetails(details)
    }
}
