/*
 * Turns failures of the buy-goods requests into error states. processError picks an
 * ErrorTransactionHandler lookup by request name, posts any non-null result to the inherited
 * _errorState and reports whether it did so. The optional listener, set through the setter,
 * supplies the transaction type and amount. Without a listener the type falls back to BUY_GOODS
 * and the amount to an empty string. defaultError decides which request names get the base
 * handler's default error and which get a generic error from ErrorTransactionHandler.
 */
package com.obsarix.transactions.buygoods

import com.obsarix.error.ErrorInfo
import com.obsarix.error.ErrorTransactionHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.errorhandler.SessionErrorHandler
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.session.SessionArguments

public open class BuyGoodsErrorHandler(
    sessionError: SessionErrorHandler,
    private val errorTransactionHandler: ErrorTransactionHandler,
    sessionRepository: AbstractSessionRepository,
) : CommonErrorsHandler(sessionError, sessionRepository) {
    protected var listener: IBuyGoodsErrorHandlerListener? = null

    public fun setBuyGoodsErrorHandlerListener(listener: IBuyGoodsErrorHandlerListener) {
        this.listener = listener
    }

    /**
     * Returns true only when a known request name gave a non-null error state, which has then been
     * posted. Unknown names and null lookups return false without posting anything.
     */
    override fun processError(
        errorType: ErrorType,
        requestName: String,
        sessionArguments: SessionArguments,
    ): Boolean =
        when (requestName) {
            VALIDATE_BUSINESS_ID -> {
                val errorState =
                    errorTransactionHandler.getKYCTransactionErrorInfo(
                        errorType,
                        (listener?.transactionType ?: TransactionType.BUY_GOODS),
                    )
                if (errorState != null) {
                    _errorState.postValue(errorState)
                    true
                } else {
                    false
                }
            }
            BUY_GOODS_VERIFICATION -> {
                val errorState =
                    errorTransactionHandler.getPreValidationTransactionErrorInfo(
                        errorType,
                        (listener?.transactionType ?: TransactionType.BUY_GOODS),
                        listener?.getTransactionAmount() ?: "",
                    )
                // An insufficient-funds info error is tagged with the buy-goods insufficient-funds
                // analytics screen before it is posted, so observers receive it already tagged.
                if (errorState != null) {
                    (errorState as? ErrorState.ErrorData.Transaction.Info)?.let { errorData ->
                        if (errorData.error is ErrorInfo.InsufficientFunds) {
                            (errorData.error).analyticsScreen = AnalyticsScreen.BuyGoods.InsufficientFunds
                        }
                    }
                    _errorState.postValue(errorState)
                    true
                } else {
                    false
                }
            }
            BUY_GOODS_CONFIRMATION -> {
                val errorState =
                    errorTransactionHandler.getConfirmationTransactionErrorInfo(
                        errorType,
                        (listener?.transactionType ?: TransactionType.BUY_GOODS),
                        listener?.getTransactionAmount() ?: "",
                    )
                if (errorState != null) {
                    _errorState.postValue(errorState)
                    true
                } else {
                    false
                }
            }
            else -> {
                false
            }
        }

    override fun defaultError(
        errorType: ErrorType,
        requestName: String,
    ): ErrorState {
        // By default only confirmation failures use the base default. For example,
        // "buy_goods_verification" gets getGenericError(errorType, "buy_goods_verification")
        // instead.
        return if (shouldHandleDefaultError(requestName)) {
            super.defaultError(errorType, requestName)
        } else {
            errorTransactionHandler.getGenericError(errorType, requestName)
        }
    }

    /**
     * Open so that subclasses can change which request names use the base default error.
     */
    protected open fun shouldHandleDefaultError(requestName: String): Boolean = requestName == BUY_GOODS_CONFIRMATION

    public companion object {
        public const val VALIDATE_BUSINESS_ID: String = "validate_business_id"
        public const val BUY_GOODS_VERIFICATION: String = "buy_goods_verification"
        public const val BUY_GOODS_CONFIRMATION: String = "buy_goods_confirmation"
    }
}
