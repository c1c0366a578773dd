/*
 * Turns failed payment-link and payment-request calls into error states for the screen, picking a
 * message by request name and then by error type or network error code. processError tries the
 * shared confirmation-error lookup first, then known network codes, and posts the result to
 * _errorState; defaultError supplies the fallback state per request. The listener is the only
 * source of the transaction amount and currency, so setListener should be called before errors
 * arrive, otherwise amount and currency are read as absent. Every handler returns true only after
 * it has posted a state.
 */
package com.obsarix.transactions.payments

import android.app.Application
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.obsarix.shared.extensions.toAmount
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

/**
 * Extends the common handler, which owns _errorState and the base error flow; the application is
 * kept only to read an integer resource, and configurations supplies limits and the display
 * currency.
 */
class PaymentsErrorHandler(

    private val application: Application,

    appContext: SessionErrorHandler,

    sessionRepository: AbstractSessionRepository,

    private val transactionError: ErrorTransactionHandler,

    private val configurations: ConfigurationRepository

) : CommonErrorsHandler(appContext, sessionRepository) {

    /**
     * Nullable and set once from outside; each read uses a safe call, so with no listener the
     * amount and currency simply fall back.
     */
    private var listener: IPaymentsErrorHandlerListener? = null

    fun setListener(listener: IPaymentsErrorHandlerListener) {

        this.listener = listener

    }

    /**
     * Returns true when a payment-specific state was posted and false to leave the error unhandled
     * here, for example for the block-business request, which has no branch of its own.
     */
    override fun processError(errorType: ErrorType, requestName: String, specificArguments: SessionArguments): Boolean {

        val processed = when (requestName) {

            // Both create requests share one path and both are looked up with the
            // CREATE_PAYMENT_LINK transaction type.
            CREATE_PAYMENT_LINK_REQUEST, CREATE_PAYMENT_REQUEST_REQUEST -> {

                // A missing amount is passed as an empty string through orEmpty, while the
                // currency stays nullable.
                val errorInfo = transactionError.getConfirmationTransactionErrorInfo(

                    errorType, TransactionType.CREATE_PAYMENT_LINK,

                    listener?.getTransactionAmount().orEmpty(), currency = listener?.getTransactionCurrency()

                )

                // A non-null result from the shared lookup wins, and the payment-specific codes
                // are only checked when it returns null.
                if (errorInfo != null) {

                    _errorState.postValue(errorInfo)

                    true

                } else {

                    handleTillNumber(errorType, requestName)

                }

            }

            // Cancel errors are never handled here, so they fall through to the cancel toast in
            // defaultError.
            DETAILS_CANCEL_PAYMENT_REQUEST -> false

            DETAILS_REJECT_PAYMENT_REQUEST, DETAILS_ACCEPT_PAYMENT_REQUEST -> handleUnavailable(errorType)

            else -> false

        }

        return processed

    }

    /**
     * Network codes are checked first and short-circuit the till-number check, so an error
     * matching both ways only posts once.
     */
    private fun handleTillNumber(

        errorType: ErrorType,

        requestName: String

    ): Boolean = handleNetworkError(errorType, requestName) || when (errorType) {

        // postValue returns Unit, and let turns that into true so the when yields a Boolean.
        ErrorType.TillNumberError -> _errorState.postValue(

            ErrorState.ErrorData.Transaction.Info(

                ErrorInfo.Info(

                    errorDescription = TextResource(R.string.validateTransaction_createPaymentLink_error_tillNumber),

                    errorCustomerCareButton = true

                )

            )

        ).let { true }

        else -> false

    }

    /**
     * Errors that are not ErrorType.Network.Generic, or that carry a null errorCode, end in the
     * trailing ?: false.
     */
    private fun handleNetworkError(

        errorType: ErrorType,

        requestName: String

    ): Boolean = (errorType as? ErrorType.Network.Generic)?.errorCode?.let { code ->

        when (code) {

            "" -> {

                // Read up front as the fallback shown when the server's maxLimit is absent or not
                // numeric; the BUY_GOODS limits are used here even for payment links.
                val maxAmount = configurations.getMaxAmountForTransaction(TransactionType.BUY_GOODS)

                _errorState.postValue(

                    ErrorState.ErrorData.Transaction.Info(

                        ErrorInfo.Info(

                            errorTitle = TextResource(R.string.validateTransaction_subtitle_maximumTransfer),

                            errorDescription = TextResource(

                                R.string.validateTransaction_createPaymentLink_error_maxAmountDescription,

                                TextResource(

                                    R.string.common_custom_currencyFormat,

                                    TextResource(

                                        listener?.getTransactionCurrency()

                                            ?: configurations.getDisplayCurrency()

                                    ),

                                    errorType.additionalFields?.maxLimit?.toDoubleOrNull()?.toAmount()?.let {

                                        // For example maxLimit "1500" parses to 1500.0 and is
                                        // formatted by toAmount, while "abc" gives null and the
                                        // configured maximum is shown instead; the currency
                                        // likewise falls back from the listener to the display
                                        // currency.
                                        TextResource(it)

                                    } ?: TextResource(maxAmount.toString())

                                )

                            ),

                            errorCustomerCareButton = true

                        )

                    )

                )

                true

            }

            "400-99" -> {

                // Same layout as the maximum branch but with the minimum title, text and limits,
                // and minLimit as the server value.
                val minAmount = configurations.getMinAmountForTransaction(TransactionType.BUY_GOODS)

                _errorState.postValue(

                    ErrorState.ErrorData.Transaction.Info(

                        ErrorInfo.Info(

                            errorTitle = TextResource(R.string.validateTransaction_subtitle_minimumTransfer),

                            errorDescription = TextResource(

                                R.string.validateTransaction_createPaymentLink_error_minAmountDescription,

                                TextResource(

                                    R.string.common_custom_currencyFormat,

                                    TextResource(

                                        listener?.getTransactionCurrency()

                                            ?: configurations.getDisplayCurrency()

                                    ),

                                    errorType.additionalFields?.minLimit?.toDoubleOrNull()?.toAmount()?.let {

                                        TextResource(it)

                                    } ?: TextResource(minAmount.toString())

                                )

                            ),

                            errorCustomerCareButton = true

                        )

                    )

                )

                true

            }

            "403-71" -> {

                // Only payment links get the limit figure inserted into the text, and payment
                // requests get a fixed description.
                if (requestName == CREATE_PAYMENT_LINK_REQUEST) {

                    // The resource default is used both when additionalFields is null and when it
                    // has no dailyLimit.
                    val defaultLimit =

                        application.resources.getInteger(R.integer.transaction_default_payment_links_daily_limit)

                    _errorState.postValue(

                        ErrorState.ErrorData.Transaction.Info(

                            ErrorInfo.Info(

                                errorTitle = TextResource(R.string.validateTransaction_createPaymentLink_error_dailyLimit),

                                errorDescription = TextResource(

                                    R.string.validateTransaction_createPaymentLink_error_dailyLimitDescription,

                                    errorType.additionalFields?.let {

                                        // A present dailyLimit is shown as received, with no
                                        // number parsing or amount formatting.
                                        it.dailyLimit?.let { dailyLimit ->

                                            TextResource(dailyLimit)

                                        } ?: TextResource(defaultLimit.toString())

                                    } ?: TextResource(defaultLimit.toString())

                                ),

                                errorCustomerCareButton = false

                            )

                        )

                    )

                } else {

                    // Uses the same daily-limit title as the link case, so only the description
                    // tells the two requests apart.
                    _errorState.postValue(

                        ErrorState.ErrorData.Transaction.Info(

                            ErrorInfo.Info(

                                errorTitle = TextResource(R.string.validateTransaction_createPaymentLink_error_dailyLimit),

                                errorDescription = TextResource(R.string.validateTransaction_createRequestPayment_error_dailyLimitDescription),

                                errorCustomerCareButton = false

                            )

                        )

                    )

                }

                true

            }

            "403-74" -> {

                // Posted with no title and no customer-care button.
                _errorState.postValue(

                    ErrorState.ErrorData.Transaction.Info(

                        ErrorInfo.Info(

                            errorTitle = null,

                            errorDescription = TextResource(R.string.validateTransaction_createPaymentLink_error_blacklisted),

                            errorCustomerCareButton = false

                        )

                    )

                )

                true

            }

            else -> false

        }

    } ?: false

    /**
     * Used only for reject and accept requests; the same value as ERROR_STATUS_TAKEN is matched in
     * handleNetworkError for the create requests, with a different message.
     */
    private fun handleUnavailable(errorType: ErrorType) = ((errorType as? ErrorType.Network.Generic)?.errorCode)?.let { code ->

        when (code) {

            // All three codes show one shared unavailable message, and any other code returns
            // false.
            ERROR_STATUS_TAKEN, ERROR_PAYMENT_LINK, ERROR_BLOCK_STATUS -> {

                val errorInfo: ErrorInfo = ErrorInfo.Info(

                    errorTitle = TextResource(R.string.paymentLinks_details_errorUnavailableTitle),

                    errorDescription = TextResource(R.string.paymentLinks_details_errorUnavailableDescription),

                    errorCustomerCareButton = false

                )

                _errorState.postValue(ErrorState.ErrorData.Transaction.Info(errorInfo))

                true

            }

            else -> false

        }

    } ?: false

    /**
     * Detail actions get a short toast named after the action, and every other request gets a
     * DefaultError carrying the type, request name and fixed flags.
     */
    override fun defaultError(errorType: ErrorType, requestName: String): ErrorState =

        when (requestName) {

            DETAILS_CANCEL_PAYMENT_REQUEST -> ErrorState.ErrorData.InScreenInfo.ToastError(

                TextResource(R.string.paymentLinks_details_cancelError)

            )

            DETAILS_ACCEPT_PAYMENT_REQUEST -> ErrorState.ErrorData.InScreenInfo.ToastError(

                TextResource(R.string.paymentLinks_details_acceptError)

            )

            DETAILS_REJECT_PAYMENT_REQUEST -> ErrorState.ErrorData.InScreenInfo.ToastError(

                TextResource(R.string.paymentLinks_details_rejectError)

            )

            // Block-business errors only get this toast, because processError has no branch for
            // this request.
            DETAILS_BLOCK_BUSINESS_PAYMENT_REQUEST -> ErrorState.ErrorData.InScreenInfo.ToastError(

                TextResource(R.string.paymentLinks_blockBusiness_failed)

            )

            else -> ErrorState.ErrorData.DefaultError(errorType, requestName, true, false, true, false, false)

        }

    /**
     * Request names are compared as plain strings in processError and defaultError, so callers
     * must pass exactly these values.
     */
    companion object {

        const val CREATE_PAYMENT_LINK_REQUEST = "create_payment_link_request"

        const val CREATE_PAYMENT_REQUEST_REQUEST = "create_payment_request_request"

        const val DETAILS_CANCEL_PAYMENT_REQUEST = "details_cancel_payment_link_request"

        const val DETAILS_ACCEPT_PAYMENT_REQUEST = "details_accept_payment_link_request"

        const val DETAILS_REJECT_PAYMENT_REQUEST = "details_reject_payment_link_request"

        const val DETAILS_BLOCK_BUSINESS_PAYMENT_REQUEST = "details_block_business_payment_request"

        /**
         * Private codes are used only by handleUnavailable.
         */
        private const val ERROR_PAYMENT_LINK = "403-72"

        private const val ERROR_BLOCK_STATUS = "403-75"

        private const val ERROR_STATUS_TAKEN = "403-74"

    }

    /**
     * Implemented by the screen logic that owns the current transaction; a null amount or currency
     * makes the handler fall back as described above.
     */
    interface IPaymentsErrorHandlerListener {

        fun getTransactionAmount(): String?

        fun getTransactionCurrency(): String? {

            // The default body lets implementers skip the currency, in which case the configured
            // display currency is shown.
            return null

        }

    }

}
