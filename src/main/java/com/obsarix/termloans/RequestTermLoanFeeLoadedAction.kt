/*
 * Callback that hands its Double to the collector's fee step.
 */
package com.obsarix.termloans

class RequestTermLoanFeeLoadedAction(
    private val model: RequestTermLoanViewModel
) : (Double) -> Unit {
    override fun invoke(p1: Double) {
        RequestTermLoanPreValidationCollector.applyFee(model, p1)
    }
}
