package com.dortatra.mpesa.orgcore.transactions.airtime

import com.obsarix.shared.errorhandler.ErrorState

// Forwards an error state to the view model and returns the mapped state.
class SellAirtimeViewModelLambda0(val model: SellAirtimeViewModel) : Function1<Any?, Any?> {
    /**
     * A null or non-ErrorState argument fails the cast and throws.
     */
    override fun invoke(p0: Any?): Any? {
        return this.model.handleErrorState(p0 as ErrorState)
    }
}
