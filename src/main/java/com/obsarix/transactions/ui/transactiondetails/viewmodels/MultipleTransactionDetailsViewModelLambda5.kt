/*
 * Exposes class-level selectItem as a stateless untyped function, casting its argument to
 * MultiplePickerItem before the call.
 */
package com.obsarix.transactions.ui.transactiondetails.viewmodels

import com.obsarix.transactions.ui.picker.model.MultiplePickerItem

class MultipleTransactionDetailsViewModelLambda5 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = 
        MultipleTransactionDetailsViewModel.selectItem(p1 as MultiplePickerItem)
}
