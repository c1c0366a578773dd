/*
 * Extends PayBillErrorHandler so that errors from the request named ACCOUNT_HOLDER_NAME_KYC become
 * SendToBankError values instead of getting the parent's handling. processError checks the request
 * name first. For that request, a generic network error is converted by toSendToBankError and
 * posted to the inherited _errorState. Every other request goes to the parent unchanged. The error
 * code picks one of three outcomes: a known blocking error with only a close button, a
 * non-blocking marker, or a default blocking error that offers retry.
 */
package com.obsarix.transactions.sendtobank

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.transactions.paybill.PayBillErrorHandler
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class SendToBankErrorHandler(
    sessionError: SessionErrorHandler,
    errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository
) : PayBillErrorHandler(
    sessionError = sessionError,
    transactionErrorHandler = errorTransactionHandler,
    sessionRepository = sessionRepository
) {

    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ) =
        if (requestName == ACCOUNT_HOLDER_NAME_KYC) {
            (errorType as? ErrorType.Network.Generic)
                ?.let { it ->
                    _errorState.postValue(
                        ErrorState.ErrorData.Transaction.Info(
                            toSendToBankError(it)
                        )
                    )
                }
            true
        } else {
            super.processError(errorType, requestName, sessionArguments)
        }

    private fun toSendToBankError(genericError: ErrorType.Network.Generic): ErrorInfo.SendToBankError {
        // Codes are compared as exact strings, so a code equal to NON_BLOCKING_ERROR yields the
        // object with no texts, and any other unmatched code falls to the retryable default.
        return when (genericError.errorCode) {
            BLOCKING_ERROR_KNOWN ->
                ErrorInfo.SendToBankError.BlockingSendToBankError(
                    subtitle = TextResource(R.string.common_error_failedToFetchInformation),
                    errorDescription = TextResource(R.string.sendToBank_error_failedToFetchInformation_description),
                    errorCloseButton = true,
                    errorRetryButton = false,
                    errorImage = R.drawable.ic_general_error
                )
            NON_BLOCKING_ERROR ->
                ErrorInfo.SendToBankError.NonBlockingSendToBankError
            else ->
                ErrorInfo.SendToBankError.BlockingSendToBankError(
                    subtitle = TextResource(R.string.common_error_somethingWentWrong),
                    errorDescription = TextResource(R.string.generalError_default_description),
                    errorCloseButton = true,
                    errorRetryButton = true,
                    errorImage = R.drawable.ic_warning_error,
                    resultRetryCode = CUSTOM_RESULT_RETRY_CODE
                )
        }
    }

    companion object {
        /**
         * Attached only to the default blocking error, the one case that shows a retry button.
         */
        const val CUSTOM_RESULT_RETRY_CODE = 5
        const val NON_BLOCKING_ERROR = "500-22"
        const val BLOCKING_ERROR_KNOWN = "403-88"
        const val ACCOUNT_HOLDER_NAME_KYC = "account_holder_name_kyc"
    }
}
