package com.dortatra.mpesa.orgcore.transactions.airtime

import com.dortatra.mpesa.commons.model.transaction.SellAirtimeDetails

// Forwards sell airtime details to the view model.
class SellAirtimeViewModelLambda4(val model: SellAirtimeViewModel) : Function1<Any?, Any?> {
    /**
     * Any argument other than a non-null SellAirtimeDetails makes this throw.
     */
    override fun invoke(p0: Any?): Any? {
        return this.model.handleSellAirtimeDetails(p0 as SellAirtimeDetails)
    }
}
