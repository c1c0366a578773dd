package com.dortatra.mpesa.orgcore.transactions.airtime

import com.obsarix.account.AccountInfo

// Forwards updated account info to the view model.
class SellAirtimeViewModelLambda2(val model: SellAirtimeViewModel) : Function1<Any?, Any?> {
    /**
     * The cast throws unless the argument is a non-null AccountInfo.
     */
    override fun invoke(p0: Any?): Any? {
        return this.model.updateAccountInfo(p0 as AccountInfo)
    }
}
