/*
 * Callback that ignores its Double argument and moves the model into confirmation.
 */
package com.obsarix.termloans

class RequestTermLoanConfirmReadyAction(
    private val model: RequestTermLoanViewModel
) : (Double) -> Unit {
    override fun invoke(p1: Double) {
        RequestTermLoanPreValidationCollector.showConfirmation(model)
    }
}
