/*
 * Turns errors from utility-payment requests into ErrorState values and posts them on the
 * inherited _errorState. It returns true when one was posted and false when the error is left
 * unhandled. processError first checks the ErrorType. For a generic network error it then checks
 * the error code and the request name. The private helpers build the text, flags, fallback mode
 * and analytics screen for each case. The listener must be set before a generic error reaches the
 * ErrorTransactionHandler fallback, because it supplies the transaction type and amount.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments

import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.transactions.paywithmpesa.utilitypayments.models.UtilityPayment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.AnalyticsScreen.UtilityPayment.UtilityPaymentError
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

/**
 * The two session collaborators go to CommonErrorsHandler. errorTransactionHandler is used only
 * when no utility-specific rule below matches a generic error.
 */
class UtilityPaymentsErrorHandler(
    sessionErrorHandler: SessionErrorHandler,
    sessionRepository: AbstractSessionRepository,
    private val errorTransactionHandler: ErrorTransactionHandler,
) : CommonErrorsHandler(
    sessionErrorHandler,
    sessionRepository,
) {

    /**
     * The request-name constants are compared with the requestName given to processError. The
     * `when (requestName)` blocks match them exactly, including case. Only the DSTV checks under
     * INVALID_ORDER_ID and ORDER_NOT_FOUND ignore case.
     */
    companion object {
        const val ETHIOPIAN_AIRLINES_VALIDATION = "ETHIOPIAN_AIRLINES_VALIDATION"
        const val ETHIOPIAN_AIRLINES_CONFIRMATION = "ETHIOPIAN_AIRLINES_CONFIRMATION"
        const val ELECTRICITY_VALIDATION = "ELECTRICITY_VALIDATION"
        const val ELECTRICITY_CONFIRMATION = "ELECTRICITY_CONFIRMATION"
        const val CANAL_PLUS_VALIDATION = "CANAL_PLUS_VALIDATION"
        const val CANAL_PLUS_CONFIRMATION = "CANAL_PLUS_CONFIRMATION"
        const val DSTV_INFO = "DSTV_INFO"
        const val DSTV_GET_PACKAGES = "DSTV_GET_PACKAGES"
        const val DSTV_VALIDATION = "DSTV_VALIDATION"
        const val DSTV_CONFIRMATION = "DSTV_CONFIRMATION"
        const val PACKAGES = "PACKAGES"

        /**
         * These codes are compared as exact strings with ErrorType.Network.Generic.errorCode. A
         * code not listed here skips the code-specific handling and goes to the
         * ErrorTransactionHandler fallback.
         */
        const val ALREADY_PAID = "400-141"
        const val EXPIRED = "400-18"
        const val INVALID_ORDER_ID = "400-58"
        const val UNABLE_TO_GET_CURRENT_PACKAGE = "503-3"
        const val ORDER_NOT_FOUND = "404-0"

        /**
         * Membership drives requestFlag, which sets the invalidAmount flag and selects the
         * pre-validation fallback. DSTV_INFO, DSTV_GET_PACKAGES and PACKAGES are in neither this
         * list nor confirmationRequests.
         */
        private val validationRequests = listOf(
            ETHIOPIAN_AIRLINES_VALIDATION,
            ELECTRICITY_VALIDATION,
            CANAL_PLUS_VALIDATION,
            DSTV_VALIDATION
        )

        /**
         * Membership drives isConfirmationRequest. That decides whether a generic error with no
         * matching code is passed to getConfirmationTransactionErrorInfo, and whether the
         * ALREADY_PAID DSTV error is shown as a fallback.
         */
        private val confirmationRequests = listOf(
            ETHIOPIAN_AIRLINES_CONFIRMATION,
            ELECTRICITY_CONFIRMATION,
            CANAL_PLUS_CONFIRMATION,
            DSTV_CONFIRMATION
        )
    }

    /**
     * Supplies the transaction type and amount that ErrorTransactionHandler needs to build its
     * error info.
     */
    interface UtilityPaymentsErrorHandlerListener {
        val transactionType: ITransactionType
        val transactionAmount: String
    }

    /**
     * Read only on the generic-error fallback path. If processError gets there before the setter
     * has run, the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var listener: UtilityPaymentsErrorHandlerListener

    fun setUtilityPaymentsErrorHandlerListener(utilityPaymentsErrorHandlerListener: UtilityPaymentsErrorHandlerListener) {
        listener = utilityPaymentsErrorHandlerListener
    }

    /**
     * Each branch posts at most one state and returns true right after posting. Any ErrorType
     * other than NoConnection and Generic is not handled and returns false.
     */
    override fun processError(errorType: ErrorType, requestName: String, arguments: SessionArguments): Boolean {
        when (errorType) {
            is ErrorType.Network.NoConnection -> {
                _errorState.postValue(
                    ErrorState.ErrorData.InScreenInfo.NoConnection(TextResource(R.string.common_error_noNetwork))
                )
                return true
            }
            is ErrorType.Network.Generic -> {
                // A null code skips straight to the fallback below. A non-null code not listed in
                // the inner when also falls through to it, because that when has no else branch.
                if (errorType.errorCode != null) {
                    when (errorType.errorCode) {
                        // The request name alone decides the result here, through defaultError.
                        // For DSTV_INFO, DSTV_VALIDATION and DSTV_GET_PACKAGES this is the
                        // dstvFailInfo screen.
                        UNABLE_TO_GET_CURRENT_PACKAGE -> {
                            _errorState.postValue(defaultError(errorType, requestName))
                            return true
                        }
                        // DSTV request names are matched ignoring case here
                        INVALID_ORDER_ID, ORDER_NOT_FOUND -> when {
                            // DSTV_INFO is in neither request list and is not a packages request,
                            // so both flags are false. The canal plus footnote is null, and
                            // invalidInputField is forced true even for ORDER_NOT_FOUND.
                            DSTV_INFO.equals(requestName, ignoreCase = true) -> {
                                _errorState.postValue(
                                    transactionInfo(
                                        invalidInputText(requestName),
                                        canalPlusFootNote(requestName),
                                        requestFlag(requestName),
                                        isPackagesRequest(requestName),
                                        true,
                                        analyticsScreenFor(requestName, errorType.errorCode!!),
                                        false
                                    )
                                )
                                return true
                            }
                            // For these two requests an unknown order is reported as a failure to
                            // fetch the package, not as an invalid input.
                            DSTV_VALIDATION.equals(requestName, ignoreCase = true) ||
                                DSTV_GET_PACKAGES.equals(requestName, ignoreCase = true) -> {
                                _errorState.postValue(dstvFailInfo())
                                return true
                            }
                            // DSTV_CONFIRMATION shows the invalid smart card text in fallback
                            // mode, with invalidAmount and invalidInputField both false.
                            DSTV_CONFIRMATION.equals(requestName, ignoreCase = true) -> {
                                _errorState.postValue(
                                    transactionInfo(
                                        invalidInputText(requestName),
                                        canalPlusFootNote(requestName),
                                        false,
                                        false,
                                        false,
                                        analyticsScreenFor(requestName, errorType.errorCode!!),
                                        true
                                    )
                                )
                                return true
                            }
                            else -> {
                                _errorState.postValue(
                                    transactionInfo(
                                        invalidInputText(requestName),
                                        canalPlusFootNote(requestName),
                                        requestFlag(requestName),
                                        isPackagesRequest(requestName),
                                        errorType.errorCode == INVALID_ORDER_ID,
                                        analyticsScreenFor(requestName, errorType.errorCode!!),
                                        false
                                    )
                                )
                                return true
                            }
                        }
                        // Any other request name returns false at once, so an EXPIRED error never
                        // reaches the ErrorTransactionHandler fallback. DSTV_CONFIRMATION is one
                        // of the names that ends up here.
                        EXPIRED -> when (requestName) {
                            ETHIOPIAN_AIRLINES_VALIDATION, ETHIOPIAN_AIRLINES_CONFIRMATION -> {
                                // The title is the expired-PNR text with no footnote. Analytics
                                // resolves to EthiopianAirlinesExpiredPnr.
                                _errorState.postValue(
                                    transactionInfo(
                                        TextResource(R.string.utilityPayments_error_expiredPnr),
                                        null,
                                        requestFlag(requestName),
                                        isPackagesRequest(requestName),
                                        false,
                                        analyticsScreenFor(requestName, errorType.errorCode!!),
                                        false
                                    )
                                )
                                return true
                            }
                            DSTV_INFO, DSTV_GET_PACKAGES, DSTV_VALIDATION -> {
                                _errorState.postValue(dstvFailInfo())
                                return true
                            }
                            else -> return false
                        }
                        // The named-argument calls leave footNote null, invalidInputField false
                        // and fallback false unless they are passed.
                        ALREADY_PAID -> when (requestName) {
                            ETHIOPIAN_AIRLINES_VALIDATION, ETHIOPIAN_AIRLINES_CONFIRMATION -> {
                                _errorState.postValue(
                                    transactionInfo(
                                        title = TextResource(R.string.utilityPayments_error_alreadyPaidPnr),
                                        invalidAmount = requestFlag(requestName),
                                        isPackagesEmbeddedView = isPackagesRequest(requestName),
                                        analyticsScreen = analyticsScreenFor(requestName, errorType.errorCode!!)
                                    )
                                )
                                return true
                            }
                            ELECTRICITY_VALIDATION, ELECTRICITY_CONFIRMATION -> {
                                _errorState.postValue(
                                    transactionInfo(
                                        title = TextResource(R.string.utilityPayments_error_noOpenInvoice),
                                        invalidAmount = requestFlag(requestName),
                                        isPackagesEmbeddedView = isPackagesRequest(requestName),
                                        analyticsScreen = analyticsScreenFor(requestName, errorType.errorCode!!)
                                    )
                                )
                                return true
                            }
                            DSTV_INFO, DSTV_GET_PACKAGES -> {
                                _errorState.postValue(dstvFailInfo())
                                return true
                            }
                            // With fallback = isConfirmationRequest and invalidAmount =
                            // requestFlag, DSTV_VALIDATION gives invalidAmount true and fallback
                            // false. DSTV_CONFIRMATION gives the reverse. Both get
                            // DstvNoOpenInvoice.
                            DSTV_VALIDATION, DSTV_CONFIRMATION -> {
                                _errorState.postValue(
                                    transactionInfo(
                                        title = TextResource(R.string.utilityPayments_error_alreadyPaidSmartCard),
                                        invalidAmount = requestFlag(requestName),
                                        isPackagesEmbeddedView = false,
                                        analyticsScreen = analyticsScreenFor(requestName, errorType.errorCode!!),
                                        fallback = isConfirmationRequest(requestName)
                                    )
                                )
                                return true
                            }
                            else -> {
                                _errorState.postValue(
                                    ErrorState.ErrorData.Transaction.Info(
                                        ErrorInfo.UtilityPaymentError(
                                            invalidAmount = requestFlag(requestName),
                                            isPackagesEmbeddedView = isPackagesRequest(requestName),
                                            invalidInputField = false,
                                            analyticsScreen = analyticsScreenFor(requestName, errorType.errorCode!!)
                                        )
                                    )
                                )
                                return true
                            }
                        }
                    }
                }
                // Reached only for a null or unlisted code. Validation requests ask for
                // pre-validation error info. A null result leaves the branch and the method
                // returns false.
                if (requestFlag(requestName)) {
                    errorTransactionHandler.getPreValidationTransactionErrorInfo(
                        errorType, listener.transactionType, listener.transactionAmount
                    )?.let {
                        // A state that is not a Transaction.Info is posted unchanged. For an
                        // InsufficientFunds info, the analyticsScreen of the returned object is
                        // replaced before posting, so analytics records InsufficientBalance with
                        // the provider name.
                        if (it !is ErrorState.ErrorData.Transaction.Info) _errorState.postValue(it)
                        else {
                            if (it.error is ErrorInfo.InsufficientFunds) {
                                it.error
                                    .analyticsScreen = AnalyticsScreen.UtilityPayment.UtilityPaymentError.InsufficientBalance(
                                    (providerName(requestName))
                                )
                            }
                            _errorState.postValue(it)
                        }
                        return true
                    }
                } else {
                    // Only the four confirmation names get confirmation error info. DSTV_INFO,
                    // DSTV_GET_PACKAGES, PACKAGES and unknown names post nothing here and return
                    // false.
                    if (isConfirmationRequest(requestName)) {
                        errorTransactionHandler
                            .getConfirmationTransactionErrorInfo(
                                errorType,
                                listener.transactionType,
                                listener.transactionAmount
                            )?.let {
                                _errorState.postValue(it)
                                return true
                            }
                    }
                }
            }
        }
        return false
    }

    /**
     * Maps a request name to its provider's utilityNameDescription, with PACKAGES counted under
     * the CANAL_PLUS provider. An unknown name is logged at verbose level and returned unchanged,
     * so the analytics screen carries the raw request name.
     */
    private fun providerName(requestName: String) = when (requestName) {
        ETHIOPIAN_AIRLINES_VALIDATION,
        ETHIOPIAN_AIRLINES_CONFIRMATION -> UtilityPayment.Provider.ETHIOPIAN_AIRLINES.utilityNameDescription
        DSTV_INFO,
        DSTV_GET_PACKAGES,
        DSTV_VALIDATION,
        DSTV_CONFIRMATION -> UtilityPayment.Provider.ETHIOPIAN_DSTV.utilityNameDescription
        ELECTRICITY_VALIDATION,
        ELECTRICITY_CONFIRMATION -> UtilityPayment.Provider.ETHIOPIAN_ELECTRICITY_UTILITIES.utilityNameDescription
        CANAL_PLUS_VALIDATION,
        CANAL_PLUS_CONFIRMATION,
        PACKAGES -> UtilityPayment.Provider.CANAL_PLUS.utilityNameDescription
        else -> requestName.also {
            L.v("Received an unexpected requestName=${requestName}")
        }
    }

    /**
     * True only for the four *_VALIDATION names. The check is exact and case-sensitive.
     */
    private fun requestFlag(requestName: String): Boolean = requestName in validationRequests

    private fun isConfirmationRequest(requestName: String): Boolean =
        requestName in confirmationRequests

    /**
     * These two requests show their errors inside the embedded packages view.
     */
    private fun isPackagesRequest(requestName: String): Boolean =
        requestName == PACKAGES || requestName == DSTV_GET_PACKAGES

    /**
     * CANAL_PLUS_*, PACKAGES and unknown names get the generic invalid-number text.
     */
    private fun invalidInputText(requestName: String) = when (requestName) {
        ETHIOPIAN_AIRLINES_VALIDATION,
        ETHIOPIAN_AIRLINES_CONFIRMATION -> TextResource(R.string.utilityPayments_error_invalidPnr)
        ELECTRICITY_VALIDATION,
        ELECTRICITY_CONFIRMATION -> TextResource(R.string.utilityPayments_error_invalidContractAccountNumber)
        DSTV_VALIDATION,
        DSTV_INFO,
        DSTV_GET_PACKAGES,
        DSTV_CONFIRMATION -> TextResource(R.string.utilityPayments_error_InvalidSmartCard)
        else -> TextResource(R.string.utilityPayments_error_invalidNumber)
    }

    /**
     * Called by the UNABLE_TO_GET_CURRENT_PACKAGE branch. DSTV_CONFIRMATION uses the same strings
     * as dstvFailInfo but puts the failure text in subtitle, not title. Every branch except
     * PACKAGES sets isFallback true.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState.ErrorData.Transaction.Info =
        when (requestName) {
            PACKAGES -> ErrorState.ErrorData.Transaction.Info(
                ErrorInfo.UtilityPaymentError(
                    invalidAmount = false,
                    isPackagesEmbeddedView = true,
                    analyticsScreen = UtilityPaymentError.CanalPlusFailPackageOffers
                )
            )
            DSTV_INFO,
            DSTV_VALIDATION,
            DSTV_GET_PACKAGES -> dstvFailInfo()
            DSTV_CONFIRMATION -> ErrorState.ErrorData.Transaction.Info(
                ErrorInfo.UtilityPaymentError(
                    subtitle = TextResource(R.string.utilityPayments_failToGetPackage_title),
                    footnote = TextResource(R.string.utilityPayments_failToGetPackage_description),
                    invalidAmount = false,
                    isPackagesEmbeddedView = false,
                    invalidInputField = false,
                    isFallback = true,
                    analyticsScreen = UtilityPaymentError.DstvFailFetchInformation
                )
            )
            else -> {
                // For a validation request, invalidAmount is true and the analytics screen is
                // GenericError with the provider name. For example, ELECTRICITY_VALIDATION gives
                // GenericError with the electricity provider's description.
                ErrorState.ErrorData.Transaction.Info(
                    ErrorInfo.UtilityPaymentError(
                        title = null,
                        footnote = TextResource(R.string.utilityPayments_genericFootNoteError),
                        invalidAmount = requestFlag(requestName),
                        isPackagesEmbeddedView = isPackagesRequest(requestName),
                        isFallback = true,
                        analyticsScreen = UtilityPaymentError.GenericError(
                            providerName(requestName)
                        )
                    )
                )
            }
        }

    /**
     * Builds a new instance on each call, with every flag false except isFallback. Analytics
     * always reports DstvFailFetchInformation.
     */
    private fun dstvFailInfo() = ErrorState.ErrorData.Transaction.Info(
        ErrorInfo.UtilityPaymentError(
            title = TextResource(R.string.utilityPayments_failToGetPackage_title),
            footnote = TextResource(R.string.utilityPayments_failToGetPackage_description),
            invalidAmount = false,
            isPackagesEmbeddedView = false,
            invalidInputField = false,
            isFallback = true,
            analyticsScreen = AnalyticsScreen.UtilityPayment.UtilityPaymentError.DstvFailFetchInformation
        )
    )

    /**
     * Only CANAL_PLUS_VALIDATION and CANAL_PLUS_CONFIRMATION get a footnote. PACKAGES and every
     * other name get null.
     */
    private fun canalPlusFootNote(
        requestName: String
    ): TextResource? = when (requestName) {
        CANAL_PLUS_VALIDATION,
        CANAL_PLUS_CONFIRMATION -> TextResource(R.string.utilityPayments_canalPLusFootNoteError)
        else -> null
    }

    /**
     * footNote becomes footnote and fallback becomes isFallback in the UtilityPaymentError. The
     * defaults (no footnote, valid input field, no fallback) apply to the named-argument calls in
     * the ALREADY_PAID branch.
     */
    private fun transactionInfo(
        title: TextResource?,
        footNote: TextResource? = null,
        invalidAmount: Boolean,
        isPackagesEmbeddedView: Boolean,
        invalidInputField: Boolean = false,
        analyticsScreen: AnalyticsScreen,
        fallback: Boolean = false
    ) = ErrorState.ErrorData.Transaction.Info(
        ErrorInfo.UtilityPaymentError(
            title = title,
            footnote = footNote,
            invalidAmount = invalidAmount,
            isPackagesEmbeddedView = isPackagesEmbeddedView,
            invalidInputField = invalidInputField,
            isFallback = fallback,
            analyticsScreen = analyticsScreen
        )
    )

    /**
     * The request name selects the provider, then the code selects the screen. Any code not listed
     * for that provider falls back to GenericError. For example, DSTV_VALIDATION with ALREADY_PAID
     * gives DstvNoOpenInvoice, and CANAL_PLUS_CONFIRMATION with ALREADY_PAID gives GenericError.
     */
    private fun analyticsScreenFor(requestName: String, errorCode: String): AnalyticsScreen {
        return when (requestName) {
            ETHIOPIAN_AIRLINES_VALIDATION, ETHIOPIAN_AIRLINES_CONFIRMATION -> when (errorCode) {
                EXPIRED -> UtilityPaymentError.EthiopianAirlinesExpiredPnr
                ALREADY_PAID -> UtilityPaymentError.EthiopianAirlinesAlreadyPaid
                INVALID_ORDER_ID, ORDER_NOT_FOUND -> UtilityPaymentError.EthiopianAirlinesInvalidPnr
                else -> UtilityPaymentError.GenericError(providerName(requestName))
            }
            DSTV_INFO, DSTV_GET_PACKAGES, DSTV_VALIDATION, DSTV_CONFIRMATION -> when (errorCode) {
                INVALID_ORDER_ID, ORDER_NOT_FOUND -> UtilityPaymentError.DstvInvalidSmartCard
                ALREADY_PAID -> UtilityPaymentError.DstvNoOpenInvoice
                UNABLE_TO_GET_CURRENT_PACKAGE -> UtilityPaymentError.DstvFailFetchInformation
                else -> UtilityPaymentError.GenericError(providerName(requestName))
            }
            ELECTRICITY_VALIDATION, ELECTRICITY_CONFIRMATION -> when (errorCode) {
                INVALID_ORDER_ID, ORDER_NOT_FOUND -> UtilityPaymentError.ElectricityInvalidContractAccountNumber
                ALREADY_PAID -> UtilityPaymentError.ElectricityNoOpenInvoice
                else -> UtilityPaymentError.GenericError(providerName(requestName))
            }
            CANAL_PLUS_VALIDATION, CANAL_PLUS_CONFIRMATION -> when (errorCode) {
                INVALID_ORDER_ID, ORDER_NOT_FOUND -> UtilityPaymentError.CanalPlusInvalidDecoderNumber
                else -> UtilityPaymentError.GenericError(providerName(requestName))
            }
            // PACKAGES shares the canal plus decoder screen for unknown orders. For ALREADY_PAID
            // it reports CanalPlusFailPackageOffers.
            PACKAGES -> when (errorCode) {
                INVALID_ORDER_ID, ORDER_NOT_FOUND -> UtilityPaymentError.CanalPlusInvalidDecoderNumber
                ALREADY_PAID -> UtilityPaymentError.CanalPlusFailPackageOffers
                else -> UtilityPaymentError.GenericError(providerName(requestName))
            }
            else -> {
                // An unknown name is logged here and again inside providerName, so it appears
                // twice in the verbose log.
                L.v("getAnalyticsScreen Received an unexpected requestName=${requestName}")
                UtilityPaymentError.GenericError(providerName(requestName))
            }
        }
    }
}
