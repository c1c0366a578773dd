/*
 * Keeps a view model and a picker item so that a PayToManyDetails callback value reaches
 * handleDetailsWithItem together with both.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels

import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.dortatra.mpesa.commons.model.transaction.PayToManyDetails

class PayToManyViewModelLambda1(
    val model: PayToManyViewModel,
    val item: MultiplePickerItem
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?): Unit {
        // The cast throws on null or on any type other than PayToManyDetails.
        return PayToManyViewModel.handleDetailsWithItem(model, item, o as PayToManyDetails)
    }
}
