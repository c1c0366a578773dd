package com.dortatra.mpesa.orgcore.transactions.airtime

import com.dortatra.mpesa.commons.ErrorType

// Forwards an error type to the view model.
class SellAirtimeViewModelLambda3(val model: SellAirtimeViewModel) : Function1<Any?, Any?> {
    /**
     * Only a non-null ErrorType is accepted; anything else throws.
     */
    override fun invoke(p0: Any?): Any? {
        return this.model.handleErrorType(p0 as ErrorType)
    }
}
