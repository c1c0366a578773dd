/*
 * Exposes class-level titleOf as an untyped function; it holds no state, so any instance serves
 * equally.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels

import com.obsarix.transactions.ui.picker.model.MultiplePickerItem

class MultipleTransactionDetailsViewModelLambda2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return MultipleTransactionDetailsViewModel.titleOf(p1 as MultiplePickerItem)
    }
}
