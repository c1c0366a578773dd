/*
 * Exposes class-level categoryOf as an untyped function; a null or non-MultiplePickerItem argument
 * makes the cast throw.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels

import com.obsarix.transactions.ui.picker.model.MultiplePickerItem

class MultipleTransactionDetailsViewModelLambda3 : (Any?) -> Any? {
    override fun invoke(p1: Any?) =
        MultipleTransactionDetailsViewModel.categoryOf(p1 as MultiplePickerItem)
}
