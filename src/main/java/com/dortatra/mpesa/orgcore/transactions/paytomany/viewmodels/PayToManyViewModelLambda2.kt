/*
 * Captures a view model and a picker item so that an ErrorType callback value reaches
 * handleErrorWithItem together with both.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany.viewmodels

import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.dortatra.mpesa.commons.ErrorType

class PayToManyViewModelLambda2(
    val model: PayToManyViewModel,
    val item: MultiplePickerItem
) : Function1<Any?, Unit> {

    override fun invoke(o: Any?): Unit {
        // Only a non-null ErrorType passes this cast.
        return PayToManyViewModel.handleErrorWithItem(model, item, o as ErrorType)
    }
}
