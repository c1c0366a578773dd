/*
 * Wraps toHeaderData on the held view model as an untyped function; a null or
 * non-MultiplePickerItem argument makes the cast throw.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels

import com.obsarix.transactions.ui.picker.model.MultiplePickerItem

class MultipleTransactionDetailsViewModelLambda1(
    val model: MultipleTransactionDetailsViewModel
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = model.toHeaderData(p1 as MultiplePickerItem)
}
