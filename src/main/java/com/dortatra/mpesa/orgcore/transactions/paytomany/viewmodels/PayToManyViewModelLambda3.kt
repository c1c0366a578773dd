/*
 * Captures a view model and a picker item so that a Transaction callback value is passed, with
 * both, to handleTransactionWithItem.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels

import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.dortatra.mpesa.commons.model.transaction.Transaction

class PayToManyViewModelLambda3(
    val model: PayToManyViewModel,
    val item: MultiplePickerItem
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?): Unit {
        // The cast throws if the argument is null or not a Transaction.
        return PayToManyViewModel.handleTransactionWithItem(model, item, o as Transaction)
    }
}
