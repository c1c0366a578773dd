/*
 * Turns failed utility-payment requests into error states for the screen. A caller passes an
 * ErrorType and the name of the failed request to processError. It picks a case by error code and
 * request name, posts an ErrorState to the inherited _errorState and returns true, or returns
 * false to leave the error to the caller. Coded failures go through handleCodedError and
 * postRequestError, which build a UtilityPaymentError with buildUtilityPaymentInfo, taking texts
 * from getErrorText and getCanalPlusFootNote and an analytics screen from getAnalyticsScreen and
 * getProvider. Other codes on validation or confirmation requests go to preValidationErrorHandler,
 * which reads the transaction type and amount from the listener, so
 * setUtilityPaymentsErrorHandlerListener must run first.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPayment
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

/**
 * The session handler and repository go straight to CommonErrorsHandler. preValidationErrorHandler
 * is used for codes that have no case of their own here, including a missing code.
 */
class UtilityPaymentsErrorHandler(
    sessionErrorHandler: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository,
    private val preValidationErrorHandler: ErrorTransactionHandler
) : CommonErrorsHandler(sessionErrorHandler, sessionRepository) {
    /**
     * Request names are matched by exact equality against the requestName that callers pass in.
     * handleCodedError is the exception: it ignores case.
     */
    companion object {
        const val DSTV_VALIDATION = "DSTV_VALIDATION"
        const val DSTV_CONFIRMATION = "DSTV_CONFIRMATION"
        const val ETHIOPIAN_AIRLINES_VALIDATION = "ETHIOPIAN_AIRLINES_VALIDATION"
        const val DSTV_INFO = "DSTV_INFO"
        const val DSTV_GET_PACKAGES = "DSTV_GET_PACKAGES"
        const val PACKAGES = "PACKAGES"
        const val ETHIOPIAN_AIRLINES_CONFIRMATION = "ETHIOPIAN_AIRLINES_CONFIRMATION"
        const val ELECTRICITY_VALIDATION = "ELECTRICITY_VALIDATION"
        const val ELECTRICITY_CONFIRMATION = "ELECTRICITY_CONFIRMATION"
        const val CANAL_PLUS_VALIDATION = "CANAL_PLUS_VALIDATION"
        const val CANAL_PLUS_CONFIRMATION = "CANAL_PLUS_CONFIRMATION"

        /**
         * Membership here sets tryAnotherNumber and sends an uncovered code to
         * getPreValidationTransactionErrorInfo. For example, CANAL_PLUS_VALIDATION yields
         * tryAnotherNumber = true wherever the flag is derived from this list.
         */
        private val validationRequests = listOf(
            ETHIOPIAN_AIRLINES_VALIDATION,
            ELECTRICITY_VALIDATION,
            CANAL_PLUS_VALIDATION,
            DSTV_VALIDATION
        )
        /**
         * Membership here sends an uncovered code to getConfirmationTransactionErrorInfo and sets
         * _roundedTopOnly for the DSTV already-paid case. DSTV_INFO, DSTV_GET_PACKAGES and
         * PACKAGES are in neither list, so an uncovered code on them makes processError return
         * false.
         */
        private val confirmationRequests = listOf(
            ETHIOPIAN_AIRLINES_CONFIRMATION,
            ELECTRICITY_CONFIRMATION,
            CANAL_PLUS_CONFIRMATION,
            DSTV_CONFIRMATION
        )
        /**
         * These are compared with ErrorType.Network.Generic.errorCode as whole strings. Any other
         * code falls through to the delegated handling in processError.
         */
        const val UNABLE_TO_GET_CURRENT_PACKAGE = "503-3"
        const val ALREADY_PAID = "400-141"
        const val EXPIRED = "400-18"
        const val ORDER_NOT_FOUND = "404-0"
        const val INVALID_ORDER_ID = "400-58"
    }

    /**
     * Supplies the transaction type and amount that preValidationErrorHandler needs. processError
     * reads it only on the delegated branches.
     */
    interface UtilityPaymentsErrorHandlerListener {
        val transactionType: ITransactionType
        val transactionAmount: String
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The listener
     * must therefore be set before processError reaches a delegated branch.
     */
    lateinit var listener: UtilityPaymentsErrorHandlerListener

    /**
     * Replaces any earlier listener, with the same effect as assigning the public listener
     * property directly.
     */
    fun setUtilityPaymentsErrorHandlerListener(listener: UtilityPaymentsErrorHandlerListener) {
        this.listener = listener
    }

    /**
     * Builds a fallback state without posting it; processError calls it for
     * UNABLE_TO_GET_CURRENT_PACKAGE and posts the result. errorType is not read here: only
     * requestName chooses the case.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState.ErrorData.Transaction.Info {
        when (requestName) {
            // Only retryOnTryAnotherNumber is set to true here. The title, text and foot note are
            // left to the defaults of UtilityPaymentError.
            PACKAGES -> {
                val errorInfo = ErrorInfo.UtilityPaymentError(
                    tryAnotherNumber = false,
                    retryOnTryAnotherNumber = true,
                    analyticsScreen = AnalyticsScreen.UtilityPayment.UtilityPaymentError.CanalPlusFailPackageOffers
                )
                return ErrorState.ErrorData.Transaction.Info(errorInfo)
            }
            // Uses the same strings, flags and analytics screen as failToGetPackageInfo, but puts
            // the title string in title instead of errorTextResource.
            DSTV_CONFIRMATION -> return ErrorState.ErrorData.Transaction.Info(
                ErrorInfo.UtilityPaymentError(
                    title = TextResource(R.string.utilityPayments_failToGetPackage_title),
                    footNote = TextResource(R.string.utilityPayments_failToGetPackage_description),
                    tryAnotherNumber = false,
                    retryOnTryAnotherNumber = false,
                    retryOnFooterNote = false,
                    _roundedTopOnly = true,
                    analyticsScreen = AnalyticsScreen.UtilityPayment.UtilityPaymentError.DstvFailFetchInformation
                )
            )
            DSTV_INFO, DSTV_GET_PACKAGES, DSTV_VALIDATION ->
                return failToGetPackageInfo()
            else -> {
                // For any other request the flags come from the lists, with no error text and the
                // generic foot note. ETHIOPIAN_AIRLINES_VALIDATION gives tryAnotherNumber = true
                // and GenericError with the Ethiopian Airlines provider description.
                // ELECTRICITY_CONFIRMATION gives tryAnotherNumber = false.
                return ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.UtilityPaymentError(
                        errorTextResource = null,
                        footNote = TextResource(R.string.utilityPayments_genericFootNoteError),
                        _roundedTopOnly = true,
                        tryAnotherNumber = validationRequests.contains(requestName),
                        retryOnTryAnotherNumber = requestName == PACKAGES || requestName == DSTV_GET_PACKAGES,
                        analyticsScreen = AnalyticsScreen.UtilityPayment.UtilityPaymentError.GenericError(
                            getProvider(requestName)
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns true when it posted a state to _errorState and false when the caller should handle
     * the error itself. Only Network.Generic and Network.NoConnection are handled; every other
     * ErrorType returns false at once.
     */
    override fun processError(errorType: ErrorType, requestName: String, sessionArguments: SessionArguments): Boolean {
        when (errorType) {
            is ErrorType.Network.Generic -> {
                // The let block always yields Unit or returns from processError, so the elvis
                // branch below runs only when errorCode is null.
                errorType.errorCode?.let { errorCode ->
                    when (errorCode) {
                        // Both codes take the same path. Inside handleCodedError they differ only
                        // in retryOnFooterNote on its last branch.
                        ORDER_NOT_FOUND, INVALID_ORDER_ID -> {
                            handleCodedError(errorType, requestName, errorCode)
                        }
                        // An already-paid code is shown per provider. CANAL_PLUS requests and
                        // PACKAGES have no case of their own and fall to the else branch.
                        ALREADY_PAID -> when (requestName) {
                            ETHIOPIAN_AIRLINES_CONFIRMATION, ETHIOPIAN_AIRLINES_VALIDATION -> {
                                postRequestError(R.string.utilityPayments_error_alreadyPaidPnr, requestName, errorCode)
                            }
                            // DSTV lookups that are not validation or confirmation get the shared
                            // fetch-failure state for this code.
                            DSTV_INFO, DSTV_GET_PACKAGES -> {
                                _errorState.postValue(failToGetPackageInfo())
                            }
                            // For this code electricity shows the no-open-invoice text, and
                            // getAnalyticsScreen maps it to ElectricityNoOpenInvoice.
                            ELECTRICITY_CONFIRMATION, ELECTRICITY_VALIDATION -> {
                                postRequestError(R.string.utilityPayments_error_noOpenInvoice, requestName, errorCode)
                            }
                            // The two lists are disjoint, so the flags split by request.
                            // DSTV_VALIDATION gets tryAnotherNumber = true and _roundedTopOnly =
                            // false. DSTV_CONFIRMATION gets tryAnotherNumber = false and
                            // _roundedTopOnly = true.
                            DSTV_CONFIRMATION, DSTV_VALIDATION -> {
                                _errorState.postValue(
                                    buildUtilityPaymentInfo(
                                        TextResource(R.string.utilityPayments_error_alreadyPaidSmartCard),
                                        null,
                                        validationRequests.contains(requestName),
                                        false,
                                        false,
                                        getAnalyticsScreen(requestName, errorCode),
                                        _roundedTopOnly = confirmationRequests.contains(requestName)
                                    )
                                )
                            }
                            else -> {
                                // Reached for CANAL_PLUS requests and PACKAGES. PACKAGES gets
                                // retryOnTryAnotherNumber = true and CanalPlusFailPackageOffers.
                                // CANAL_PLUS_VALIDATION gets tryAnotherNumber = true and
                                // GenericError with the CANAL_PLUS provider description.
                                _errorState.postValue(
                                    ErrorState.ErrorData.Transaction.Info(
                                        ErrorInfo.UtilityPaymentError(
                                            tryAnotherNumber = validationRequests.contains(requestName),
                                            retryOnTryAnotherNumber = requestName == PACKAGES || requestName == DSTV_GET_PACKAGES,
                                            retryOnFooterNote = false,
                                            analyticsScreen = getAnalyticsScreen(requestName, errorCode)
                                        )
                                    )
                                )
                            }
                        }
                        // Only the Ethiopian Airlines and DSTV lookup requests have a case for an
                        // expired code.
                        EXPIRED -> {
                            when (requestName) {
                                ETHIOPIAN_AIRLINES_CONFIRMATION, ETHIOPIAN_AIRLINES_VALIDATION -> {
                                    postRequestError(R.string.utilityPayments_error_expiredPnr, requestName, errorCode)
                                }
                                DSTV_INFO, DSTV_GET_PACKAGES, DSTV_VALIDATION -> {
                                    _errorState.postValue(failToGetPackageInfo())
                                }
                                else -> {
                                    // An expired code on electricity, Canal Plus,
                                    // DSTV_CONFIRMATION or PACKAGES posts nothing, and the caller
                                    // gets false.
                                    return false
                                }
                            }
                        }
                        // defaultError decides by request name. For DSTV_INFO it returns
                        // failToGetPackageInfo; for ELECTRICITY_VALIDATION it returns the generic
                        // state with tryAnotherNumber = true.
                        UNABLE_TO_GET_CURRENT_PACKAGE -> {
                            _errorState.postValue(defaultError(errorType, requestName))
                        }
                        else -> {
                            // Any other code is delegated, and this branch repeats the null-code
                            // branch below step for step. Keep the two in step when changing
                            // either one.
                            if (validationRequests.contains(requestName)) {
                                val errorState = preValidationErrorHandler.getPreValidationTransactionErrorInfo(
                                    errorType,
                                    listener.transactionType,
                                    listener.transactionAmount
                                )
                                // A null from the delegate means it has no state for this error,
                                // so processError reports the error as unhandled.
                                if (errorState == null) {
                                    return false
                                } else {
                                    // When the delegate returns InsufficientFunds, its
                                    // analyticsScreen is overwritten on that same object with the
                                    // provider-specific InsufficientBalance screen before posting.
                                    if (errorState is ErrorState.ErrorData.Transaction.Info && errorState.error is ErrorInfo.InsufficientFunds) {
                                        errorState.error.analyticsScreen =
                                            AnalyticsScreen.UtilityPayment.UtilityPaymentError.InsufficientBalance(
                                                getProvider(requestName)
                                            )
                                    }
                                    _errorState.postValue(errorState)
                                }
                            } else if (confirmationRequests.contains(requestName)) {
                                // Confirmation errors are posted exactly as the delegate returns
                                // them, with no change to analytics.
                                val errorState = preValidationErrorHandler.getConfirmationTransactionErrorInfo(
                                    errorType,
                                    listener.transactionType,
                                    listener.transactionAmount
                                )
                                return if (errorState == null) {
                                    false
                                } else {
                                    _errorState.postValue(errorState)
                                    true
                                }
                            } else {
                                // Request names in neither list, such as PACKAGES or DSTV_INFO,
                                // leave any uncovered code unhandled.
                                return false
                            }
                        }
                    }
                } ?: (
                    if (validationRequests.contains(requestName)) {
                        // Runs only when errorCode is null. The handling matches the
                        // uncovered-code branch above, including the InsufficientBalance rewrite.
                        val errorState = preValidationErrorHandler.getPreValidationTransactionErrorInfo(
                            errorType,
                            listener.transactionType,
                            listener.transactionAmount
                        )
                        if (errorState == null) {
                            return false
                        } else {
                            if (errorState is ErrorState.ErrorData.Transaction.Info && errorState.error is ErrorInfo.InsufficientFunds) {
                                errorState.error.analyticsScreen =
                                    AnalyticsScreen.UtilityPayment.UtilityPaymentError.InsufficientBalance(
                                        getProvider(requestName)
                                    )
                            }
                            _errorState.postValue(errorState)
                        }
                    } else if (confirmationRequests.contains(requestName)) {
                        val errorState = preValidationErrorHandler.getConfirmationTransactionErrorInfo(
                            errorType,
                            listener.transactionType,
                            listener.transactionAmount
                        )
                        return if (errorState == null) {
                            false
                        } else {
                            _errorState.postValue(errorState)
                            true
                        }
                    } else {
                        return false
                    }
                    )
            }
            is ErrorType.Network.NoConnection -> {
                // Any request without a connection gets an in-screen state with the common
                // no-network text.
                _errorState.postValue(
                    ErrorState.ErrorData.InScreenInfo.NoConnection(
                        TextResource(
                            R.string.common_error_noNetwork
                        )
                    )
                )
            }
            else -> return false
        }
        // Reached by every branch above that posted a state without returning on its own.
        return true
    }

    /**
     * Posts a state for ORDER_NOT_FOUND and INVALID_ORDER_ID. Unlike the rest of the class, it
     * compares request names ignoring case.
     */
    private fun handleCodedError(errorType: ErrorType.Network.Generic, requestName: String, errorCode: String) {
            when {
                // DSTV_INFO is in neither list and gets no foot note from getCanalPlusFootNote.
                // This branch therefore posts the invalid-smart-card text, retryOnFooterNote =
                // true and DstvInvalidSmartCard, with both try flags false.
                requestName.equals(DSTV_INFO, ignoreCase = true) -> {
                    // Handle error from DSTV_INFO request
                    _errorState.postValue(
                        buildUtilityPaymentInfo(
                            errorTextResource = getErrorText(requestName),
                            footNote = getCanalPlusFootNote(requestName),
                            tryAnotherNumber = validationRequests.contains(requestName),
                            retryOnTryAnotherNumber = requestName == PACKAGES || requestName == DSTV_GET_PACKAGES,
                            retryOnFooterNote = true,
                            analyticsScreen = getAnalyticsScreen(requestName, errorCode),
                            _roundedTopOnly = false
                        )
                    )
                }

                // Both requests get the shared fetch-failure state, whatever the code.
                requestName.equals(DSTV_GET_PACKAGES, ignoreCase = true) || requestName.equals(DSTV_VALIDATION, ignoreCase = true) -> {
                    _errorState.postValue(failToGetPackageInfo())
                }

                // Confirmation turns off every retry flag and sets _roundedTopOnly. The text and
                // analytics screen still come from the per-provider helpers.
                requestName.equals(DSTV_CONFIRMATION, ignoreCase = true) -> {
                    _errorState.postValue(
                        buildUtilityPaymentInfo(
                            errorTextResource = getErrorText(requestName),
                            footNote = getCanalPlusFootNote(requestName),
                            tryAnotherNumber = false,
                            retryOnTryAnotherNumber = false,
                            retryOnFooterNote = false,
                            analyticsScreen = getAnalyticsScreen(requestName, errorCode),
                            _roundedTopOnly = true
                        )
                    )
                }

                else -> {
                    // Example: CANAL_PLUS_VALIDATION with ORDER_NOT_FOUND posts the invalid-number
                    // text, the foot note from getCanalPlusFootNote, tryAnotherNumber = true,
                    // retryOnFooterNote = false and CanalPlusInvalidDecoderNumber. With
                    // INVALID_ORDER_ID, only retryOnFooterNote changes to true.
                    _errorState.postValue(
                        buildUtilityPaymentInfo(
                            errorTextResource = getErrorText(requestName),
                            footNote = getCanalPlusFootNote(requestName),
                            tryAnotherNumber = validationRequests.contains(requestName),
                            retryOnTryAnotherNumber = requestName == PACKAGES || requestName == DSTV_GET_PACKAGES,
                            retryOnFooterNote = errorType.errorCode == INVALID_ORDER_ID,
                            analyticsScreen = getAnalyticsScreen(requestName, errorCode),
                            _roundedTopOnly = false
                        )
                    )
                }
            }
    }

    /**
     * Posts a state whose only text is errorTextId, with no foot note. tryAnotherNumber follows
     * validationRequests, so ETHIOPIAN_AIRLINES_VALIDATION gets true and
     * ETHIOPIAN_AIRLINES_CONFIRMATION gets false.
     */
    private fun postRequestError(errorTextId: Int, requestName: String, errorCode: String) {
        _errorState.postValue(
            buildUtilityPaymentInfo(
                errorTextResource = TextResource(errorTextId),
                footNote = null,
                tryAnotherNumber = validationRequests.contains(requestName),
                retryOnTryAnotherNumber = requestName == PACKAGES || requestName == DSTV_GET_PACKAGES,
                retryOnFooterNote = false,
                analyticsScreen = getAnalyticsScreen(requestName, errorCode),
                _roundedTopOnly = false
            )
        )
    }

    /**
     * Chooses by provider first and then by code. Any pairing without a specific screen falls back
     * to GenericError with the provider description from getProvider.
     */
    private fun getAnalyticsScreen(requestName: String, errorCode: String): AnalyticsScreen =
        when (requestName) {
            // Canal Plus has a specific screen only for the invalid-number codes; an already-paid
            // code here gets GenericError.
            CANAL_PLUS_VALIDATION, CANAL_PLUS_CONFIRMATION -> {
                when (errorCode) {
                    INVALID_ORDER_ID, ORDER_NOT_FOUND ->
                        AnalyticsScreen.UtilityPayment.UtilityPaymentError.CanalPlusInvalidDecoderNumber
                    else -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.GenericError(
                        getProvider(
                            requestName
                        )
                    )
                }
            }
            ETHIOPIAN_AIRLINES_CONFIRMATION, ETHIOPIAN_AIRLINES_VALIDATION -> {
                when (errorCode) {
                    ALREADY_PAID -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.EthiopianAirlinesAlreadyPaid
                    ORDER_NOT_FOUND, INVALID_ORDER_ID -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.EthiopianAirlinesInvalidPnr
                    EXPIRED -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.EthiopianAirlinesExpiredPnr
                    else -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.GenericError(getProvider(requestName))
                }
            }
            // UNABLE_TO_GET_CURRENT_PACKAGE has a specific screen only for DSTV requests; on any
            // other provider the same code gives GenericError.
            DSTV_INFO, DSTV_GET_PACKAGES, DSTV_VALIDATION, DSTV_CONFIRMATION -> {
                when (errorCode) {
                    INVALID_ORDER_ID, ORDER_NOT_FOUND ->
                        AnalyticsScreen.UtilityPayment.UtilityPaymentError.DstvInvalidSmartCard
                    ALREADY_PAID -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.DstvNoOpenInvoice
                    UNABLE_TO_GET_CURRENT_PACKAGE -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.DstvFailFetchInformation
                    else -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.GenericError(getProvider(requestName))
                }
            }
            ELECTRICITY_VALIDATION, ELECTRICITY_CONFIRMATION -> {
                when (errorCode) {
                    INVALID_ORDER_ID, ORDER_NOT_FOUND ->
                        AnalyticsScreen.UtilityPayment.UtilityPaymentError.ElectricityInvalidContractAccountNumber
                    ALREADY_PAID -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.ElectricityNoOpenInvoice
                    else -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.GenericError(getProvider(requestName))
                }
            }
            // PACKAGES shares the CanalPlus-named screens, and its already-paid code maps to
            // CanalPlusFailPackageOffers.
            PACKAGES -> {
                when (errorCode) {
                    INVALID_ORDER_ID, ORDER_NOT_FOUND ->
                        AnalyticsScreen.UtilityPayment.UtilityPaymentError.CanalPlusInvalidDecoderNumber
                    ALREADY_PAID ->
                        AnalyticsScreen.UtilityPayment.UtilityPaymentError.CanalPlusFailPackageOffers
                    else -> AnalyticsScreen.UtilityPayment.UtilityPaymentError.GenericError(getProvider(requestName))
                }
            }
            else -> {
                // An unknown name still gets a GenericError, and getProvider then supplies the raw
                // request name as its provider string.
                L.v("getAnalyticsScreen Received an unexpected requestName=$requestName")
                AnalyticsScreen.UtilityPayment.UtilityPaymentError.GenericError(getProvider(requestName))
            }
        }

    /**
     * Maps a request name to the utilityNameDescription of its UtilityPayment.Provider. PACKAGES
     * counts as CANAL_PLUS here.
     */
    private fun getProvider(requestName: String): String {
        when (requestName) {
            CANAL_PLUS_VALIDATION, CANAL_PLUS_CONFIRMATION, PACKAGES ->
                return UtilityPayment.Provider.CANAL_PLUS.utilityNameDescription
            ETHIOPIAN_AIRLINES_CONFIRMATION, ETHIOPIAN_AIRLINES_VALIDATION ->
                return UtilityPayment.Provider.ETHIOPIAN_AIRLINES.utilityNameDescription
            DSTV_INFO, DSTV_GET_PACKAGES, DSTV_VALIDATION, DSTV_CONFIRMATION ->
                return UtilityPayment.Provider.ETHIOPIAN_DSTV.utilityNameDescription
            ELECTRICITY_VALIDATION, ELECTRICITY_CONFIRMATION ->
                return UtilityPayment.Provider.ETHIOPIAN_ELECTRICITY_UTILITIES.utilityNameDescription
            else -> {
                // Unknown names are returned unchanged after the L.v call, so "OTHER" yields
                // "OTHER".
                L.v("Received an unexpected requestName=$requestName")
                return requestName
            }
        }
    }

    /**
     * Gives the text for ORDER_NOT_FOUND and INVALID_ORDER_ID by provider. Canal Plus, PACKAGES
     * and any unknown name fall to the invalid-number text.
     */
    private fun getErrorText(requestName: String): TextResource {
        return when (requestName) {
            ETHIOPIAN_AIRLINES_CONFIRMATION, ETHIOPIAN_AIRLINES_VALIDATION ->
                TextResource(R.string.utilityPayments_error_invalidPnr)
            ELECTRICITY_VALIDATION, ELECTRICITY_CONFIRMATION ->
                TextResource(R.string.utilityPayments_error_noOpenInvoice)
            DSTV_INFO, DSTV_GET_PACKAGES, DSTV_VALIDATION, DSTV_CONFIRMATION ->
                TextResource(R.string.utilityPayments_error_InvalidSmartCard)
            else ->
                TextResource(R.string.utilityPayments_error_invalidNumber)
        }
    }

    /**
     * Only the two Canal Plus requests get a foot note; the result is null for every other name,
     * PACKAGES included.
     */
    private fun getCanalPlusFootNote(requestName: String): TextResource? {
        return when (requestName) {
            CANAL_PLUS_VALIDATION, CANAL_PLUS_CONFIRMATION ->
                TextResource(R.string.utilityPayments_canalPLusFootNoteError)
            else ->
                null
        }
    }

    /**
     * Wraps the arguments unchanged into a Transaction.Info. The defaults leave no foot note,
     * retryOnFooterNote = false and _roundedTopOnly = false.
     */
    private fun buildUtilityPaymentInfo(
        errorTextResource: TextResource?,
        footNote: TextResource? = null,
        tryAnotherNumber: Boolean,
        retryOnTryAnotherNumber: Boolean,
        retryOnFooterNote: Boolean = false,
        analyticsScreen: AnalyticsScreen,
        _roundedTopOnly: Boolean = false
    ) = ErrorState.ErrorData.Transaction.Info(
        ErrorInfo.UtilityPaymentError(
            errorTextResource = errorTextResource,
            footNote = footNote,
            tryAnotherNumber = tryAnotherNumber,
            retryOnTryAnotherNumber = retryOnTryAnotherNumber,
            retryOnFooterNote = retryOnFooterNote,
            _roundedTopOnly = _roundedTopOnly,
            analyticsScreen = analyticsScreen
        )
    )

    /**
     * Shared state for failed DSTV lookups: all retry flags false, _roundedTopOnly true and
     * DstvFailFetchInformation analytics. processError and handleCodedError post it, and
     * defaultError returns it for DSTV_INFO, DSTV_GET_PACKAGES and DSTV_VALIDATION.
     */
    private fun failToGetPackageInfo(): ErrorState.ErrorData.Transaction.Info =
        ErrorState.ErrorData.Transaction.Info(
            ErrorInfo.UtilityPaymentError(
                errorTextResource = TextResource(R.string.utilityPayments_failToGetPackage_title),
                footNote = TextResource(R.string.utilityPayments_failToGetPackage_description),
                tryAnotherNumber = false,
                retryOnTryAnotherNumber = false,
                retryOnFooterNote = false,
                _roundedTopOnly = true,
                analyticsScreen = AnalyticsScreen.UtilityPayment.UtilityPaymentError.DstvFailFetchInformation
            )
        )
}
