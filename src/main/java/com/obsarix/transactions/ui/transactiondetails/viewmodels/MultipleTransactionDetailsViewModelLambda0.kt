/*
 * Wraps updateItems on the held view model as an untyped one-argument function.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels

import com.obsarix.transactions.ui.picker.model.MultiplePickerItem

class MultipleTransactionDetailsViewModelLambda0(
    val model: MultipleTransactionDetailsViewModel
) : (Any?) -> Any? {
    /**
     * The cast can't check element types, so a wrong element fails only when read later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        model.updateItems(p1 as List<MultiplePickerItem>)
}
