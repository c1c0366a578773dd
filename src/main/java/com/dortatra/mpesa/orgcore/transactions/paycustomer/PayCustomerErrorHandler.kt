/*
 * Turns a failed pay-to-mobile request into an error state for the user, choosing how to look the
 * error up by request name. processError runs processErrorSync with the amount from the listener,
 * posts any result to the inherited _errorState, and reports whether one was found.
 * processErrorSync asks transactionErrorHandler first. Only when session validations are requested
 * does it fall back to sessionErrorHandler and then to a general error carrying the configured
 * support number.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R

class PayCustomerErrorHandler(
    private val sessionErrorHandler: SessionErrorHandler,
    private val transactionErrorHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository,
    val configurationRepository: ConfigurationRepository
) : CommonErrorsHandler(sessionErrorHandler, sessionRepository) {

    /**
     * Optional; while unset, processError passes a null amount, which the lookups receive as an
     * empty string.
     */
    private var payCustomerListener: IPayCustomerErrorHandlerListener? = null

    fun setListener(listener: IPayCustomerErrorHandlerListener) {
        payCustomerListener = listener
    }

    companion object {
        const val PAY_CUSTOMER_VERIFICATION = "pay_customer_verification"
        const val PAY_CUSTOMER_CONFIRMATION = "pay_customer_confirmation"
        const val CUSTOMER_KYC = "customer_kyc"
    }

    /**
     * Session validations are turned off here, so nothing is posted and false is returned when
     * transactionErrorHandler finds no verification or confirmation error, or when the request
     * name is unrecognised.
     */
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments
    ): Boolean {
        val state = processErrorSync(
            errorType = errorType,
            requestName = requestName,
            transactionAmount = payCustomerListener?.transactionAmount,
            doSessionValidations = false
        )
        state?.let {
            _errorState.postValue(it)
        }
        return state != null
    }

    /**
     * Also used in the verification branch to replace recipient-specific errors with this generic
     * one.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState {
        return transactionErrorHandler.getGenericError(errorType, requestName)
    }

    /**
     * Returns the first non-null of: the transaction-specific error, the session error, then a
     * general error, with the last two tried only when doSessionValidations is true. For example,
     * an unknown request name gives null, and CUSTOMER_KYC returns the KYC lookup whatever the
     * flag.
     */
    fun processErrorSync(
        errorType: ErrorType,
        requestName: String,
        transactionAmount: String?,
        doSessionValidations: Boolean,
    ): ErrorState? {
        var error: ErrorState? = null
        when (requestName) {
            PAY_CUSTOMER_VERIFICATION -> {
                // A null amount reaches the lookup as an empty string.
                error = transactionErrorHandler.getPreValidationTransactionErrorInfo(
                    errorType, TransactionType.PAY_TO_MOBILE,
                    transactionAmount ?: ""
                )
                error?.let {
                    // Recipient-specific validation errors are reported as the generic error
                    if (it is ErrorState.ErrorData.InvalidRecipient
                        || it is ErrorState.ErrorData.InvalidTillNumber
                        || it is ErrorState.ErrorData.InvalidShortCode
                        || it is ErrorState.ErrorData.CustomerNotRegistered
                    ) {
                        error = defaultError(errorType, requestName)
                    }
                    // Returning here skips the session checks once a transaction error exists.
                    error?.let { found -> return found }
                }
                // Reached only when the pre-validation lookup returned null.
                if (doSessionValidations) {
                    error =
                        sessionErrorHandler.handleError(
                            errorType,
                            requestName,
                            sessionRepository.getSessionArguments()
                        )
                    // With validations on, this fallback means the verification branch never ends
                    // with null.
                    if (error == null) {
                        error = ErrorState.ErrorData.Transaction.GeneralError(
                            header = TextResource(R.string.payToMany_confirmTransaction_invalidRecipientBottomSheetTitle),
                            description = TextResource(
                                R.string.generalError_description,
                                arrayOf(TextResource(configurationRepository.getSupportNumber()))
                            )
                        )

                    }
                }


            }

            PAY_CUSTOMER_CONFIRMATION -> {
                // Unlike verification, recipient-specific errors are returned as they come,
                // without being replaced by the generic one.
                error = transactionErrorHandler.getConfirmationTransactionErrorInfo(
                    errorType, TransactionType.PAY_TO_MOBILE,
                    transactionAmount ?: ""
                )
                error?.let { found -> return found }
                if (doSessionValidations) {
                    error =
                        sessionErrorHandler.handleError(
                            errorType,
                            requestName,
                            sessionRepository.getSessionArguments()
                        )
                    // Same fallback as verification, so with validations on this branch also never
                    // yields null.
                    if (error == null) {
                        error = ErrorState.ErrorData.Transaction.GeneralError(
                            header = TextResource(R.string.payToMany_confirmTransaction_invalidRecipientBottomSheetTitle),
                            description = TextResource(
                                R.string.generalError_description,
                                arrayOf(TextResource(configurationRepository.getSupportNumber()))
                            )
                        )
                    }

                }
            }
            CUSTOMER_KYC -> {
                // Ignores transactionAmount and doSessionValidations; the result may be null.
                return transactionErrorHandler.getKYCTransactionErrorInfo(
                    errorType,
                    TransactionType.PAY_TO_MOBILE
                )
            }
        }
        // Null here when nothing matched and validations were off, or when the request name
        // matched no branch.
        return error
    }
}
