package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import kotlinx.parcelize.Parcelize

/**
 * The steps of the deposit-to-customer flow that are its own; the number, the amount, the
 * confirmation and the PIN are the shared [TransactionScreen]s.
 */
sealed class DepositToCustomerScreen(tag: String) : TransactionScreen(tag) {

    /** Enters the id number of the customer. */
    @Parcelize
    data class CustomerId(
        override val tag: String,
        val customerIdData: EnterTextFragment.EnterTextData
    ) : DepositToCustomerScreen(tag)
}
