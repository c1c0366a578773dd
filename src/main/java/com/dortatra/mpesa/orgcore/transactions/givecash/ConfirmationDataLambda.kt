/*
 * Wraps the view model so that calling this object with no arguments builds the confirmation
 * screen data, which may be null.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment

class ConfirmationDataLambda(
    private val model: GiveCashToUnregisteredUsersViewModel,
) : () -> ConfirmTransactionFragment.ConfirmationData? {

    override fun invoke(): ConfirmTransactionFragment.ConfirmationData? = buildConfirmationData(model)
}
