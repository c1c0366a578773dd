package com.dortatra.mpesa.orgcore.transactions.airtime

import com.obsarix.account.AccountInfo

// Forwards account info to the view model.
class SellAirtimeViewModelLambda1(val model: SellAirtimeViewModel) : Function1<Any?, Any?> {
    /**
     * The argument must be an AccountInfo; null or other types throw.
     */
    override fun invoke(p0: Any?): Any? {
        return this.model.handleAccountInfo(p0 as AccountInfo)
    }
}
