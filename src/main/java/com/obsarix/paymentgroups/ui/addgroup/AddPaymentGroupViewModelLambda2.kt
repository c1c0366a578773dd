/*
 * Captures a model and a string so that a later call with no arguments passes both to applyText.
 */
package com.obsarix.paymentgroups.ui.addgroup

class AddPaymentGroupViewModelLambda2(private val model: AddPaymentGroupViewModel,
                                      private val value: String) : () -> Unit {
    override fun invoke() {
        AddPaymentGroupViewModel.applyText(this@AddPaymentGroupViewModelLambda2.model, this@AddPaymentGroupViewModelLambda2.value)
    }
}
