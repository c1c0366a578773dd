/*
 * Forwards a possibly null AccountInfo to PayCustomerViewModel.updateAccountInfo; the show adapter
 * takes the same type.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import com.obsarix.account.AccountInfo

internal class PayCustomerUpdateAccountInfoLambda(
    private val model: PayCustomerViewModel
) : Function1<AccountInfo?, Unit> {

    override fun invoke(accountInfo: AccountInfo?) {
        model.updateAccountInfo(accountInfo)
    }
}
