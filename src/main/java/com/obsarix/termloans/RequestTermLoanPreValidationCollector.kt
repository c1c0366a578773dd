/*
 * Turns each pre-validation Resource into view model state: fold routes it to an error lambda, a
 * fee action or a confirmation action, and both non-error paths finish by calling setConfirmInfo
 * on the shared model.
 */
package com.obsarix.termloans

import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource

import kotlinx.coroutines.flow.FlowCollector

class RequestTermLoanPreValidationCollector(
    private val model: RequestTermLoanViewModel
) : FlowCollector<Resource<Double>> {
    override suspend fun emit(value: Resource<Double>) {
        value.fold(
            { error ->
                model.biReporting.reportBIPreValidation(
                    "REQUEST_LOAN",
                    TransactionStatusType.Failed((error as? ErrorType.Network)?.getShortDescription("not_available"))
                )
                // Loading is cleared before the error handler runs, so the full-screen spinner
                // does not stay up behind the error.
                model._showFullLoading.postValue(false)
                model.termLoansErrorHandler.handleError(error, "request_term_loan_pre_validation")
            },
            RequestTermLoanFeeLoadedAction(model),
            RequestTermLoanConfirmReadyAction(model)
        )
    }

    companion object {
        internal fun showConfirmation(model: RequestTermLoanViewModel) {
            // Unlike applyFee, this path turns the full-screen loading on rather than off.
            model._showFullLoading.postValue(true)
            model.confirmActionStatus.postValue(true)
            model.setConfirmInfo()
        }

        internal fun applyFee(model: RequestTermLoanViewModel, fee: Double) {
            model._showFullLoading.postValue(false)
            model.fee = fee
            model.setConfirmInfo()
        }
    }
}
