/*
 * Exposes class-level statusOf as a stateless untyped function whose result type comes from
 * statusOf.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels

import com.obsarix.transactions.ui.picker.model.MultiplePickerItem

class MultipleTransactionDetailsViewModelLambda4 : (Any?) -> Any? {
    override fun invoke(p1: Any?) =
        MultipleTransactionDetailsViewModel.statusOf(p1 as MultiplePickerItem)
}
